/*
 * Lists the picture and video results kept in an app folder and lets the user pick one new picture
 * or MP4 with Matisse. The pick returns in onActivityResult, which opens a naming dialog.
 * Confirming a name calls convert, which runs CharacterArt in the background behind a progress
 * dialog and, on completion, refreshes the grid and shows the new file. show chooses a video
 * dialog or the top image view by file extension, and tapping a grid item calls it as well.
 */
package com.lg.transtext.CharacterDance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lg.transtext.CharacterDance.adapter.FolderAdapter;
import com.lg.transtext.CharacterDance.util.CharacterArt;
import com.lg.transtext.CharacterDance.widget.AlertDialog;
import com.lg.transtext.CharacterDance.widget.ProgressDialog;
import com.lg.transtext.CharacterDance.widget.VideoDialog;
import com.seldelio.chdr.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import common.module.app.base.util.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/** CharacterDance: pick a picture or a video, name it, and it is turned into character art, saved and shown. */
@Route(path = "/trans_text/choose_activity")
public class ChooseActivity extends AppCompatActivity {
    /**
     * Request codes for the two pickers; onActivityResult treats any code other than PICK_VIDEO as
     * a picture.
     */
    public static final int PICK_PICTURE = 1;
    public static final int PICK_VIDEO = 2;

    public File folder;
    public FolderAdapter adapter;
    public ImageView showView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        // Results live in the app's external files folder; mkdirs is called on every start and
        // does nothing if the folder already exists.
        folder = new File(getExternalFilesDir(null), "CharacterDance");
        folder.mkdirs();
        showView = findViewById(R.id.iv_show);
        RecyclerView list = findViewById(R.id.list_folder);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        // The click lambda reads the adapter field only when a tap happens, after the assignment,
        // so it can refer to the adapter being built here.
        adapter = new FolderAdapter(this, new ArrayList<>(), position -> show(adapter.getData().get(position)));
        list.setAdapter(adapter);
        refresh();
        // Both pickers allow one item, and their results arrive in onActivityResult with these
        // codes.
        findViewById(R.id.ll_album).setOnClickListener(v -> Matisse.from(this).choose(MimeType.ofImage()).maxSelectable(1).forResult(PICK_PICTURE));
        findViewById(R.id.ll_video).setOnClickListener(v -> Matisse.from(this).choose(MimeType.of(MimeType.MP4)).maxSelectable(1).forResult(PICK_VIDEO));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, missing data and empty selections are ignored.
        if (resultCode != RESULT_OK || data == null || Matisse.obtainPathResult(data).isEmpty()) {
            return;
        }
        String path = Matisse.obtainPathResult(data).get(0);
        boolean video = requestCode == PICK_VIDEO;
        AlertDialog dialog = new AlertDialog(this).setMessage(getString(video ? R.string.cd_video_message : R.string.cd_picture_message));
        dialog.setListener((viewId, name) -> {
            // An empty name keeps the dialog open and only shows a hint; a non-empty name closes
            // it and starts the conversion.
            if (name.isEmpty()) {
                Toast.makeText(this, R.string.cd_name_hint, Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            convert(path, name, video);
        });
        dialog.show();
        // The preview loads separately and may arrive after the dialog is shown; a load error
        // leaves the dialog without a picture.
        ImageLoader.getInstance().load(this, path, new DisposableObserver<Bitmap>() {
            @Override
            public void onNext(Bitmap bitmap) {
                dialog.setPicture(bitmap);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void convert(String path, String name, boolean video) {
        ProgressDialog progress = new ProgressDialog(this);
        progress.show();
        // The name becomes the file name, so reusing a name writes over the earlier result; for
        // example, the name cat gives cat.png or cat.mp4.
        File out = new File(folder, name + (video ? ".mp4" : ".png"));
        // Conversion runs on the io scheduler, and progress values and the end are delivered on
        // the main thread. A picture emits no progress, only completion.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            if (video) {
                // Frames go to a cache subfolder named after the result, and each progress value
                // from CharacterArt is passed straight to emitter.onNext.
                CharacterArt.convertVideo(path, out, new File(getCacheDir(), name), emitter::onNext);
            } else {
                CharacterArt.convertPicture(path, out);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(progress::setProgress, e -> {
            progress.dismiss();
            Toast.makeText(this, R.string.cd_failed, Toast.LENGTH_SHORT).show();
        }, () -> {
            progress.dismiss();
            // Refreshes before showing, so the new file already appears in the grid.
            refresh();
            show(out.getPath());
        });
    }

    public void show(String path) {
        // Only the .mp4 suffix selects the video dialog; anything else is decoded as an image into
        // the top view.
        if (path.endsWith(".mp4")) {
            VideoDialog dialog = new VideoDialog(this, path);
            dialog.show();
            dialog.resume();
        } else {
            showView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    public void refresh() {
        // Clears the list and rebuilds it from the folder, so deleted files disappear and each
        // file appears once.
        adapter.clearData();
        List<String> paths = new ArrayList<>();
        for (File f : folder.listFiles()) {
            paths.add(f.getPath());
        }
        // A null comparator sorts the paths in natural String order, which is by file name because
        // all paths share the folder prefix.
        paths.sort(null);
        adapter.addData(paths);
    }
}
