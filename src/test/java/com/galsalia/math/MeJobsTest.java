/*
 * Covers the Me tab and the screens it opens: the summary logged out and logged in, profile edits
 * with their once-only locks, daily sign-in, the points and invite lists with paging, the news
 * center, reminder settings, and what MainActivity does with a wake-up link. Opening the tab,
 * clicking, tapping by text and reading toasts come from AccountJobsTest; this file adds list and
 * calendar readers, settle, and the touch drag used for pull-to-refresh and load-more. Results are
 * checked on screen and also by reading server state back with blocking BaseModel calls. The
 * paging test makes one load-more fail with TestServer.offline and then shows that the next pull
 * fetches that same page.
 */
package com.galsalia.math;

import static com.galsalia.math.AccountJobsTest.click;
import static com.galsalia.math.AccountJobsTest.meTab;
import static com.galsalia.math.AccountJobsTest.next;
import static com.galsalia.math.AccountJobsTest.rightText;
import static com.galsalia.math.AccountJobsTest.tap;
import static com.galsalia.math.AccountJobsTest.toast;
import static com.galsalia.math.AccountJobsTest.toasted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galsalia.math.api.BaseModel;
import com.galsalia.math.app.App;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.entity.model.CalendarModel;
import com.galsalia.math.entity.result.UserDetailsInfoResult;
import com.galsalia.math.mvp.activity.MainActivity;
import com.galsalia.math.mvp.activity.WebViewActivity;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.mvp.activity.user.NewsCenterActivity;
import com.galsalia.math.mvp.activity.user.PushSettingsActivity;
import com.galsalia.math.mvp.activity.user.UserInfoActivity;
import com.galsalia.math.mvp.activity.user.UserIntegralActivity;
import com.galsalia.math.mvp.activity.user.UserInviteActivity;
import com.galsalia.math.mvp.fragment.main.MeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Issue 13: the Me tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The wait's result is ignored, so a list that never fills is still returned, and the
        // caller's next check fails instead.
        TestServer.await(() -> list.getChildCount() > 0);
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // The position must be laid out, or the null holder throws.
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    @SuppressWarnings("unchecked")
    private static List<CalendarModel> days(RecyclerView grid) {
        // The cast assumes the grid's adapter is a GoAdapter of CalendarModel; the list covers
        // every cell, including padding days from neighbouring months.
        return ((GoAdapter<CalendarModel>) grid.getAdapter()).getDataAll();
    }

    /** Lets the app and the server work for a second. */
    private static void settle() {
        // The counter sits in an array so the lambda can change it; the predicate turns true on
        // its eleventh call, so the wait lasts as long as await takes for that many polls.
        int[] turns = {0};
        TestServer.await(() -> ++turns[0] > 10);
    }

    /** A finger drag on a refresh layout: down (dy > 0) refreshes, up loads more. */
    static void drag(View layout, int dy) {
        // All events share t as their down time. DOWN lands at (100, 300), ten MOVE events 10 ms
        // apart each add a tenth of dy, and UP ends at 300 + dy; with dy = -400 the moves run 260,
        // 220, and so on down to -100.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 300 + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
    }

    @Test
    public void summaryShowsTheUserOrTheLoggedOutState() {
        View me = meTab().getView();
        // Logged out, the name shows the logged-out text and the points block is hidden.
        assertEquals("未登录", text(me, R.id.tvUserName));
        assertEquals(View.GONE, me.findViewById(R.id.llIntegralView).getVisibility());
        // Logout while logged out is refused with a toast, and the news menu sends the user to
        // LoginActivity.
        click(me.findViewById(R.id.menuUserLogout));
        assertEquals("未登录，无需该操作！", toast());
        click(me.findViewById(R.id.menuNews));
        assertEquals(LoginActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());

        TestServer.login("13800138000");
        // A fresh Me tab is taken after login so that it loads this user from the start.
        View shown = meTab().getView();
        assertTrue(TestServer.await(() -> "球迷小王".equals(text(shown, R.id.tvUserName))));
        assertEquals("13800138000", rightText(shown.findViewById(R.id.menuPhone)));
        assertTrue(text(shown, R.id.tvIntegral).matches("\\d+"));
        // The free screen time is compared with LocalDate.now().plusDays(12) in its ISO yyyy-MM-dd
        // form, after the prefix.
        assertEquals("有效期至" + LocalDate.now().plusDays(12), text(shown, R.id.tvFreeScreenTime));
        assertEquals("每邀请1位好友，免费投屏时长+1天", text(shown, R.id.tv_share));
        // For this user the news menu shows its reminder marker.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.menuNews).findViewById(R.id.vMenuRemind).getVisibility());
    }

    @Test
    public void profileEditUploadsTheAvatarAndLocksNameAndGender() throws IOException {
        TestServer.login("13900139000");
        MeFragment me = meTab();
        click(me.getView().findViewById(R.id.llUserInfo));
        UserInfoActivity info = next(UserInfoActivity.class);
        EditText name = info.findViewById(R.id.etUserName);
        assertTrue(TestServer.await(() -> "足球老张".equals(name.getText().toString())));
        // The name is still editable because this account has not changed it yet.
        assertTrue(name.isEnabled());

        // the avatar: album, allowed once asked, then a picture file made here
        click(info.findViewById(R.id.ivUserIcon));
        // Choosing the album asks for a permission first; the request is read from the shadow,
        // granted, and its result fed back by hand.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册选择");
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission asked for reports granted.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The album pick must be an ACTION_GET_CONTENT intent; its result is answered below.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A real 16 by 16 red PNG is written to the cache and its Uri returned as the pick, so the
        // upload carries bytes that the test can compare later.
        File picture = new File(info.getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        click(info.findViewById(R.id.etUserGender));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        click(info.findViewById(R.id.etUserArea));
        // The area dialog is confirmed with its default choice, which is read back from the field
        // for the server check.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String area = text(info.getWindow().getDecorView(), R.id.etUserArea);
        name.setText("老张看球");
        ((EditText) info.findViewById(R.id.etUserSignature)).setText("只看直播");
        // Submitting asks for confirmation first, and its right button goes ahead.
        click(info.findViewById(R.id.btnSubmit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_prompt_right));
        assertTrue(toasted("保存成功！"));
        assertTrue(info.isFinishing());
        // The Me tab picks up the new name once the profile screen finishes.
        assertTrue(TestServer.await(() -> "老张看球".equals(text(me.getView(), R.id.tvUserName))));

        // The saved profile is read back from the server; gender 1 is the option tapped above.
        UserDetailsInfoResult saved = new BaseModel().getUserInfo().blockingFirst().getObject();
        assertEquals(1, saved.getGender());
        assertEquals(area, saved.getCityName());
        assertEquals("只看直播", saved.getSign());
        // The avatar address is downloaded and must hold exactly the bytes of the picked file.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(saved.getAvatar()).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), served);

        click(me.getView().findViewById(R.id.llUserInfo));
        UserInfoActivity again = next(UserInfoActivity.class);
        EditText lockedName = again.findViewById(R.id.etUserName);
        assertTrue(TestServer.await(() -> "老张看球".equals(lockedName.getText().toString())));
        // Once the name has been changed the field is disabled, and the gender, also changed, is
        // refused with a toast.
        assertFalse(lockedName.isEnabled());
        click(again.findViewById(R.id.etUserGender));
        assertEquals("已经修改过，不能修改了哦", toast());
    }

    @Test
    public void profileWithOnlyTheGenderLockedKeepsTheNameEditable() {
        TestServer.login("13200132000");
        // Only the gender is set on the server, with null for every other field.
        new BaseModel().setUserInfo(null, null, 1, null, null, null).blockingFirst();
        click(meTab().getView().findViewById(R.id.llUserInfo));
        UserInfoActivity info = next(UserInfoActivity.class);
        // Gender 1 shows as the same option picked in the previous test, while the name stays
        // editable because only the gender is locked.
        assertTrue(TestServer.await(() -> "女".equals(text(info.getWindow().getDecorView(), R.id.etUserGender))));
        assertTrue(info.findViewById(R.id.etUserName).isEnabled());
        click(info.findViewById(R.id.etUserGender));
        assertEquals("已经修改过，不能修改了哦", toast());
    }

    @Test
    public void dailySignInMarksTodayAndScoresOnce() {
        TestServer.login("13700137000");
        // The score is read from the server before the UI is checked, so the sign-in bonus can be
        // tested as a difference.
        int score = new BaseModel().getUserMeInfo().blockingFirst().getObject().getScore();
        View me = meTab().getView();
        assertTrue(TestServer.await(() -> String.valueOf(score).equals(text(me, R.id.tvIntegral))));
        click(me.findViewById(R.id.ivSignIn));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView grid = popup.getContentView().findViewById(R.id.recyclerView);
        // A month has at least 28 days, so more than 27 cells means the grid has loaded.
        assertTrue(TestServer.await(() -> days(grid).size() > 27));
        List<CalendarModel> days = days(grid);
        LocalDate today = LocalDate.now();
        // DayOfWeek values run from Monday 1 to Sunday 7, so first is the number of padding cells
        // before day 1 in a grid that starts on Monday; a month starting on a Wednesday gives 2.
        int first = today.withDayOfMonth(1).getDayOfWeek().getValue() - 1;
        assertTrue(days.subList(0, first).stream().noneMatch(CalendarModel::isCurrentMonth));
        assertEquals(1, days.get(first).getDay());
        assertTrue(days.get(first).isCurrentMonth());
        // No day is signed before the tap.
        assertTrue(days.stream().noneMatch(d -> d.getClockState() == 1));

        View signIn = popup.getContentView().findViewById(R.id.tvSignIn);
        click(signIn);
        assertTrue(toasted("签到成功"));
        assertTrue(TestServer.await(() -> "已签到".equals(((TextView) signIn).getText().toString())));
        // Today's cell is first + dayOfMonth - 1; with first = 2, the 15th is cell 16.
        assertEquals(1, days(grid).get(first + today.getDayOfMonth() - 1).getClockState());
        // Signing in adds 10 points, and the Me tab shows the new score.
        assertTrue(TestServer.await(() -> String.valueOf(score + 10).equals(text(me, R.id.tvIntegral))));
        click(signIn);
        // A second sign-in on the same day is refused.
        assertEquals("已经签到了哦！", toast());
    }

    @Test
    public void pointsHistoryListsTheScoreRecordsByPage() {
        TestServer.login("13800138000");
        View me = meTab().getView();
        assertTrue(TestServer.await(() -> !text(me, R.id.tvIntegral).equals("0")));
        click(me.findViewById(R.id.menuIntegral));
        UserIntegralActivity points = next(UserIntegralActivity.class);
        // The points screen's tvInvite shows the same score as the Me tab.
        assertEquals(text(me, R.id.tvIntegral), text(points.getWindow().getDecorView(), R.id.tvInvite));
        RecyclerView list = list(points);
        // The first record is the daily sign-in worth 10, followed by a friend's record.
        assertEquals("每日签到", row(list, 0, R.id.tv_title));
        assertEquals("+10", row(list, 0, R.id.tv_integral));
        assertEquals("小陈看球", row(list, 1, R.id.tv_name));
        // Scrolling to the last row and idling puts the list at its end before the upward drag
        // asks for more; there is none, so the end-of-list toast follows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        drag(points.findViewById(R.id.smart_refresh_layout), -400);
        assertTrue(toasted("后面没有了！"));
    }

    @Test
    public void inviteShowsTheFriendsAndSharesTheInvite() {
        TestServer.login("13800138000");
        View me = meTab().getView();
        click(me.findViewById(R.id.menuShare));
        UserInviteActivity invite = next(UserInviteActivity.class);
        // This account has invited two friends, shown both as the count and as two rows.
        assertTrue(TestServer.await(() -> "2人".equals(text(invite.getWindow().getDecorView(), R.id.tvInviteNumber))));
        RecyclerView list = list(invite);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("小陈看球", row(list, 0, R.id.tv_name));
        click(invite.findViewById(R.id.btnShare));
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The share dialog's item is tapped by its text, and its client is reported not installed.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信");
        assertEquals("您还未安装微信客户端", toast());
    }

    /** Scrolls the list to its end and pulls up there, to load more. */
    private static void loadMore(RecyclerView list, View layout) {
        // Idling after the scroll lets the last row be laid out before the drag.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        drag(layout, -400);
    }

    @Test
    public void aLaterPageThatFailedOfflineLoadsOnTheNextPull() {
        TestServer.login("13300133000");
        int inviter = App.getInstance().getUserConfig().getId();
        // Twenty-one friends log in with this user as inviter, each adding one points record and
        // one friend row; with twenty rows on the first page, one is left for the second.
        for (int i = 0; i < 21; i++) {
            new BaseModel().otherLogin("wx-openid-friend" + i, 1, inviter, null).blockingFirst();
        }
        View me = meTab().getView();
        click(me.findViewById(R.id.menuIntegral));
        UserIntegralActivity points = next(UserIntegralActivity.class);
        RecyclerView scores = list(points);
        assertTrue(TestServer.await(() -> scores.getAdapter().getItemCount() == 20));
        View pull = points.findViewById(R.id.smart_refresh_layout);
        // The load-more inside offline fails, and settle lets that failure finish before the next
        // pull.
        TestServer.offline(() -> loadMore(scores, pull));
        settle();
        // The retried pull must bring the 21st row, which shows that the failed page was not
        // skipped.
        loadMore(scores, pull);
        assertTrue(TestServer.await(() -> scores.getAdapter().getItemCount() == 21));

        click(me.findViewById(R.id.menuShare));
        UserInviteActivity invite = next(UserInviteActivity.class);
        RecyclerView friends = list(invite);
        assertTrue(TestServer.await(() -> friends.getAdapter().getItemCount() == 20));
        View pullFriends = invite.findViewById(R.id.smart_refresh_layout);
        TestServer.offline(() -> loadMore(friends, pullFriends));
        settle();
        // The refresh layout stays on screen after the failed load.
        assertTrue(pullFriends.isShown());
        loadMore(friends, pullFriends);
        assertTrue(TestServer.await(() -> friends.getAdapter().getItemCount() == 21));
    }

    @Test
    public void newsCenterShowsOneSummaryRowThenTheListAndAPage() {
        TestServer.login("13900139000");
        click(meTab().getView().findViewById(R.id.menuNews));
        NewsCenterActivity news = next(NewsCenterActivity.class);
        RecyclerView list = list(news);
        // The list opens with one summary row whose subtitle is the latest system message.
        assertEquals("系统消息", row(list, 0, R.id.tv_title));
        String latest = row(list, 0, R.id.tv_subtitle);
        // A pull-down refresh keeps the single summary row.
        drag(news.findViewById(R.id.smart_refresh_layout), 400);
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        // no latest message: the first of the list makes the summary row
        news.getNewSystem(null);
        settle();
        assertEquals(1, list.getAdapter().getItemCount());

        // Tapping the summary row swaps in the message list, whose first title is the latest
        // message seen in the summary.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() > 1));
        assertEquals(latest, row(list, 0, R.id.tv_title));
        // Tapping a message opens WebViewActivity on the news page with that message's id.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent page = TestServer.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(String.valueOf(page.getExtras()).contains("page/news.html?id="));
    }

    @Test
    public void pushSettingSavesTheChosenReminderTime() {
        TestServer.login("13900139000");
        View me = meTab().getView();
        click(me.findViewById(R.id.menuNewSetup));
        PushSettingsActivity push = next(PushSettingsActivity.class);
        // The settings load behind a dialog, and choices are made only after it closes.
        assertTrue(TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        click(push.findViewById(R.id.rlTime3));
        // barRightTitle saves the choice and closes the screen.
        click(push.findViewById(R.id.barRightTitle));
        assertTrue(toasted("保存成功！"));
        assertTrue(push.isFinishing());

        click(me.findViewById(R.id.menuNewSetup));
        PushSettingsActivity again = next(PushSettingsActivity.class);
        // Reopened, the screen shows the saved choice, rbTime3 checked and rbTime1 not.
        assertTrue(TestServer.await(() -> ((CompoundButton) again.findViewById(R.id.rbTime3)).isChecked()));
        assertFalse(((CompoundButton) again.findViewById(R.id.rbTime1)).isChecked());
    }

    @Test
    public void startSetsThePushAliasAndReadsTheWakeUpLink() {
        TestServer.login("13800138000");
        // A wake-up link with a channel and URL-encoded data is given to MainActivity as its
        // intent data.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("galsalia://open?channel=wechat&data=invite%3D1"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        // Startup stores the push alias "1" for this login in the jpush preferences.
        assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("jpush", 0).getString("alias", null));
        // The link is read and logged under the OpenInstall tag with its data decoded, invite%3D1
        // becoming invite=1.
        assertTrue(ShadowLog.getLogsForTag("OpenInstall").stream()
                .anyMatch(l -> l.msg.contains("channel=wechat, data=invite=1")));
    }
}
