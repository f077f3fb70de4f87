/*
 * Checks that submitting the feedback screen with no text shows the prompt toast and keeps the
 * screen open instead of finishing it.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void refusesAnEmptyText() {
        // Navigated without a context, so the started intent is read with a null source before the
        // activity is built from it.
        ARouter.getInstance().build("/app/feed_back").navigation();
        Intent route = Running.nextStarted(null);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, route).setup().get();
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
