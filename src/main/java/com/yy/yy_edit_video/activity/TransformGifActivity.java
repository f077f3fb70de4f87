/*
 * Lets the user choose a time window of a video and export it as an animated GIF. After the
 * duration is read off the main thread, setupTimeline builds a horizontal thumbnail strip and a
 * RangeSeekBar that covers at most ten seconds. Scrolling the strip sets scrollOffset, and the
 * bar's thumbs pick a window inside the visible span; together they give leftProgress and
 * rightProgress in milliseconds. A MediaPlayer drawing onto the GL view's surface loops between
 * those bounds, driven by a polling runnable, an animated position marker and a seek-complete
 * listener that restarts playback unless isSeeking is set. The generate button asks for a speed,
 * and convertToGif runs the converter for the chosen window on a worker thread.
 */
package com.yy.yy_edit_video.activity;

import android.animation.ValueAnimator;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.media.effect.process.VideoProcessor;
import common.base.lib.util.LogUtil;
import common.editor.video.util.ThumbTask;
import common.editor.video.util.VideoInfo;
import common.editor.video.util.GifUtils;
import common.editor.video.util.ScreenUtils;
import common.editor.video.util.FileUtils;
import common.editor.video.model.TrimItem;
import common.editor.video.model.ThumbInfo;
import common.media.effect.filter.FilterType;
import common.media.effect.filter.FilterFactory;
import common.media.effect.manage.FilterManager;
import common.convert.gif.task.GifConverter;
import common.convert.gif.task.GifCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.yy.yy_edit_video.adapter.TrimVideoAdapter;
import com.yy.yy_edit_video.base.BaseActivity;
import com.yy.yy_edit_video.databinding.ActivityTransformGifBinding;
import com.yy.yy_edit_video.dialog.GifSetDialog;
import com.yy.yy_edit_video.view.NormalProgressDialog;
import com.yy.yy_edit_video.view.RangeSeekBar;
import com.yy.yy_edit_video.view.VideoThumbSpacingItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/video_trimmer/transform_gif_activity")
public class TransformGifActivity extends BaseActivity {
    public static final String TAG = TrimVideoActivity.class.getSimpleName();
    /**
     * Width in pixels of the padding kept on each side of the trim area; thumbnail positions and
     * marker margins are offset by it.
     */
    public static final int THUMB_WIDTH = ScreenUtils.dpToPx(56);
    @Autowired(name = "videoPath")
    public String videoPath = "";
    public ValueAnimator positionAnimator;
    /**
     * Milliseconds of video scrolled past the left edge of the range bar; added to the bar's own
     * min and max values to get absolute positions.
     */
    public long scrollOffset = 0L;
    /**
     * leftProgress and rightProgress are the absolute start and end of the selected window in
     * milliseconds, used for seeking, looping and the GIF command.
     */
    public long leftProgress;
    public long rightProgress;
    /**
     * Last scroll distance accepted by onScrolled; it is only updated once a move exceeds
     * touchSlop, so small moves add up against the stored value.
     */
    public int scrollX;
    public int touchSlop;
    public boolean isScrolling;
    /**
     * While true, the seek-complete listener does not restart playback, so drags can seek
     * repeatedly without the video starting between steps.
     */
    public boolean isSeeking;
    public long durationMs;
    public MediaPlayer mediaPlayer;
    public int originalWidth;
    public int originalHeight;
    public float averageMsPx;     //每px所占用的ms毫秒
    public float averagePxMs;      //每毫秒所占的px
    public String cacheDir;
    public VideoProcessor processor;
    public VideoInfo videoInfo;
    public TrimVideoAdapter adapter;
    public ThumbTask thumbTask;
    /**
     * Screen width minus the padding on both sides; each thumbnail cell is a tenth of it wide.
     */
    public int rangeWidth;
    public FilterType[] filters;
    public RangeSeekBar rangeSeekBar;

    public List<TrimItem> filterItems = new ArrayList<>();

    public ValueAnimator extraAnimator;
    public ActivityTransformGifBinding binding;
    public String[] gifCommand;

    @Override
    public View createContentView() {
        hideAllIndicators();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transform_gif);
        // The ClickHandler instance becomes the layout's item so that view clicks in the layout
        // reach ClickHandler.onClick.
        binding.setItem(new ClickHandler());
        return binding.getRoot();
    }


    @Override
    public void initViews() {
        ARouter.getInstance().inject(this);
        videoInfo = new VideoInfo(videoPath);
        // Example: on a 1080 px wide screen where THUMB_WIDTH is 90 px, rangeWidth is 900 px and
        // each thumbnail is 90 px.
        rangeWidth = ScreenUtils.getScreenWidth() - THUMB_WIDTH * 2;
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // The duration is read on an io thread and the timeline is built on the main thread; the
        // subscription is passed to addTask.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                emitter.onNext(videoInfo.getDuration());
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addTask(d);
                    }

                    @Override
                    public void onNext(String duration) {
                        // The duration is rounded to whole seconds, half up: 12,400 ms becomes
                        // 12.4 s, then 12, then 12,000 ms.
                        durationMs = Long.valueOf(videoInfo.getDuration());
                        float length = (float) durationMs / 1000;
                        BigDecimal result = new BigDecimal(length);
                        durationMs = result.setScale(0, BigDecimal.ROUND_HALF_UP).intValue() * 1000;
                        Log.e(TAG, "视频总时长：" + durationMs);
                        setupTimeline();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Ties list scrolling to the window: a scroll pauses playback and moves the window by the
     * number of milliseconds scrolled.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any non-idle state marks a seek in progress so seek completions do not resume
            // playback; playback is paused only if a scroll past the slop is already under way.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isSeeking = false;
            } else {
                isSeeking = true;
                if (isScrolling) {
                    pausePlayback();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            isSeeking = false;
            int scrollX = getScrolledDistance();
            //达不到滑动的距离
            if (Math.abs(TransformGifActivity.this.scrollX - scrollX) < touchSlop) {
                isScrolling = false;
                return;
            }
            isScrolling = true;

            if (scrollX == -THUMB_WIDTH) {
                // list is back at its start
                scrollOffset = 0;
            } else {
                pausePlayback();
                isSeeking = true;
                // Example: with 450 px between the start position and the current one and 11.11 ms
                // per px, scrollOffset is about 5,000 ms; a bar selection of 0 to 10,000 then
                // gives a window of 5,000 to 15,000 ms.
                scrollOffset = (long) (averageMsPx * (THUMB_WIDTH + scrollX));
                leftProgress = scrollOffset + rangeSeekBar.getSelectedMinValue();
                rightProgress = scrollOffset + rangeSeekBar.getSelectedMaxValue();
                mediaPlayer.seekTo((int) leftProgress);

            }

            TransformGifActivity.this.scrollX = scrollX;
        }
    };

    public final ThumbHandler thumbHandler = new ThumbHandler(this);

    /**
     * Converts bar values into absolute positions and drives playback: press pauses, drag seeks to
     * the dragged thumb's time, release seeks back to the start of the window.
     */
    public final RangeSeekBar.OnRangeChangeListener rangeListener = new RangeSeekBar.OnRangeChangeListener() {
        @Override
        public void onRangeChanged(RangeSeekBar bar, long minValue, long maxValue,
                                   int action, boolean isMin, RangeSeekBar.Thumb pressedThumb) {
            leftProgress = scrollOffset + minValue;
            rightProgress = scrollOffset + maxValue;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isSeeking = false;
                    pausePlayback();
                    break;
                case MotionEvent.ACTION_MOVE:
                    isSeeking = true;
                    mediaPlayer.seekTo((int) (pressedThumb == RangeSeekBar.Thumb.MIN
                                    ? leftProgress : rightProgress));
                    break;
                case MotionEvent.ACTION_UP:
                    isSeeking = false;
                    // isSeeking is false here, so when this seek completes the listener restarts
                    // playback from the new start.
                    mediaPlayer.seekTo((int) leftProgress);
                    // Integer division truncates the label: a 7,500 ms window shows as 7 s.
                    binding.tipText.setText(String.format("裁剪 %d s", (rightProgress - leftProgress) / 1000));

                    break;
                default:
                    break;
            }
        }
    };

    private void onSurfaceAvailable(SurfaceTexture surface) {
        openPlayer(surface);
    }

    @Override
    public void addListeners() {
        binding.thumbList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new TrimVideoAdapter(this, rangeWidth / 10);
        binding.thumbList.setAdapter(adapter);
        binding.thumbList.addOnScrollListener(scrollListener);


        // The player is only created once the GL view reports its SurfaceTexture, so mediaPlayer
        // stays null until then.
        binding.glVideoView.setSurfaceCallback( surface -> onSurfaceAvailable(surface));

        filters = new FilterType[]{
                FilterType.NONE,
                FilterType.INVERT, FilterType.SEPIA, FilterType.BLACKANDWHITE,
                FilterType.TEMPERATURE, FilterType.OVERLAY,
                FilterType.BARRELBLUR, FilterType.POSTERIZE, FilterType.CONTRAST,
                FilterType.GAMMA, FilterType.HUE,
                FilterType.CROSSPROCESS, FilterType.GRAYSCALE, FilterType.CGACOLORSPACE};

        // One TrimItem per filter, each given the filter's localized display name.
        for (int x = 0; x < filters.length; x++) {
            TrimItem item = new TrimItem();
            item.setName(ScreenUtils.getString(FilterFactory.getFilterName(filters[x])));

            filterItems.add(item);
        }


    }


    /**
     * Builds the timeline from durationMs. Videos up to ten seconds get ten thumbnail cells
     * fitting exactly in rangeWidth; longer ones get ten cells per ten seconds, so the bar always
     * spans ten seconds and the rest is reached by scrolling.
     */
    public final void setupTimeline() {
        int addCount = rangeWidth;
        float longVideo = 0;
        int countItem;
        boolean isLongVideo = false;
        if (durationMs > 1000 * 10) {
            isLongVideo = true;
        }

        if (isLongVideo) {
            // Example: 25,000 ms gives longVideo 2.5, 25 cells, and with 90 px cells addCount is
            // 2,250 px of strip.
            longVideo = (float) durationMs * 1.0f / (float) (1000 * 10);
            countItem = (int) (10 * longVideo);

            addCount = (rangeWidth / 10) * countItem;
        } else {
            countItem = 10;
        }
        binding.thumbList.addItemDecoration(new VideoThumbSpacingItemDecoration(THUMB_WIDTH, countItem));
        if (isLongVideo) {
            rangeSeekBar = new RangeSeekBar(this, 0L, 1000 * 10L);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(1000 * 10L);
        } else {
            rangeSeekBar = new RangeSeekBar(this, 0L, durationMs);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(durationMs);
        }
        // The bar will not let the window shrink below 3,000 ms.
        rangeSeekBar.setMin_cut_time(3000);//设置最小裁剪时间
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener(rangeListener);
        binding.trimContainer.addView(rangeSeekBar);

        // Milliseconds per pixel of strip. For the 25,000 ms example, 25,000 / 2,250 is about
        // 11.11; for an 8,000 ms video on a 900 px range it is about 8.89.
        averageMsPx = (durationMs) * 1.0f / (addCount * 1.0f);
        cacheDir = FileUtils.getCachePath(this);
        // Thumbnails are extracted in the background and arrive through thumbHandler, which adds
        // each one to the adapter.
        thumbTask = new ThumbTask(rangeWidth / 10, ScreenUtils.dpToPx(62), thumbHandler,
                videoPath, cacheDir, 0, (isLongVideo) ? durationMs : durationMs, countItem);
        thumbTask.start();
        leftProgress = 0L;
        if (isLongVideo) {
            rightProgress = 1000 * 10;
        } else {
            rightProgress = durationMs;
        }
        binding.tipText.setText(String.format("裁剪 %d s", rightProgress / 1000));

        // Pixels per millisecond across the bar; for a ten-second bar on 900 px this is 0.09, for
        // an 8,000 ms video it is 0.1125. setupTimeline must run before startPositionAnimation,
        // which depends on it.
        averagePxMs = (rangeWidth * 1.0f / (rightProgress - leftProgress));
    }

    /**
     * Prepares the player synchronously and starts it; any failure in setup is caught and only
     * printed, leaving mediaPlayer created but not playing.
     */
    public final void openPlayer(SurfaceTexture surface) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            Surface s = new Surface(surface);
            mediaPlayer.setSurface(s);
            s.release();
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Fits the view to the video's aspect ratio inside surfaceLayout. Example: a
                    // 1920x1080 video (1.78) in a 1080x1200 layout (0.9) is wider, so the view
                    // becomes 1080 wide by 607 high.
                    ViewGroup.LayoutParams params = binding.glVideoView.getLayoutParams();

                    int videoWidth = mediaPlayer.getVideoWidth();
                    int videoHeight = mediaPlayer.getVideoHeight();
                    float videoProportion = (float) videoWidth / (float) videoHeight;
                    int screenWidth = binding.surfaceLayout.getWidth();
                    int screenHeight = binding.surfaceLayout.getHeight();

                    float screenProportion = (float) screenWidth / (float) screenHeight;
                    if (videoProportion > screenProportion) {
                        params.width = screenWidth;
                        params.height = (int) ((float) screenWidth / videoProportion);
                    } else {
                        params.width = (int) (((float) screenHeight) * videoProportion);
                        params.height = screenHeight;
                    }
                    binding.glVideoView.setLayoutParams(params);
                    originalWidth = videoWidth;
                    originalHeight = videoHeight;
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                    // Installed only once preparation reports back; after that every seek that
                    // completes while isSeeking is false restarts playback, which is how drag
                    // release and onResume resume the video.
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mediaPlayer) {
                            if (!isSeeking) {
                                startPlayback();
                            }
                        }
                    });
                }
            });
            mediaPlayer.prepare();
            startPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main-thread handler that reschedules progressRunnable once a second while the video plays.
     */
    public Handler handler = new Handler();
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updatePlaybackProgress();
            handler.postDelayed(progressRunnable, 1000);
        }
    };

    /**
     * Loops playback inside the window: when the position reaches rightProgress it seeks back to
     * leftProgress and restarts the marker. Because it is polled once a second, playback can run
     * up to about a second past the end before looping.
     */
    public final void updatePlaybackProgress() {
        long current = mediaPlayer.getCurrentPosition();
        if (current >= rightProgress) {
            mediaPlayer.seekTo((int) leftProgress);
            binding.positionIcon.clearAnimation();
            if (positionAnimator != null && positionAnimator.isRunning()) {
                positionAnimator.cancel();
            }
            startPositionAnimation();
        }
    }

    /**
     * Starting the player, restarting the marker from the window's start and restarting the
     * polling loop; removeCallbacks first keeps only one poll chain running.
     */
    public final void startPlayback() {
        mediaPlayer.start();
        binding.positionIcon.clearAnimation();
        if (positionAnimator != null && positionAnimator.isRunning()) {
            positionAnimator.cancel();
        }
        startPositionAnimation();
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    /**
     * Besides pausing, this clears isSeeking, hides the marker and stops its animation; it is safe
     * to call before the player exists.
     */
    public final void pausePlayback() {

        isSeeking = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressRunnable);
        }

        if (binding.positionIcon.getVisibility() == View.VISIBLE) {
            binding.positionIcon.setVisibility(View.GONE);
        }
        binding.positionIcon.clearAnimation();
        if (positionAnimator != null && positionAnimator.isRunning()) {
            positionAnimator.cancel();
        }
    }


    /**
     * Animates the marker's left margin across the selected span in real time. Example: bar values
     * 2,000 to 7,000 ms at 0.09 px/ms move it from THUMB_WIDTH+180 to THUMB_WIDTH+630 px over
     * 5,000 ms.
     */
    public final void startPositionAnimation() {
        if (binding.positionIcon.getVisibility() == View.GONE) {
            binding.positionIcon.setVisibility(View.VISIBLE);
        }
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.positionIcon.getLayoutParams();
        int start = (int) (THUMB_WIDTH + ((leftProgress - scrollOffset) * averagePxMs));
        int end = (int) (THUMB_WIDTH + ((rightProgress - scrollOffset) * averagePxMs));
        positionAnimator = ValueAnimator.ofInt(start, end).setDuration(
                (rightProgress - scrollOffset) - (leftProgress - scrollOffset));
        positionAnimator.setInterpolator(new LinearInterpolator());
        positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.leftMargin = (int) animation.getAnimatedValue();
                binding.positionIcon.setLayoutParams(params);
            }
        });
        positionAnimator.start();
    }

    /**
     * Estimates horizontal scroll as the first visible cell's index times its width minus its left
     * edge, assuming all cells share that width; cell 3 of 90 px with left at -20 gives 290.
     */
    public final int getScrolledDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.thumbList.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(firstVisiblePosition);
        int itemWidth = firstVisibleChildView.getWidth();
        return firstVisiblePosition * itemWidth - firstVisibleChildView.getLeft();
    }


    /**
     * Delivers thumbnail results on the main thread; the weak reference lets the activity be
     * collected, after which messages are dropped.
     */
    public static class ThumbHandler extends Handler {
        public final WeakReference<TransformGifActivity> activityRef;

        public ThumbHandler(TransformGifActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TransformGifActivity activity = activityRef.get();
            if (activity != null) {
                // Only successful saves are handled; each carries a ThumbInfo that is appended to
                // the strip.
                if (msg.what == ThumbTask.MSG_SAVE_SUCCESS) {
                    if (activity.adapter != null)
                        activity.adapter.addThumb((ThumbInfo) msg.obj);
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    /**
     * Seeking to the window's start lets the seek-complete listener resume playback after a pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) leftProgress);
        }
    }

    /**
     * Stops every animator, the player, processor, video info and thumbnail task, drops pending
     * handler messages, then deletes the thumbnail cache and the trimmed-video directory before
     * calling super.
     */
    @Override
    public void onDestroy() {
        NormalProgressDialog.stopProgressDialog();
        FilterManager.getInstance().setFilter(FilterType.NONE);
        if (positionAnimator != null) {
            positionAnimator.cancel();
        }
        if (extraAnimator != null) {
            extraAnimator.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (processor != null) {
            processor.release();
        }
        if (videoInfo != null) {
            videoInfo.release();
        }
        if (thumbTask != null) {
            thumbTask.cancel();
        }
        binding.thumbList.removeOnScrollListener(scrollListener);
        thumbHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty(cacheDir)) {
            FileUtils.deleteFile(new File(cacheDir));
        }
        String trimmedDir = FileUtils.getDirPath(this, "small_video/trimmedVideo");
        if (!TextUtils.isEmpty(trimmedDir)) {
            FileUtils.deleteFile(new File(trimmedDir));
        }
        super.onDestroy();
    }


    public class ClickHandler {

        /**
         * The back button closes the screen; the generate button opens a speed dialog whose choice
         * starts the conversion.
         */
        public void onClick(View view) {
            final int id = view.getId();
            if (id == R.id.atg_back) {
                finish();
            } else if (id == R.id.generate_gif) {

                new GifSetDialog(TransformGifActivity.this, new GifSetDialog.SpeedCallback() {
                    @Override
                    public void onSpeedSelected(float speed) {
                        convertToGif(speed);
                    }
                }).show();
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog and pauses playback, then builds a GIF command from
     * the current window and runs the converter on a new thread. The output file name is the
     * current time in milliseconds.
     */
    public final void convertToGif(float speed) {
        NormalProgressDialog.showProgressDialog(TransformGifActivity.this, getResources().getString(R.string.in_process), false);
        pausePlayback();
        String imageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunVideo_Pics";
        File dir = new File(imageDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        String outputPath = new File(imageDir, System.currentTimeMillis() + ".gif").getAbsolutePath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("mOriginalWidth:" + originalWidth + "   mOriginalHeight:" + originalHeight);
                // The duration passed is the window length, so a 5,000 to 15,000 ms selection
                // yields a 10,000 ms GIF starting at 5,000 ms; the speed goes in as text.
                gifCommand = GifUtils.buildGifCommand(videoPath, leftProgress, rightProgress - leftProgress, outputPath, String.valueOf(speed));
                GifConverter gifConverter = new GifConverter();
                gifConverter.setCallback(new GifCallback() {

                    @Override
                    public void onFailure(@Nullable String output) {
                        showToast("转换失败，请重试");
                        NormalProgressDialog.stopProgressDialog();
                    }

                    @Override
                    public void onProgress(@Nullable Integer timeMs) {
                        LogUtil.e(timeMs + "");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(@Nullable String output) {
                        LogUtil.e("转换成功");
                        // On success the GIF is added to the album and the screen closes; on
                        // failure a toast asks the user to retry and only the dialog is closed.
                        TrimVideoActivity.saveToAlbum(TransformGifActivity.this, false, new File(outputPath), System.currentTimeMillis());
                        showToast("图片已保存");
                        finish();
                        NormalProgressDialog.stopProgressDialog();
                    }
                });
                gifConverter.execute(gifCommand);
            }
        }).start();
    }


}
