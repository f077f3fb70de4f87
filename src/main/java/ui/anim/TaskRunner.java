package ui.anim;

import android.annotation.TargetApi;
import android.os.AsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Very simple async/background task execution helper.<br/>
 * These tasks are executed from within a single-threaded &amp; shared {@link ExecutorService}.
 */
public class TaskRunner {

  /**
   * One shared thread for all TaskRunner instances, so tasks run one at a time in submission
   * order.
   */
  public final static ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

  public TaskRunner() {
  }

  public void execute(BackgroundTask task) {
    if (task == null) {
      return;
    }
    // An AsyncTask instance runs only once; executing the same task again throws
    // IllegalStateException.
    task.executeOnExecutor(EXECUTOR);
  }

  public void cancel(BackgroundTask task) {
    if (task == null) {
      return;
    }
    // Passing true may interrupt a running doWork. After cancellation, onDone is not called and
    // onCancelled runs instead.
    task.cancel(true);
  }

  public static abstract class BackgroundTask extends AsyncTask<Void, Void, Void> {

    public BackgroundTask() {
    }

    @Override
    public final Void doInBackground(Void... params) {
      doWork();
      return null;
    }

    @Override
    public final void onPostExecute(Void v) {
      super.onPostExecute(v);
      onDone();
    }

    @Override
    @TargetApi(11)
    public final void onCancelled(Void aVoid) {
      super.onCancelled(aVoid);
    }

    /**
     * Run this code in the background.
     */
    public abstract void doWork();

    /**
     * Callback after the execution of this task is finished.
     */
    public void onDone() {
    }

    /**
     * Callback if this task was cancelled.
     */
    @Override
    public void onCancelled() {
    }
  }
}
