package com.alibaba.android.arouter.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ARouterTest {

    @Route(path = "/test/routed")
    public static class RoutedActivity extends Activity {
        @Autowired
        public String name;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ARouter.getInstance().inject(this);
        }
    }

    // Binary name ARouterTest$RoutedActivity$$ARouter$$Autowired, as arouter-compiler names it.
    public static class RoutedActivity$$ARouter$$Autowired implements ISyringe {
        @Override
        public void inject(Object target) {
            RoutedActivity substitute = (RoutedActivity) target;
            substitute.name = substitute.getIntent().getStringExtra("name");
        }
    }

    @Test
    public void opensTheDeclaredRouteWithItsExtrasAndNothingForAnUnknownPath() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        ActivityInfo declared = new ActivityInfo();
        declared.packageName = app.getPackageName();
        declared.name = RoutedActivity.class.getName();
        shadowOf(app.getPackageManager()).addOrUpdateActivity(declared);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        assertNull(ARouter.getInstance().build("/test/unknown").navigation(from));
        assertNull(shadowOf(from).getNextStartedActivity());

        ARouter.getInstance().build("/test/routed").withString("name", "Ann").navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(RoutedActivity.class.getName(), started.getComponent().getClassName());
        RoutedActivity routed = Robolectric.buildActivity(RoutedActivity.class, started).setup().get();
        assertEquals("Ann", routed.name);

        ARouter.getInstance().build("/test/routed").navigation();
        Intent fromApp = shadowOf(app).getNextStartedActivity();
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
