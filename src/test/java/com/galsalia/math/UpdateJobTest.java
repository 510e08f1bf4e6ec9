package com.galsalia.math;

import static com.galsalia.math.AccountJobsTest.click;
import static com.galsalia.math.AccountJobsTest.meTab;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import apphost.AppHost;

/**
 * U15 (issue 17): the Me tab's update check reaches Bugly's upgrade module, which starts, as on a device, in a
 * process named after the package (the tests' JVM is named so); with no route to Bugly's server it answers itself.
 */
@RunWith(AppHost.AppProcess.class)
public class UpdateJobTest {
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void updateCheckAnswersFromTheUpgradeModule() {
        View me = meTab().getView();
        click(me.findViewById(R.id.menuUpdate));
        // its "checking" toast and its answer come from two threads, in either order
        assertTrue(TestServer.await(() -> ShadowToast.showedToast("You have no new version")));
    }
}
