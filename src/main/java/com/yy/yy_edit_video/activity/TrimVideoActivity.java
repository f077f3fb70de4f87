/*
 * Trims the video named by the route's videoPath argument. It plays the video in a loop on the
 * glsurfaceview's texture and shows a strip of frame thumbnails, a range bar that starts at no
 * more than 10 s, and a row of filters. On save it runs a processing command that cuts the
 * selected range through the current filter into a new MP4, then copies that MP4 into the album.
 * The range bar writes leftProgress and rightProgress in ms, and trimVideo reads them.
 * FilterManager is a shared singleton: the filter is read from it at save time and reset to NONE
 * when the screen is destroyed.
 */
package com.yy.yy_edit_video.activity;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.video.edit.util.CommandBuilder;
import com.yy.yy_edit_video.adapter.TrimVideoAdapter;
import com.yy.yy_edit_video.base.BaseActivity;
import com.yy.yy_edit_video.databinding.ActivityTrimVideoBinding;
import com.yy.yy_edit_video.view.NormalProgressDialog;
import com.yy.yy_edit_video.view.RangeSeekBar;
import com.yy.yy_edit_video.view.VideoThumbSpacingItemDecoration;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import common.convert.gif.task.GifCallback;
import common.editor.video.model.ThumbInfo;
import common.editor.video.util.FileUtils;
import common.editor.video.util.ScreenUtils;
import common.editor.video.util.ThumbTask;
import common.editor.video.util.VideoInfo;
import common.media.effect.filter.FilterFactory;
import common.media.effect.filter.FilterType;
import common.media.effect.manage.FilterManager;
import common.media.effect.process.VideoProcessor;

/** Cuts a window of 3 to 10 s out of a video, through the chosen filter, and saves it in the album. */
@Route(path = "/yy_edit_video/trim_video_activity")
public class TrimVideoActivity extends BaseActivity {
    /**
     * ARouter.inject fills this in initViews. If the route carries no videoPath, the empty default
     * is left in place.
     */
    @Autowired(name = "videoPath")
    public String videoPath = "";
    public ActivityTrimVideoBinding binding;
    public VideoInfo videoInfo;
    public TrimVideoAdapter adapter;
    public ThumbTask thumbTask;
    public RangeSeekBar rangeSeekBar;
    public MediaPlayer mediaPlayer;
    public VideoProcessor processor;
    public String cacheDir;
    /**
     * Start and end of the selected window in ms. The range bar listener keeps both current, and
     * trimVideo turns them into a start and a length.
     */
    public long leftProgress;
    public long rightProgress;
    /**
     * The effect item currently marked selected, kept so that tapping another item can unselect
     * it. It is null until the first tap.
     */
    public View selectedEffect;

    @Override
    public View createContentView() {
        // BaseActivity calls this before initViews, so binding is already set when initViews uses
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trim_video);
        binding.setItem(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Injection has to come first, because VideoInfo and ThumbTask both read videoPath.
        ARouter.getInstance().inject(this);
        videoInfo = new VideoInfo(videoPath);
        // Caps the window at 10 s: a 25 s video gives 10000 and a 6 s video gives 6000. The
        // duration string is treated as ms, and a value that is not a number throws
        // NumberFormatException here.
        rightProgress = Math.min(Long.parseLong(videoInfo.getDuration()), 10 * 1000L);
        // Ten thumbnails fill the width left after 56 dp on each side. For example, a 1080 px
        // screen at 3 px per dp gives (1080 - 168 * 2) / 10 = 74 px per thumbnail. The same 56 dp
        // and 10 are passed to the item decoration below.
        int thumbWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(56) * 2) / 10;
        adapter = new TrimVideoAdapter(this, thumbWidth);
        binding.videoThumbListview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.videoThumbListview.setAdapter(adapter);
        binding.videoThumbListview.addItemDecoration(new VideoThumbSpacingItemDecoration(ScreenUtils.dpToPx(56), 10));
        cacheDir = FileUtils.getCachePath(this);
        // Each message sent to this handler carries a ThumbInfo in obj. Handling messages on the
        // main looper keeps adapter changes on the UI thread, and returning true marks each
        // message as handled.
        Handler thumbs = new Handler(Looper.getMainLooper(), msg -> {
            adapter.addThumb((ThumbInfo) msg.obj);
            return true;
        });
        // The thumbnails cover 0 to rightProgress, the same range the bar starts with. cacheDir is
        // passed in here and deleted in onDestroy.
        thumbTask = new ThumbTask(thumbWidth, ScreenUtils.dpToPx(62), thumbs, videoPath, cacheDir, 0, rightProgress, 10);
        thumbTask.start();
        rangeSeekBar = new RangeSeekBar(this, 0L, rightProgress);
        // Sets the bar's shortest window to 3000 ms; together with the 10 s cap this gives the 3
        // to 10 s range.
        rangeSeekBar.setMin_cut_time(3000);
        // Both ends are stored on every move, but the label and the player's seek change only when
        // the finger lifts. The label shows whole seconds by integer division, so a window from
        // 2500 to 9800 ms reads 7 s.
        rangeSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue, action, isMin, pressedThumb) -> {
            leftProgress = minValue;
            rightProgress = maxValue;
            if (action == MotionEvent.ACTION_UP) {
                binding.videoShootTip.setText(String.format("裁剪 %d s", (rightProgress - leftProgress) / 1000));
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo((int) leftProgress);
                }
            }
        });
        binding.idSeekBarLayout.addView(rangeSeekBar);
        // Label for the full starting window: 10 s for a long video, 6 s for a 6500 ms video.
        binding.videoShootTip.setText(String.format("裁剪 %d s", rightProgress / 1000));
    }

    @Override
    public void addListeners() {
        // The player is created only once the surface view hands over its SurfaceTexture, so
        // mediaPlayer is null until then. The null checks in the range listener, trimVideo and
        // onDestroy depend on this.
        binding.glsurfaceview.setSurfaceCallback(this::openPlayer);
        // Adds one selectable item per FilterType. Tapping an item makes its type the shared
        // current filter, which trimVideo reads later.
        for (FilterType type : FilterType.values()) {
            View item = getLayoutInflater().inflate(R.layout.item_video_effect, binding.llEffectContainer, false);
            ((ImageView) item.findViewById(R.id.iv)).setImageResource(type.thumb);
            ((TextView) item.findViewById(R.id.tv)).setText(ScreenUtils.getString(FilterFactory.getFilterName(type)));
            item.setOnClickListener(v -> {
                if (selectedEffect != null) {
                    selectedEffect.setSelected(false);
                }
                selectedEffect = v;
                v.setSelected(true);
                FilterManager.getInstance().setFilter(type);
            });
            binding.llEffectContainer.addView(item);
        }
    }

    public final void openPlayer(SurfaceTexture surfaceTexture) {
        // Plays the source on the given texture in a loop and starts at once; prepare blocks until
        // the player is ready. On an IOException the stack trace is printed and the player that
        // was never started stays in mediaPlayer.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            Surface surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
            surface.release();
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu's only action. It always shows in the bar and starts the save.
        menu.add(Menu.NONE, R.id.cut, Menu.NONE, R.string.trim_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.cut) {
            trimVideo();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Writes the chosen window through the chosen filter into FunVideo_Video and saves it in the album. */
    public final void trimVideo() {
        // The progress dialog cannot be cancelled. It stays until the success or failure callback
        // stops it; onProgress and onCancel leave it alone.
        NormalProgressDialog.showProgressDialog(this, getString(R.string.in_process), false);
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "FunVideo_Video");
        dir.mkdirs();
        // The file is named after the current time in ms, so each save gets a new file.
        File output = new File(dir, System.currentTimeMillis() + ".mp4");
        processor = new VideoProcessor();
        processor.setCallback(new GifCallback() {
            @Override
            public void onFailure(@Nullable String output) {
                // On failure the screen stays open and keeps the current range and filter.
                showToast(getString(R.string.trim_failed));
                NormalProgressDialog.stopProgressDialog();
            }

            @Override
            public void onProgress(@Nullable Integer timeMs) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(@Nullable String s) {
                // On success the file is already in FunVideo_Video. It is also copied into the
                // album, and then the screen closes.
                saveToAlbum(TrimVideoActivity.this, true, output, System.currentTimeMillis());
                showToast(getString(R.string.trim_saved));
                NormalProgressDialog.stopProgressDialog();
                finish();
            }
        });
        // The start is leftProgress and the length is rightProgress - leftProgress, both in ms; a
        // window from 2000 to 9000 gives start 2000 and length 7000. The filter command comes from
        // whatever type FilterManager holds at this moment.
        processor.execute(CommandBuilder.trim(videoPath, leftProgress, rightProgress - leftProgress,
                FilterManager.getInstance().getFilter().command, output.getAbsolutePath()));
    }

    /** Puts a copy of a saved video or GIF into the phone's album. */
    public static void saveToAlbum(Context context, boolean isVideo, File file, long createTime) {
        // Title and display name are both the file name and date taken is createTime. The MIME
        // type and target collection follow isVideo: video/mp4 goes to the video collection and
        // image/gif to the images collection.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_TAKEN, createTime);
        values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo ? "video/mp4" : "image/gif");
        Uri uri = context.getContentResolver().insert(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Copies the file into the new album entry in 8 KB chunks, and read's -1 at end of file
        // ends the loop. Both streams close on exit, and an IOException is only printed.
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public class ClickHandler {
        /** The trim and effect tabs. */
        public void onViewClicked(View view) {
            // Any clicked view other than ll_trim_tab counts as the effect tab. The hidden panel
            // uses GONE so it takes no space, while the indicators use INVISIBLE so the tab row
            // keeps its shape.
            boolean trim = view.getId() == R.id.ll_trim_tab;
            binding.llTrimContainer.setVisibility(trim ? View.VISIBLE : View.GONE);
            binding.hsvEffect.setVisibility(trim ? View.GONE : View.VISIBLE);
            binding.viewTrimIndicator.setVisibility(trim ? View.VISIBLE : View.INVISIBLE);
            binding.viewEffectIndicator.setVisibility(trim ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Resets the shared filter so the next screen that uses FilterManager does not start with
        // this screen's choice.
        NormalProgressDialog.stopProgressDialog();
        FilterManager.getInstance().setFilter(FilterType.NONE);
        // Releases the player and the processor only if they were created. The thumbnail task is
        // then cancelled before the cache directory it was given is deleted.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (processor != null) {
            processor.release();
        }
        videoInfo.release();
        thumbTask.cancel();
        FileUtils.deleteFile(new File(cacheDir));
        super.onDestroy();
    }
}
