package com.yy.tool.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dl.module_topic.fragment.TopicFragment;
import com.yy.base.BaseActivity;

/** The topic page of the main screen: hosts TopicFragment and nothing else. */
@Route(path = "/app/topic_activity")
public class TopicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores TopicFragment itself. Adding it again here
        // would stack a second copy. There is no setContentView; the fragment fills the window
        // content view.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new TopicFragment()).commit();
        }
    }
}
