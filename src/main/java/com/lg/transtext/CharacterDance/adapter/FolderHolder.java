/*
 * A list row that shows the last segment of a path as its label and loads a bitmap for the full
 * path into the image view through ImageLoader. The load's Disposable arrives in onSubscribe and
 * is kept in loading, so reset can cancel it and blank both views before the holder is rebound.
 * The adapter calls reset and then bind, in that order. A failed load is ignored and leaves the
 * image empty.
 */
package com.lg.transtext.CharacterDance.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import common.module.app.base.listener.ItemClickCallback;
import common.module.app.base.util.ImageLoader;

import com.seldelio.chdr.R;
import com.lg.transtext.CharacterDance.base.BaseViewHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FolderHolder extends BaseViewHolder<String> {
    public Context context;
    public TextView pathView;
    public ImageView picView;
    /**
     * Handle of the latest image load. It is only set here and disposed in reset, and it is never
     * cleared back to null.
     */
    public Disposable loading;
    public FolderHolder(@NonNull View itemView,
                        Context context,
                        ItemClickCallback callback) {
        super(itemView, callback);
        this.context = context;
        this.picView = (ImageView) findView(R.id.iv_listitem_file_pic);
        this.pathView = (TextView) findView(R.id.tv_listitem_path);
    }

    public void reset(){
        // the row is bound anew: the load for its earlier path must not land on it
        if (null != this.loading) {
            this.loading.dispose();
        }
        this.picView.setImageDrawable(null);
        this.pathView.setText("");
    }

    @Override
    public void bind(String path) {
        // Show only the last path segment as the label
        String[] paths = path.split("/");
        // For "/sdcard/DCIM/a.jpg" the split gives ["", "sdcard", "DCIM", "a.jpg"] and the label
        // is "a.jpg". Trailing empty strings are dropped, so "/sdcard/DCIM/" shows "DCIM".
        this.pathView.setText(paths[paths.length - 1]);
        ImageLoader.getInstance()
                .load(this.context, path, new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        FolderHolder.this.loading = d;
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        FolderHolder.this.picView.setImageBitmap(bitmap);
                    }

                    // An error leaves the image view as reset left it, with no drawable.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
