/*
 * Checks app start-up under Robolectric against the test server. With storage permissions granted,
 * StartPageActivity starts MainActivity and finishes. MainActivity opens on HomeFragment, and
 * tapping the second tab shows DataFragment while the home view is only hidden. With notifications
 * turned off, the start page shows a prompt that stays up and holds the page until its negative
 * button is clicked.
 */
package com.galsalia.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.math.mvp.activity.MainActivity;
import com.galsalia.math.mvp.activity.StartPageActivity;
import com.galsalia.math.mvp.fragment.main.DataFragment;
import com.galsalia.math.mvp.fragment.main.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void startPageOpensMainActivityWhoseTabsSwitch() {
        // Storage permissions are granted before the activity is built, so its start-up finds them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        Intent next = TestServer.nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("homeFragment") instanceof HomeFragment);
        ViewGroup tabs = main.findViewById(R.id.tab_bottom_nav);
        // Tapping child 1 of the bottom bar switches to the data tab.
        tabs.getChildAt(1).performClick();
        // The await result is not checked here; the null check below fails the test instead if the
        // fragment never appears.
        TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag("dataFragment") != null);
        DataFragment data = (DataFragment) main.getSupportFragmentManager().findFragmentByTag("dataFragment");
        assertNotNull(data);
        assertTrue(data.isVisible());
        // The home fragment is still in the manager, and only its view is GONE.
        assertEquals(View.GONE, main.getSupportFragmentManager().findFragmentByTag("homeFragment").getView().getVisibility());
    }

    @Test
    public void notificationPromptStaysUntilAnsweredThenMainOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Turning notifications off is what makes the start page show its prompt.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        int[] turns = {0};
        // The condition first holds on its 21st call, so the looper runs 21 rounds of 50 ms and
        // sleeps 20 times for 50 ms; for that time the prompt must neither close nor let the start
        // page finish.
        TestServer.await(() -> ++turns[0] > 20);
        assertTrue(prompt.isShowing());
        assertFalse(start.isFinishing());

        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(MainActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
