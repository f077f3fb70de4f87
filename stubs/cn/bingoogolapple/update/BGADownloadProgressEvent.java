// Stands in for BGAUpdate's BGADownloadProgressEvent (cn.bingoogolapple:bga-update): the served
// builds need the pre-androidx support library. Bytes done of the total.
package cn.bingoogolapple.update;

public class BGADownloadProgressEvent {
    private final long progress;
    private final long total;

    public BGADownloadProgressEvent(long progress, long total) {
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
    public boolean isNotDownloadFinished() {
        return progress != total;
    }
}
