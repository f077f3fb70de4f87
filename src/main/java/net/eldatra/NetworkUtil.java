/*
 * Runs an HTTP GET on a new thread per call and hands the outcome to an Android Handler as a
 * Message whose what field is the caller's id. fetchAsync creates and starts a FetchTask, whose
 * run method picks one of two paths by that id. Id 5 fetches raw bytes through download and
 * readStream and sends them under imgdata, while any other id reads the body as text and sends it
 * under result. Errors are logged and send no message.
 */
package net.eldatra;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtil {

  public static String getTag() { return TAG; }

  public static String TAG = "MicroMsg.NetworkUtil";

  public static void fetchAsync(Handler messenger, String url, int taskId) {
    FetchTask fetchTask = new FetchTask(messenger, url, taskId);
    fetchTask.start();
  }

  public static class FetchTask extends Thread {
    public Handler messenger;
    public String  url;
    public int     type;

    public FetchTask(Handler messenger, String url, int type) {
      this.messenger = messenger;
      this.url = url;
      this.type = type;
    }

    /**
     * Any status of 300 or above closes the connection and returns null, so run then sends a null
     * imgdata.
     */
    public static byte[] download(String urlStr) throws Exception {
      URL url = new URL(urlStr);
      HttpURLConnection conn = (HttpURLConnection)url.openConnection();
      if (conn == null) {
        getTag();
      }
      if (conn.getResponseCode() >= 300) {
        conn.disconnect();
        getTag();
        return null;
      }
      InputStream inStream = conn.getInputStream();
      byte[] data = readStream(inStream);
      conn.disconnect();

      return data;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, then closes both streams, including the
     * caller's.
     */
    public static byte[] readStream(InputStream inStream) throws IOException {
      byte[] buffer = new byte[1024];
      int len = -1;
      ByteArrayOutputStream outStream = new ByteArrayOutputStream();
      while ((len = inStream.read(buffer)) != -1) {
        outStream.write(buffer, 0, len);
      }
      byte[] data = outStream.toByteArray();
      outStream.close();
      inStream.close();

      return data;
    }

    @Override
    public void run() {
      if (type == 5) { // image download
        try {
          byte[] data = download(url);
          Message msg = Message.obtain();
          msg.what = type;
          Bundle b = new Bundle();
          b.putByteArray("imgdata", data);
          msg.setData(b);
          messenger.sendMessage(msg);
        } catch (Exception e) {
          Log.e(getTag(), e.getMessage());
        }
      } else {
        try {
          URL u = new URL(url);
          HttpURLConnection conn = (HttpURLConnection)u.openConnection();
          conn.setAllowUserInteraction(false);
          conn.setInstanceFollowRedirects(true);
          conn.setRequestMethod("GET");
          conn.connect();
          // Only status 200 produces a message; for any other status the handler hears nothing.
          if (conn.getResponseCode() == 200) {
            InputStream in = conn.getInputStream();
            // ISO-8859-1 maps each byte to one char. readLine drops line endings, and each line
            // gets a single newline back.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
              sb.append(line)
                .append("\n");
            }
            in.close();
            String result = sb.toString();
            getTag();

            Message msg = Message.obtain();
            msg.what = type;
            Bundle b = new Bundle();
            b.putString("result", result);
            msg.setData(b);
            messenger.sendMessage(msg);
            return;
          }
        } catch (Exception e) {
          Log.e(getTag(), e.getMessage());
        }
      }
    }
  }
}
