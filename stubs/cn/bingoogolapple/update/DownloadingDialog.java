// Stands in for the download dialog of BGAUpdate's sample (cn.bingoogolapple.update), which the app
// copied; no served artifact holds it. A progress bar with its percent; a forced one cannot be
// cancelled.
package cn.bingoogolapple.update;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DownloadingDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percentText;

    public DownloadingDialog(Context context, boolean force) {
        super(context);
        setCancelable(!force);
        setCanceledOnTouchOutside(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        percentText = new TextView(context);
        layout.addView(progressBar);
        layout.addView(percentText);
        setContentView(layout);
    }

    public void setProgress(long progress, long maxProgress) {
        int percent = maxProgress > 0 ? (int) (progress * 100 / maxProgress) : 0;
        progressBar.setProgress(percent);
        percentText.setText(percent + "%");
    }
}
