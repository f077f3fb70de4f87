/*
 * Bottom sheet that lists the report reasons from the cached app config. Tapping a reason closes
 * the dialog and passes the chosen SelectModel to the OnReportListener given at construction.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.AppCache;
import com.seldelio.chdr.R;
import com.yy.base.entity.SelectModel;
import com.yy.chat.adapter.ReportReasonAdapter;

import java.util.List;

/**
 * 举报：列出配置中的举报原因，选中即举报
 */
public class GG_ReportDialog extends Dialog {
    private final OnReportListener listener;

    public GG_ReportDialog(Context context, OnReportListener listener) {
        // Uses the app's Dialog style, and the listener is required because the click handler
        // calls it without a null check.
        super(context, R.style.Dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gg_dialog_report);
        // The window is set after setContentView so the dialog spans the full width, is as tall as
        // its content and sits at the bottom.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Read once when the dialog is created, so config changes after that aren't shown; the
        // list is captured final for the click handler.
        final List<SelectModel> reasons = AppCache.getConfig().getConfigVo().getReportType();
        RecyclerView rlv = findViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv.setAdapter(new ReportReasonAdapter(getContext(), reasons, new ReportReasonAdapter.ReasonClickListener() {
            @Override
            public void onReasonClick(int position) {
                // Dismisses before the callback, so the listener may open another dialog.
                dismiss();
                // The position indexes the same list the adapter displays, which keeps the click
                // and the reason aligned.
                listener.onReport(reasons.get(position));
            }
        }));
    }

    public interface OnReportListener {
        void onReport(SelectModel model);
    }
}
