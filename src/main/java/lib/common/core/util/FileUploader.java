/*
 * upload() builds the multipart body on the caller's thread, then sends it synchronously on a new
 * thread with a fresh OkHttpClient, passes the response text through CryptoUtils.convert and
 * parses it into a FileUploadNetWordResult. Results come back through a main-looper Handler: the
 * listener sees onBeforeUpload first, then success or failure, and onAfterUpload last on both
 * paths.
 */
package lib.common.core.util;

import android.os.Handler;
import android.os.Looper;

import app.shared.base.crypto.CryptoUtils;

import com.yy.base.net.FileUploadNetWordResult;

import common.base.lib.util.JsonUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Uploads one file as multipart (field "type", part "file"); the answer is the file's URL. */
public class FileUploader {

    private final OnUploadListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileUploader(OnUploadListener listener) {
        this.listener = listener;
    }

    public void upload(String url, File file, int type) {
        // Called on the caller's thread before anything is sent.
        listener.onBeforeUpload();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                FileUploadNetWordResult result = JsonUtil.fromJson(CryptoUtils.convert(response.body().string()), FileUploadNetWordResult.class);
                main.post(() -> {
                    // Progress is reported once, at the end, with the full length as both counts.
                    listener.onProgress(file.length(), file.length(), true);
                    listener.onUploadSuccess(result);
                    listener.onAfterUpload();
                });
            } catch (Exception e) {
                main.post(() -> {
                    listener.onUploadFail("上传失败，请重试");
                    listener.onAfterUpload();
                });
            }
        }).start();
    }

    public interface OnUploadListener {
        void onBeforeUpload();

        void onProgress(long currentBytes, long totalBytes, boolean done);

        void onUploadSuccess(FileUploadNetWordResult result);

        void onUploadFail(String errorMsg);

        void onAfterUpload();
    }

    public interface UploadCallback extends OnUploadListener {
    }
}
