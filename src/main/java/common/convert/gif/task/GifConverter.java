/*
 * AsyncTask wrapper around FFmpeg.execute: the command runs on a background thread, each
 * statistics time is published and handed to the callback on the main thread, and the return code
 * chooses between onSuccess and onFailure with the last command output.
 */
package common.convert.gif.task;

import android.os.AsyncTask;

import com.mobile.ffmpeg.FFmpeg;

/** Runs one ffmpeg command in the background and reports its progress and end to the callback. */
public class GifConverter extends AsyncTask<String[], Integer, Integer> {
    private GifCallback callback;

    public GifConverter setCallback(GifCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected Integer doInBackground(String[]... commands) {
        FFmpeg.enableStatisticsCallback(statistics -> publishProgress(statistics.getTime()));
        // Only the first array passed to execute() is run.
        return FFmpeg.execute(commands[0]);
    }

    @Override
    protected void onProgressUpdate(Integer... timeMs) {
        if (callback != null) {
            callback.onProgress(timeMs[0]);
        }
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (callback == null) {
            return;
        }
        if (returnCode == FFmpeg.RETURN_CODE_SUCCESS) {
            callback.onSuccess(FFmpeg.getLastCommandOutput());
        } else {
            callback.onFailure(FFmpeg.getLastCommandOutput());
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute after cancel, so a cancelled run reports
     * neither success nor failure.
     */
    @Override
    protected void onCancelled() {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
