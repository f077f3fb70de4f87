/*
 * Drives the dubbing screen through its ARouter route, using silent two-second clips made by
 * TestVideos. The first test follows the whole flow: the player is muted once prepared, and
 * starting playback points the activity's MediaRecorder at voiceFile. On completion a progress bar
 * shows while video and voice are joined, and the result is an MP4 in external storage with one
 * video and one audio stream. The other tests check the permission request and grant path, and
 * that destroying the screen mid-recording releases the recorder.
 */
package com.yy.yy_edit_video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.Running;
import com.yy.yy_edit_video.TestVideos;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DubbingActivityTest {
    /**
     * Each test gets a fresh folder for its clips, removed afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void recordsTheVoiceWhileTheMutedVideoPlaysAndMakesOneMp4OfBoth() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // With external storage mounted the activity can write its result there, and the test
        // looks for the finished MP4 in that folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The clip has no sound, so any audio stream in the result must have come from the voice
        // file.
        File video = TestVideos.make(dir.getRoot(), 2, false);
        ARouter.getInstance().build("/yy_edit_video/dubbing_activity").withString("videoPath", video.getPath()).navigation();
        Intent intent = Running.nextStarted(null);
        DubbingActivity activity = Robolectric.buildActivity(DubbingActivity.class, intent).setup().get();
        // A fresh MediaPlayer stands in for the VideoView's player; the prepared listener sets its
        // volume, which the shadow then reports.
        MediaPlayer player = new MediaPlayer();
        shadowOf(activity.binding.videoView).getOnPreparedListener().onPrepared(player);
        // A left volume of exactly 0 means the video plays muted while the voice is recorded.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0);
        assertEquals("视频播放时开始配音", ShadowToast.getTextOfLatestToast());

        // play (the media controller's button): the microphone records into the voice file
        activity.binding.videoView.start();
        // The recorder is read only after start, as playback is what sets it up.
        ShadowMediaRecorder recorder = shadowOf(activity.recorder);
        assertEquals(activity.voiceFile.getAbsolutePath(), recorder.getOutputPath());
        // The shadow recorder writes no audio, so a two-second AAC tone in an MP4 container is
        // written at the voice path for the join step to use.
        TestVideos.ffmpeg("-f", "lavfi", "-i", "sine=duration=2", "-c:a", "aac", "-f", "mp4", activity.voiceFile.getPath());
        // A second start must keep recording into the same voice file.
        activity.binding.videoView.start();
        assertEquals(activity.voiceFile.getAbsolutePath(), recorder.getOutputPath());

        // Completion of playback starts the join of video and voice, with the progress bar shown
        // at once.
        shadowOf(activity.binding.videoView).getOnCompletionListener().onCompletion(player);
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        // The condition gives true only once the bar is hidden again, that is, once the join has
        // ended.
        Running.await(() -> activity.binding.progressBar.getVisibility() == View.GONE ? true : null);
        // Takes the first file in external storage ending in .mp4.
        File dub = Arrays.stream(Environment.getExternalStorageDirectory().listFiles())
                .filter(f -> f.getName().endsWith(".mp4")).findFirst().orElse(null);
        assertNotNull(dub);
        // The result must hold exactly two streams, video then audio.
        assertEquals(Arrays.asList("video", "audio"), TestVideos.streams(dub));
    }

    @Test
    public void opensWithoutPermissionsAsksForThemAndDubsOnceTheyAreGranted() {
        // No permission is granted here, so setup ends with the screen asking for what it needs.
        File video = TestVideos.make(dir.getRoot(), 2, false);
        ARouter.getInstance().build("/yy_edit_video/dubbing_activity").withString("videoPath", video.getPath()).navigation();
        ActivityController<DubbingActivity> screen = Robolectric.buildActivity(DubbingActivity.class, Running.nextStarted(null)).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Every requested permission is marked granted, whatever their number.
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // Idling the main looper runs the work the grant callback posted before the checks read
        // the video view.
        shadowOf(Looper.getMainLooper()).idle();

        DubbingActivity activity = screen.get();
        // A completion listener exists only once the screen has been set up after the grant.
        assertNotNull(shadowOf(activity.binding.videoView).getOnCompletionListener());
        activity.binding.videoView.start();
        assertNotNull(activity.recorder);
    }

    @Test
    public void leavingWhileItRecordsReleasesTheRecorder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        File video = TestVideos.make(dir.getRoot(), 2, false);
        ARouter.getInstance().build("/yy_edit_video/dubbing_activity").withString("videoPath", video.getPath()).navigation();
        ActivityController<DubbingActivity> screen = Robolectric.buildActivity(DubbingActivity.class, Running.nextStarted(null)).setup();
        screen.get().binding.videoView.start();
        MediaRecorder recorder = screen.get().recorder;
        // Starting playback leaves the recorder recording.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());

        // A full teardown from resumed to destroyed must release the recorder even mid-recording.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }
}
