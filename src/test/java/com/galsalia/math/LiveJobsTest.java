/*
 * Opens LivePlayActivity the way a user does, by tapping a match row on the Home tab, and checks
 * the playback controls with their timed hiding, casting to a TV, sharing, and the refusal of
 * casting and sharing for an account without a bound phone. openMatch searches the whole view tree
 * for the row, taps it and builds the activity from the intent it started; tap, icon and
 * latestToast are package-private so other tests in the package can call them. One test installs a
 * TestScheduler for timers, and the TV device list comes from a system property, so reset undoes
 * both after every test.
 */
package com.galsalia.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.mvp.activity.MainActivity;
import com.galsalia.math.mvp.activity.live.LivePlayActivity;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Issue 10: L1 watch a match, L2 cast it to a TV, L3 share it. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    /**
     * Started once for the class; every test below logs in against it.
     */
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @After
    public void reset() {
        // Removes the computation-scheduler handler that watchMatchInPlay installs, so later tests
        // do not run on a clock that only moves when advanced by hand.
        RxJavaPlugins.reset();
        // Clears the device list that castToTv sets, so the next test starts with no TVs found.
        System.clearProperty(LelinkSourceSDK.DEVICES_PROPERTY);
    }

    /** Taps the match's row in the Home tab's live list and starts the activity it opens. */
    static LivePlayActivity openMatch(int matchId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The row is kept in a one-element array because the polling lambda can only capture
        // effectively final locals; each poll stores its latest search result there.
        View[] row = new View[1];
        assertTrue(TestServer.await(() -> (row[0] = row(main.getWindow().getDecorView(), matchId)) != null));
        row[0].performClick();
        // The click must start LivePlayActivity, and building the activity from that same intent
        // reproduces the real launch with whatever extras the row passed.
        Intent next = TestServer.nextStarted();
        assertEquals(LivePlayActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LivePlayActivity.class, next).setup().get();
    }

    private static View row(View view, int matchId) {
        // Only RecyclerViews backed by a GoAdapter are searched by data: the index of the matching
        // MatchListBeanModel is turned into its view holder.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof GoAdapter) {
            List<?> data = ((GoAdapter<?>) ((RecyclerView) view).getAdapter()).getDataAll();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof MatchListBeanModel && ((MatchListBeanModel) data.get(i)).getMatchId() == matchId) {
                    RecyclerView.ViewHolder holder = ((RecyclerView) view).findViewHolderForAdapterPosition(i);
                    // A match found in the data but not yet laid out yields null at once, without
                    // searching further, so the caller's await polls again.
                    return holder == null ? null : holder.itemView;
                }
            }
        }
        // Otherwise the search goes depth first through the children, and the first list in tree
        // order that holds the id wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), matchId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a view, then lets the main looper run (ButterKnife takes one tap per frame). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int icon(ImageView view) {
        // Robolectric's drawable shadow records the resource id a drawable was created from, so
        // icons are compared as R.mipmap ids rather than as pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static String latestToast() {
        // String.valueOf turns a missing toast into "null", so equals and startsWith on the result
        // never throw while polling.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchMatchInPlay() {
        // Installed before the activity opens, so the timers it sets up run on this clock and move
        // only when the test advances it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        TestServer.login("13800138000");
        LivePlayActivity live = openMatch(2001);
        ImageView play = live.findViewById(R.id.iv_play);
        View controls = live.findViewById(R.id.rl_control);
        View banner = live.findViewById(R.id.ll_app_info);
        // The play button shows once the player is ready; the checks below would be too early
        // before that.
        assertTrue(TestServer.await(() -> play.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, live.findViewById(R.id.livePlayView).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.reservationMatchInfoView).getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, controls.getVisibility());

        // A tap on the video shows the controls; while playing, the button shows the stop icon,
        // and each tap on it swaps the two icons.
        tap(live.findViewById(R.id.surfaceView));
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(R.mipmap.ic_stop, icon(play));
        tap(play);
        assertEquals(R.mipmap.ic_play_play, icon(play));
        tap(play);
        assertEquals(R.mipmap.ic_stop, icon(play));

        ImageView fullScreen = live.findViewById(R.id.iv_fullscreen);
        // Full screen turns the activity landscape and hides the video info; back in that state
        // only returns to portrait and restores the enlarge icon.
        tap(fullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        assertEquals(View.GONE, live.findViewById(R.id.videoInfoView).getVisibility());
        tap(live.findViewById(R.id.iv_back));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.getRequestedOrientation());
        assertEquals(View.VISIBLE, live.findViewById(R.id.videoInfoView).getVisibility());
        assertEquals(R.mipmap.custom_enlarge, icon(fullScreen));

        // Four seconds of virtual time hide the controls while the banner stays; seventeen more,
        // 21 in all, hide the banner too.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, controls.getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
        clock.advanceTimeBy(17, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());

        // Back in portrait finishes the activity.
        tap(live.findViewById(R.id.iv_back));
        assertTrue(live.isFinishing());
    }

    @Test
    public void castToTv() {
        TestServer.login("13800138000");
        LivePlayActivity live = openMatch(2001);
        assertTrue(TestServer.await(() -> live.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE));
        // The cast button sits among the controls, so the video is tapped first to show them.
        tap(live.findViewById(R.id.surfaceView));
        tap(live.findViewById(R.id.iv_cast_screen));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // With no device property set, the device popup ends on its empty state.
        assertTrue(TestServer.await(() -> popup.getContentView().findViewById(R.id.tv_status_empty).isShown()));

        // The device names come from this comma-separated property and are read when the popup's
        // refresh is tapped; each row shows a name, two spaces and a bracketed status.
        System.setProperty(LelinkSourceSDK.DEVICES_PROPERTY, "客厅电视,卧室电视");
        tap(popup.getContentView().findViewById(R.id.iv_refresh));
        RecyclerView devices = popup.getContentView().findViewById(R.id.recyclerView);
        assertTrue(TestServer.await(() -> devices.getChildCount() == 2));
        assertEquals("卧室电视  (在线)", ((TextView) devices.getChildAt(1)).getText().toString());

        // Tapping the first device connects to it: a success toast follows, its row status
        // changes, and the first SDK log line ends with the match's stream address and the device
        // name.
        tap(devices.getChildAt(0));
        assertTrue(TestServer.await(() -> latestToast().equals("连接成功")));
        assertEquals("客厅电视  (投屏中)", ((TextView) devices.getChildAt(0)).getText().toString());
        assertTrue(ShadowLog.getLogsForTag("LelinkSourceSDK").get(0).msg.endsWith("rtmp://127.0.0.1/live/match2001 on 客厅电视"));
        tap(popup.getContentView().findViewById(R.id.iv_close));
        assertTrue(!popup.isShowing());
    }

    @Test
    public void shareMatchNotStarted() throws IOException {
        TestServer.login("13800138000");
        LivePlayActivity live = openMatch(2002);
        // A match not started opens on the reservation card instead of the player.
        assertEquals(View.VISIBLE, live.findViewById(R.id.reservationMatchInfoView).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.livePlayView).getVisibility());
        // Share item 2 fails with a failure toast, and item 1 reports that its client is not
        // installed.
        shareItem(live, 2);
        assertTrue(latestToast().startsWith("分享失败！"));
        shareItem(live, 1);
        assertEquals("您还未安装微信客户端", latestToast());
        // The picture waits for the QR image, which comes late.
        HttpServer qrService = ShareJobsTest.slowQRService();
        try {
            shareItem(live, 3);
            // qrAtClose captures the QR drawable the dialog holds when it closes, which must be
            // set once the picture has been saved.
            Drawable[] qr = ShareJobsTest.qrAtClose(ShadowDialog.getLatestDialog());
            assertTrue(TestServer.await(() -> latestToast().startsWith("保存成功！图片位置：")));
            assertNotNull(qr[0]);
        } finally {
            ShareJobsTest.stop(qrService);
        }
        // The toast ends with the saved file's path, and decoding that file proves that a real
        // image was written.
        File picture = new File(latestToast().substring("保存成功！图片位置：".length()));
        assertTrue(BitmapFactory.decodeFile(picture.getPath()).getWidth() > 0);
    }

    @Test
    public void castAndShareNeedABoundPhone() {
        TestServer.socialLogin("qq-openid-li", 2);
        LivePlayActivity live = openMatch(2001);
        // Casting is refused with a toast and no device popup; sharing is refused too, which makes
        // exactly two toasts and no share dialog.
        tap(live.findViewById(R.id.iv_cast_screen));
        assertEquals("您尚未绑定手机，请先绑定！", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        tap(live.findViewById(R.id.iv_share));
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Taps the match card's share button, then the share dialog's item at position. */
    private static void shareItem(LivePlayActivity live, int position) {
        // iv_top_share is the match card's own share button, not the iv_share among the player
        // controls.
        tap(live.findViewById(R.id.iv_top_share));
        // The dialog is kept in a one-element array for the lambda; the wait lasts until the
        // latest dialog is showing and has its row of items.
        Dialog[] dialog = new Dialog[1];
        assertTrue(TestServer.await(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && dialog[0].findViewById(R.id.ll_share_items) != null));
        // Tapping an item must close the dialog before the caller checks what followed.
        tap(((ViewGroup) dialog[0].findViewById(R.id.ll_share_items)).getChildAt(position));
        assertTrue(!dialog[0].isShowing());
    }
}
