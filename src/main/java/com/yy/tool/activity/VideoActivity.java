/*
 * Builds the pager in onCreate: the fragment list is filled in a fixed order and handed to
 * HomeAdapter together with this activity, and the activity keeps no state of its own afterwards.
 */
package com.yy.tool.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.chdr.R;
import com.vd.video.fragment.VideoFiveFragment;
import com.vd.video.fragment.VideoFourFragment;
import com.vd.video.fragment.VideoOneFragment;
import com.vd.video.fragment.VideoSevenFragment;
import com.vd.video.fragment.VideoSixFragment;
import com.vd.video.fragment.VideoThreeFragment;
import com.vd.video.fragment.VideoTwoFragment;
import com.yy.base.BaseActivity;
import com.yy.tool.adapter.HomeAdapter;

import java.util.ArrayList;

/** The video lists: the seven video fragments, one page each. */
@Route(path = "/app/video_activity")
public class VideoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Fresh fragment instances are created on every onCreate, including after a configuration
        // change; the order added here is the order the adapter receives.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new VideoOneFragment());
        fragments.add(new VideoTwoFragment());
        fragments.add(new VideoThreeFragment());
        fragments.add(new VideoFourFragment());
        fragments.add(new VideoFiveFragment());
        fragments.add(new VideoSixFragment());
        fragments.add(new VideoSevenFragment());
        ViewPager2 pager = findViewById(R.id.vp_video);
        // The adapter is given this activity as its host along with the fragment list.
        pager.setAdapter(new HomeAdapter(this, fragments));
    }
}
