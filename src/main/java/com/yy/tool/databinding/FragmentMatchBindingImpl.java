/*
 * Connects the match screen's layout to a MatchFragment.ClickHandler. The constructor gathers 73
 * views from the inflated tree into an array and passes them to the parent's fields. setHandler
 * records the handler and raises a dirty bit, and executeBindings later wraps the handler in one
 * shared MatchClickListener attached to 19 clickable views. The long mDirtyFlags mask, read and
 * cleared under the object's lock, is the state that links the setters to the binding pass. The
 * constructor ends with invalidateAll so the first pass runs even if no handler is ever set.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldelio.chdr.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example,
        // R.id.img_constellation1 maps to 25, so the constructor reads that ImageView from
        // bindings[25]. Slots 0 to 19 have no entry here and are found by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_constellation, 20);
        sViewsWithIds.put(R.id.indicator_constellation, 21);
        sViewsWithIds.put(R.id.tv_quick_match, 22);
        sViewsWithIds.put(R.id.indicator_quick, 23);
        sViewsWithIds.put(R.id.ll_match, 24);
        sViewsWithIds.put(R.id.img_constellation1, 25);
        sViewsWithIds.put(R.id.tv_constellation1, 26);
        sViewsWithIds.put(R.id.img_constellation2, 27);
        sViewsWithIds.put(R.id.tv_constellation2, 28);
        sViewsWithIds.put(R.id.img_constellation3, 29);
        sViewsWithIds.put(R.id.tv_constellation3, 30);
        sViewsWithIds.put(R.id.img_constellation4, 31);
        sViewsWithIds.put(R.id.tv_constellation4, 32);
        sViewsWithIds.put(R.id.img_constellation5, 33);
        sViewsWithIds.put(R.id.tv_constellation5, 34);
        sViewsWithIds.put(R.id.img_constellation6, 35);
        sViewsWithIds.put(R.id.tv_constellation6, 36);
        sViewsWithIds.put(R.id.img_constellation7, 37);
        sViewsWithIds.put(R.id.tv_constellation7, 38);
        sViewsWithIds.put(R.id.img_constellation8, 39);
        sViewsWithIds.put(R.id.tv_constellation8, 40);
        sViewsWithIds.put(R.id.img_constellation9, 41);
        sViewsWithIds.put(R.id.tv_constellation9, 42);
        sViewsWithIds.put(R.id.img_constellation10, 43);
        sViewsWithIds.put(R.id.tv_constellation10, 44);
        sViewsWithIds.put(R.id.img_constellation11, 45);
        sViewsWithIds.put(R.id.tv_constellation11, 46);
        sViewsWithIds.put(R.id.img_constellation12, 47);
        sViewsWithIds.put(R.id.tv_constellation12, 48);
        sViewsWithIds.put(R.id.random_layout, 49);
        sViewsWithIds.put(R.id.ll_quick, 50);
        sViewsWithIds.put(R.id.img_head1, 51);
        sViewsWithIds.put(R.id.tv_name1, 52);
        sViewsWithIds.put(R.id.ll_tag1, 53);
        sViewsWithIds.put(R.id.img_sex1, 54);
        sViewsWithIds.put(R.id.tv_city1, 55);
        sViewsWithIds.put(R.id.tv_time1, 56);
        sViewsWithIds.put(R.id.img_head2, 57);
        sViewsWithIds.put(R.id.tv_name2, 58);
        sViewsWithIds.put(R.id.ll_tag2, 59);
        sViewsWithIds.put(R.id.img_sex2, 60);
        sViewsWithIds.put(R.id.tv_city2, 61);
        sViewsWithIds.put(R.id.tv_time2, 62);
        sViewsWithIds.put(R.id.img_head3, 63);
        sViewsWithIds.put(R.id.tv_name3, 64);
        sViewsWithIds.put(R.id.ll_tag3, 65);
        sViewsWithIds.put(R.id.img_sex3, 66);
        sViewsWithIds.put(R.id.tv_city3, 67);
        sViewsWithIds.put(R.id.tv_time3, 68);
        sViewsWithIds.put(R.id.rlv_quick, 69);
        sViewsWithIds.put(R.id.quick_match_bg_layout, 70);
        sViewsWithIds.put(R.id.quick_match_view1, 71);
        sViewsWithIds.put(R.id.quick_match_view2, 72);
    }
    /**
     * Created on the first pass that has a non-null handler and reused afterwards, so a new
     * handler only replaces its value instead of allocating another listener.
     */
    @Nullable
    public MatchClickListener mClickListener;

    /**
     * Bit 0x1 means the handler changed and bit 0x2 means everything must be rebound. Starting at
     * -1 sets every bit until the constructor's invalidateAll narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;
    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 73 is the slot count, one more than the highest index, 72, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    public FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot and passed in the parent's declared field order. The 0
        // is the count of observable fields to watch, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[70]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[72]
            , (com.yy.tool.randomlayout.AnimatedRandomLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            );
        // These 20 views fill slots 0 to 19, which were located by binding tags; clearing the tags
        // removes those markers once the views are held in fields.
        this.imgHeart.setTag(null);
        this.imgQuick.setTag(null);
        this.llConstellation1.setTag(null);
        this.llConstellation10.setTag(null);
        this.llConstellation11.setTag(null);
        this.llConstellation12.setTag(null);
        this.llConstellation2.setTag(null);
        this.llConstellation3.setTag(null);
        this.llConstellation4.setTag(null);
        this.llConstellation5.setTag(null);
        this.llConstellation6.setTag(null);
        this.llConstellation7.setTag(null);
        this.llConstellation8.setTag(null);
        this.llConstellation9.setTag(null);
        this.llConstellations.setTag(null);
        this.llRoot.setTag(null);
        this.llQuickMatch.setTag(null);
        this.rlSelectCity.setTag(null);
        this.rlSelectGender.setTag(null);
        this.rlSelectInterest.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // Schedules the first binding pass; without it no listener would be set on the views until
        // setHandler is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the rebind-all bit.
                // executeBindings treats 0x1 and 0x2 alike, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has not yet consumed the latest
            // change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell it was ignored. A non-null value that is not a ClickHandler makes the
        // cast throw ClassCastException, while null passes through.
        if (20 == variableId) {
            setHandler((com.yy.tool.fragment.MatchFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.yy.tool.fragment.MatchFragment.ClickHandler Handler) {
        // The handler is stored before the flag is raised, so the pass that consumes bit 0x1 reads
        // the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that variable 20 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passed 0, so there is no
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setHandler call arriving during this
        // pass therefore sets fresh bits and triggers another pass, rather than being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.MatchFragment.ClickHandler handler = mHandler;
        // Stays null when the handler is null, so the views below receive a null listener and any
        // earlier click handling is removed.
        MatchClickListener handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid = null;

        // Either the handler bit or the rebind-all bit triggers work. For example, after
        // setHandler(h) the flags are 0x1, 0x1 & 0x3 is nonzero, and the listener is built.
        if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    // Reuses the single listener if it already exists; setHandler returns that
                    // listener itself when the handler is non-null.
                    handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid = (((mClickListener == null) ? (mClickListener = new MatchClickListener()) : mClickListener).setHandler(handler));
                }
        }
        // Same test as above: the one listener, or null, is reassigned to all 19 views whenever
        // either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves every view and passes the clicked view through, so the handler
            // must tell the views apart itself.
            this.imgHeart.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.imgQuick.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation1.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation10.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation11.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation12.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation2.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation3.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation4.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation5.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation6.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation7.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation8.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellation9.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llConstellations.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llQuickMatch.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.rlSelectCity.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.rlSelectGender.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.rlSelectInterest.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
        }
    }
    /**
     * Adapts a ClickHandler to View.OnClickListener so that one object can be registered on many
     * views.
     */
    public static class MatchClickListener implements android.view.View.OnClickListener{
        public com.yy.tool.fragment.MatchFragment.ClickHandler value;
        public MatchClickListener setHandler(com.yy.tool.fragment.MatchFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller attaches no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. value is non-null whenever executeBindings
            // attached this listener, because setHandler returns this only for a non-null value.
            value.onClick(arg0);
        }
    }

}
