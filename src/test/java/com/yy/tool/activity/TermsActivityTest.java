/*
 * Opens the terms screen by route with type 0 and type 1. It checks the title and that the web
 * view loaded AppCache's user agreement or privacy text respectively, then that tapping the
 * content area finishes the screen.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.util.AppCache;
import com.seldelio.chdr.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {

    private TermsActivity open(int type) {
        // The type extra chooses the document: 0 gives the agreement and 1 gives the privacy
        // policy.
        ARouter.getInstance().build("/app/terms_activity").withInt("type", type).navigation();
        return Robolectric.buildActivity(TermsActivity.class, Running.nextStarted(null)).setup().get();
    }

    @Test
    public void showsTheAgreementForZeroAndThePrivacyPolicyForOne() {
        // Running.launch runs before either screen is opened.
        Running.launch();
        TermsActivity agreement = open(0);
        assertEquals("用户协议", agreement.binding.mTitleText.getText().toString());
        // Compares the data last given to loadDataWithBaseURL, so the text must be loaded as data
        // and not as a URL.
        assertEquals(AppCache.getArticle().getUserProtocol(), shadowOf(agreement.binding.mWebView).getLastLoadDataWithBaseURL().data);
        TermsActivity privacy = open(1);
        assertEquals("隐私政策", privacy.binding.mTitleText.getText().toString());
        assertEquals(AppCache.getArticle().getSecrecyProtocol(), shadowOf(privacy.binding.mWebView).getLastLoadDataWithBaseURL().data);
        // Tapping the content layout closes the screen.
        privacy.binding.mContentLayout.performClick();
        assertTrue(privacy.isFinishing());
    }
}
