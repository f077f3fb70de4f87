/*
 * Connects TeenagerActivity to its layout: the constructor looks up each view by id in the given
 * root, stores the typed views in the activity's fields, and gives twelve of them a click listener
 * that forwards to target.onClick. Each view that gets a listener is also kept in a field here,
 * because the activity holds no field for back or tv_confirm. unbind then reverses the binding: it
 * clears the activity's fields and detaches every listener. It must be called at most once per
 * binding.
 */
package com.lj.module_teenager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.chdr.R;

public class TeenagerActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views and the clicks; it is set to null by unbind, and unbind
     * uses that null to detect a second call.
     */
    public TeenagerActivity target;

    /**
     * Views that carry a click listener, kept so unbind can detach them even where the activity
     * has no matching field, as for backView and tvConfirmView.
     */
    public View tvPass11View;
    public View tvPass12View;
    public View tvPass13View;
    public View tvPass14View;
    public View tvPass21View;
    public View tvPass22View;
    public View tvPass23View;
    public View tvPass24View;
    public View tvNextView;
    public View tvDoneView;
    public View backView;
    public View tvConfirmView;

    /**
     * Must run on the main thread after the layout under source has been inflated; any missing id
     * stops binding with an exception, which names the field or method given in the description
     * string.
     */
    @UiThread
    public TeenagerActivity_ViewBinding(TeenagerActivity target, View source) {
        this.target = target;

        // The required lookup throws if the id is absent from source or the view is not the
        // requested class, so a layout change fails at bind time rather than later as a null
        // field.
        target.ll_explain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field \'ll_explain\'", LinearLayout.class);
        target.ll_pass1 = Utils.findRequiredViewAsType(source, R.id.ll_pass1, "field \'ll_pass1\'", LinearLayout.class);
        target.ll_pass2 = Utils.findRequiredViewAsType(source, R.id.ll_pass2, "field \'ll_pass2\'", LinearLayout.class);
        target.edt_pass1 = Utils.findRequiredViewAsType(source, R.id.edt_pass1, "field \'edt_pass1\'", EditText.class);
        target.edt_pass2 = Utils.findRequiredViewAsType(source, R.id.edt_pass2, "field \'edt_pass2\'", EditText.class);
        // Reused for each clickable view in turn; each one is first copied into its own field,
        // since the variable is overwritten by the next lookup.
        View view;
        // The lookup and the cast are separate steps because the same untyped view also needs the
        // listener and has to be stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_pass1_1, "field \'tv_pass1_1\' and method \'onClick\'");
        target.tv_pass1_1 = Utils.castView(view, R.id.tv_pass1_1, "field \'tv_pass1_1\'", TextView.class);
        tvPass11View = view;
        // The anonymous listener captures target, so the activity stays reachable through the view
        // until unbind removes the listener; the debouncing base class collapses a quick burst of
        // taps into one doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass1_2, "field \'tv_pass1_2\' and method \'onClick\'");
        target.tv_pass1_2 = Utils.castView(view, R.id.tv_pass1_2, "field \'tv_pass1_2\'", TextView.class);
        tvPass12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass1_3, "field \'tv_pass1_3\' and method \'onClick\'");
        target.tv_pass1_3 = Utils.castView(view, R.id.tv_pass1_3, "field \'tv_pass1_3\'", TextView.class);
        tvPass13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass1_4, "field \'tv_pass1_4\' and method \'onClick\'");
        target.tv_pass1_4 = Utils.castView(view, R.id.tv_pass1_4, "field \'tv_pass1_4\'", TextView.class);
        tvPass14View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass2_1, "field \'tv_pass2_1\' and method \'onClick\'");
        target.tv_pass2_1 = Utils.castView(view, R.id.tv_pass2_1, "field \'tv_pass2_1\'", TextView.class);
        tvPass21View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass2_2, "field \'tv_pass2_2\' and method \'onClick\'");
        target.tv_pass2_2 = Utils.castView(view, R.id.tv_pass2_2, "field \'tv_pass2_2\'", TextView.class);
        tvPass22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass2_3, "field \'tv_pass2_3\' and method \'onClick\'");
        target.tv_pass2_3 = Utils.castView(view, R.id.tv_pass2_3, "field \'tv_pass2_3\'", TextView.class);
        tvPass23View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass2_4, "field \'tv_pass2_4\' and method \'onClick\'");
        target.tv_pass2_4 = Utils.castView(view, R.id.tv_pass2_4, "field \'tv_pass2_4\'", TextView.class);
        tvPass24View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_next and tv_done follow the same pattern as the eight tv_pass views, and their clicks
        // go to the same onClick.
        view = Utils.findRequiredView(source, R.id.tv_next, "field \'tv_next\' and method \'onClick\'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field \'tv_next\'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_done, "field \'tv_done\' and method \'onClick\'");
        target.tv_done = Utils.castView(view, R.id.tv_done, "field \'tv_done\'", TextView.class);
        tvDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // For back and tv_confirm only the listener is bound and no field is assigned on the
        // target, so only the view reference kept here allows cleanup.
        view = Utils.findRequiredView(source, R.id.back, "method \'onClick\'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method \'onClick\'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Annotated so that overriding subclasses must call through, which keeps every field and
     * listener cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        TeenagerActivity target = this.target;
        // A second unbind, or an unbind after a failed clear, throws here instead of hitting null
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding counts as spent even if a later
        // step throws.
        this.target = null;

        target.ll_explain = null;
        target.ll_pass1 = null;
        target.ll_pass2 = null;
        target.edt_pass1 = null;
        target.edt_pass2 = null;
        target.tv_pass1_1 = null;
        target.tv_pass1_2 = null;
        target.tv_pass1_3 = null;
        target.tv_pass1_4 = null;
        target.tv_pass2_1 = null;
        target.tv_pass2_2 = null;
        target.tv_pass2_3 = null;
        target.tv_pass2_4 = null;
        target.tv_next = null;
        target.tv_done = null;

        // Removing each listener drops the closure that holds the activity; the view references
        // are then nulled as well.
        tvPass11View.setOnClickListener(null);
        tvPass11View = null;
        tvPass12View.setOnClickListener(null);
        tvPass12View = null;
        tvPass13View.setOnClickListener(null);
        tvPass13View = null;
        tvPass14View.setOnClickListener(null);
        tvPass14View = null;
        tvPass21View.setOnClickListener(null);
        tvPass21View = null;
        tvPass22View.setOnClickListener(null);
        tvPass22View = null;
        tvPass23View.setOnClickListener(null);
        tvPass23View = null;
        tvPass24View.setOnClickListener(null);
        tvPass24View = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvDoneView.setOnClickListener(null);
        tvDoneView = null;
        backView.setOnClickListener(null);
        backView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
