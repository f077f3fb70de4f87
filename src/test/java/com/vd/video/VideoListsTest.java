/*
 * Exercises the seven pager pages of the video screen at /app/video_activity, each loading its
 * lists from the local server that Running.server provides. openPage navigates through ARouter,
 * builds VideoActivity from the started intent, jumps the ViewPager2 to a page and waits until
 * that page's fragment has a view. The tests then poll fragment fields with Running.await, idle
 * the main looper and read row titles. Conditions are written as "? true : null" because await
 * keeps polling while its supplier gives null. Other helpers move the pager one page at a time and
 * drag the top card of the stack with synthetic touch events.
 */
package com.vd.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.shared.base.ApiConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.fragment.VideoFiveFragment;
import com.vd.video.fragment.VideoFourFragment;
import com.vd.video.fragment.VideoOneFragment;
import com.vd.video.fragment.VideoSevenFragment;
import com.vd.video.fragment.VideoSixFragment;
import com.vd.video.fragment.VideoThreeFragment;
import com.vd.video.fragment.VideoTwoFragment;
import com.vd.video.model.VideoListResponse;
import com.yy.base.net.BaseRetrofit;
import com.yy.tool.activity.PlayVideoActivity;
import com.yy.tool.activity.VideoActivity;
import com.yy.tool.adapter.HomeAdapter;

import common.base.lib.util.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    /** Opens /app/video_activity as the main screen does, on the given page. */
    private static <T extends Fragment> T openPage(int page, Class<T> type) {
        // Makes sure the server the screen loads from is running before the screen starts its
        // requests.
        Running.server();
        ARouter.getInstance().build("/app/video_activity").navigation();
        // Takes the intent that ARouter's navigation started, so the activity is built as the app
        // would start it.
        Intent intent = Running.nextStarted(null);
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        ((ViewPager2) activity.findViewById(R.id.vp_video)).setCurrentItem(page, false);
        return Running.await(() -> {
            // The fragment manager can hold pages whose view has not been made yet, so a page only
            // counts once it has a view.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return type.cast(f);
                }
            }
            return null;
        });
    }

    private static String title(RecyclerView list, int child) {
        return ((TextView) list.getChildAt(child).findViewById(R.id.title)).getText().toString();
    }

    /** The first row's title of a list on a page, once the page has a view whose list shows rows. */
    private static String firstTitle(Fragment page, Supplier<RecyclerView> list) {
        // Waits for a view, an adapter and at least one laid-out child, because child 0 does not
        // exist until the list has laid out its rows.
        Running.await(() -> page.getView() != null && list.get().getAdapter() != null && list.get().getChildCount() > 0 ? true : null);
        return title(list.get(), 0);
    }

    /** Swipes the pager page by page to the page. */
    private static void swipeTo(ViewPager2 pager, int page) {
        while (pager.getCurrentItem() != page) {
            // Moves one step toward the target: signum gives +1 or -1. Going from 6 to 3 visits 5,
            // 4 and 3, idling after each step so the pager creates and drops fragments as a real
            // swipe would.
            pager.setCurrentItem(pager.getCurrentItem() + Integer.signum(page - pager.getCurrentItem()), false);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Drags the top card of the stack off to the right. */
    private static void swipeTopCard(RecyclerView stack) {
        // The last child is drawn on top, so it is the card the user would grab.
        View top = stack.getChildAt(stack.getChildCount() - 1);
        float x = (top.getLeft() + top.getRight()) / 2f;
        float y = (top.getTop() + top.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 25 px each, 16 ms apart, drag the card 250 px to the right by t+160; the UP
        // at t+176 releases it at x+250.
        for (int i = 1; i <= 10; i++) {
            stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x + 25 * i, y, 0));
        }
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x + 250, y, 0));
        // Two seconds of looper time lets the card's fling-off run its course and the adapter drop
        // the item.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    @Test
    public void theHostShowsTheFirstFragmentsThreeRowsFromTheServer() {
        VideoOneFragment one = openPage(0, VideoOneFragment.class);
        // All three adapters must exist before their rows can be read; the idle then lets the
        // lists lay out.
        Running.await(() -> one.newAdapter != null && one.hotAdapter != null && one.welfareAdapter != null ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("视频1", title(one.binding.rcvNew, 0));
        assertEquals("视频81", title(one.binding.rcvHot, 0));
        assertEquals("视频151", title(one.binding.rcvWelcome, 0));
        // The first load fills the list with ten items.
        assertEquals(10, one.newAdapter.getData().size());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndAnEmptyPageEndsIt() {
        VideoThreeFragment three = openPage(2, VideoThreeFragment.class);
        Running.await(() -> three.adapter);
        // Scrolling to the tenth row reaches the end of the list and triggers load more; the list
        // grows from 10 to 20, and index 10 is the first item of the second page.
        three.binding.rcvVideoThree.scrollToPosition(9);
        Running.await(() -> three.adapter.getData().size() == 20 ? true : null);
        assertEquals("视频11", three.adapter.getData().get(10).getVideoVo().getTitle());
        three.page = 24; // past the server's 23 pages
        // Scrolling to row 20 now asks for an empty page: the list stays at 20 and a toast says
        // there is no more.
        three.binding.rcvVideoThree.scrollToPosition(19);
        Running.await(() -> ShadowToast.getTextOfLatestToast());
        assertEquals(20, three.adapter.getData().size());
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowOpensThePlayerOnTheVideosUrl() {
        VideoOneFragment one = openPage(0, VideoOneFragment.class);
        Running.await(() -> one.newAdapter);
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 is the second row, whose video is files/video2.mp4 under the server's base URL.
        one.binding.rcvNew.getChildAt(1).performClick();
        Intent play = Running.nextStarted(null);
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        String url = Running.server().url() + "files/video2.mp4";
        assertEquals(url, play.getStringExtra("videoPath"));
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        // The shadow VideoView records the URI the player passed it, which must equal the intent's
        // videoPath.
        assertEquals(url, shadowOf(player.binding.videoView).getVideoURIString());
    }

    @Test
    public void videoSixPutsTheFirstFiveOfSevenInTheBanner() {
        // The fragment sits in a plain FragmentActivity with no server, and its data is handed in
        // directly through onVideosLoaded.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoSixFragment six = new VideoSixFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, six).commitNow();
        StringBuilder json = new StringBuilder("[");
        // Builds a JSON array of seven items titled v1 to v7.
        for (int i = 1; i <= 7; i++) {
            json.append(i > 1 ? "," : "").append("{\"videoVo\":{\"title\":\"v").append(i).append("\"}}");
        }
        List<VideoListResponse> seven = JsonUtil.parseList(json + "]", VideoListResponse.class);
        six.onVideosLoaded(seven);
        StringBuilder banner = new StringBuilder();
        for (VideoListResponse v : six.bannerList) {
            banner.append(v.getVideoVo().getTitle());
        }
        // The first five go to the banner; the remaining two, v6 and v7, go to the list.
        assertEquals("v1v2v3v4v5", banner.toString());
        // The banner's first child is its own ViewPager2, which holds the five banner items.
        assertEquals(5, ((ViewPager2) six.binding.sixBanner.getChildAt(0)).getAdapter().getItemCount());
        assertEquals("v6", six.adapter.getData().get(0).getVideoVo().getTitle());
        assertEquals(2, six.adapter.getData().size());
    }

    @Test
    public void theCardStackDropsASwipedCard() {
        VideoFiveFragment five = openPage(4, VideoFiveFragment.class);
        VideoOneAdapter adapter = Running.await(() -> five.adapter);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView stack = five.binding.rcvVideoFive;
        // The top card is the tenth and last item loaded, because the last child is drawn on top.
        assertEquals("视频10", title(stack, stack.getChildCount() - 1));
        swipeTopCard(stack);
        // One swipe takes the stack from 10 cards to 9, and the swiped title must be gone from the
        // data.
        assertEquals(9, adapter.getData().size());
        for (VideoListResponse v : adapter.getData()) {
            assertFalse("视频10".equals(v.getVideoVo().getTitle()));
        }
    }

    @Test
    public void turningTheDeviceWhileTheStackLoadsLeavesNoLoadingDialog() throws IOException {
        VideoFiveFragment five = openPage(4, VideoFiveFragment.class);
        Running.await(() -> five.adapter);
        shadowOf(Looper.getMainLooper()).idle();
        // A socket that is bound but never accepted takes the connection and never answers, so the
        // next page request hangs and the loading dialog stays up. try-with-resources closes it at
        // the end.
        try (ServerSocket slow = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            ApiConfig.BASE_URL = "http://127.0.0.1:" + slow.getLocalPort() + "/"; // the next page does not come yet
            // The cached API must be dropped so that the next request is built against the new
            // BASE_URL.
            BaseRetrofit.getInstance().destroyApi();
            for (int i = 0; i < 7; i++) { // the seventh card leaves three: the stack asks for more
                swipeTopCard(five.binding.rcvVideoFive);
            }
            // The request for more cards is still pending, so its loading dialog is showing.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Recreating the activity destroys the fragment while the request hangs; afterwards
            // the dialog must not still be showing.
            five.requireActivity().recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void videoSixsSecondPageFollowsTheFirstTwenty() {
        VideoSixFragment six = openPage(5, VideoSixFragment.class);
        Running.await(() -> six.adapter);
        six.binding.rcvVideoSix.scrollToPosition(14);
        // The first server page of 20 puts 5 items in the banner and 15 in the list, so the second
        // page starts at index 15 with item 21.
        Running.await(() -> six.adapter.getData().size() > 15 ? true : null);
        assertEquals("视频21", six.adapter.getData().get(15).getVideoVo().getTitle());
    }

    @Test
    public void listsShowAgainWhenThePagerMakesTheirViewsAgain() {
        VideoOneFragment one = openPage(0, VideoOneFragment.class);
        ViewPager2 pager = one.requireActivity().findViewById(R.id.vp_video);
        // The adapter's fragment list gives direct references to the pager's pages, so fields can
        // be read after their views are remade.
        List<Fragment> pages = ((HomeAdapter) pager.getAdapter()).fragments;
        VideoTwoFragment two = (VideoTwoFragment) pages.get(1);
        VideoFourFragment four = (VideoFourFragment) pages.get(3);
        Running.await(() -> one.newAdapter != null && one.hotAdapter != null && one.welfareAdapter != null ? true : null);
        swipeTo(pager, 1);
        Running.await(() -> two.adapter);
        swipeTo(pager, 3);
        Running.await(() -> four.topAdapter != null && four.choiceAdapter != null && four.popularAdapter != null ? true : null);
        // on to the last page and back: the pager drops the views out of its reach and makes them again
        swipeTo(pager, 6);
        // After going out to page 6 and back, firstTitle waits for the recreated views, which must
        // show the same first rows as before.
        swipeTo(pager, 3);
        assertEquals("视频1", firstTitle(four, () -> four.binding.rcvTop));
        assertEquals("视频81", firstTitle(four, () -> four.binding.rcvChoice));
        assertEquals("视频151", firstTitle(four, () -> four.binding.rcvPopular));
        swipeTo(pager, 1);
        assertEquals("视频1", firstTitle(two, () -> two.binding.rcvVideoTwo));
        swipeTo(pager, 0);
        assertEquals("视频1", firstTitle(one, () -> one.binding.rcvNew));
        assertEquals("视频81", firstTitle(one, () -> one.binding.rcvHot));
        assertEquals("视频151", firstTitle(one, () -> one.binding.rcvWelcome));
    }

    @Test
    public void videoSevenShowsOneVideoAndRefreshShowsTheNext() {
        VideoSevenFragment seven = openPage(6, VideoSevenFragment.class);
        // The page shows one video at a time; refresh replaces the title with the next video's
        // title, and the test polls until it appears.
        Running.await(() -> seven.currentVideo);
        assertEquals("视频1", seven.binding.title.getText().toString());
        seven.binding.refresh.performClick();
        Running.await(() -> "视频2".equals(seven.binding.title.getText().toString()) ? true : null);
    }
}
