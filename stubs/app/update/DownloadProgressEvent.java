// Stands in for BGAUpdate's BGADownloadProgressEvent (cn.bingoogolapple:bga-update), which the app
// uses renamed: the served builds need the pre-androidx support library. Bytes done of the total.
package app.update;

public class DownloadProgressEvent {
    private final long progress;
    private final long total;

    public DownloadProgressEvent(long progress, long total) {
        this.progress = progress;
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }

    /** True while the download is not finished. */
    public boolean isProgressUpdate() {
        return progress != total;
    }
}
