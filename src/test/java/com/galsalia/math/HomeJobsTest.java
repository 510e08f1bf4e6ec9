/*
 * Drives the Home tab of MainActivity under Robolectric against TestServer, checking category
 * tabs, the two dated match lists, the date picker, reservations and the reminder push. Every test
 * except the push one starts from home(), which blocks until the category tabs have loaded, and
 * then reaches pages, rows, popups and dialogs through the helpers at the end. Asynchronous
 * results are polled with TestServer.await. The main looper is idled before view holders, popups
 * or dialogs are read, because they only appear after pending UI work runs. Expected dates come
 * from Calendar relative to now, so headers and picker taps follow the clock.
 */
package com.galsalia.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galsalia.math.adapter.CalendarAdapter;
import com.galsalia.math.adapter.LiveMatchListAdapter2;
import com.galsalia.math.api.BaseModel;
import com.galsalia.math.entity.model.CalendarModel;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.mvp.activity.MainActivity;
import com.galsalia.math.mvp.activity.live.LivePlayActivity;
import com.galsalia.math.mvp.activity.live.ReserveStartActivity;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.widget.WeekCalendarSelectPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** Home tab jobs H1-H5 (issue 7), on the stand-in server's matches of today and the days around it. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Runs once before the class's tests, so all of them talk to the same server and the same
     * data, such as the match ids and categories asserted below.
     */
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /** H1: the sport filter chooses the category tabs; the floating button loads them again. */
    @Test
    public void liveCategoriesBySport() {
        // home() has already waited for the tabs to load, so the full title list can be compared
        // at once without polling.
        MainActivity main = home();
        assertEquals("[全部, 英超, 欧冠, NBA, CBA]", titles(main));
        // The sport filter reloads the categories asynchronously, so the narrowed list is polled
        // for rather than asserted right after the click.
        main.findViewById(R.id.tvBasketball).performClick();
        assertTrue(TestServer.await(() -> titles(main).equals("[全部, NBA, CBA]")));
        ViewPager pager = main.findViewById(R.id.vp_main);
        // The first page's fragment is kept so the next check can tell a reload by identity: after
        // the floating button, the adapter must hand back a different object at position 0.
        Object first = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        main.findViewById(R.id.floatingActionButton).performClick();
        assertTrue(TestServer.await(() -> ((FragmentPagerAdapter) pager.getAdapter()).getItem(0) != first));
        // The reload keeps the sport filter, so the titles stay narrowed.
        assertEquals("[全部, NBA, CBA]", titles(main));
    }

    /** H2: today's matches with the day before, the end of the pages, and another date picked, each under its date. */
    @Test
    public void liveMatchesByDate() {
        View list = page(home(), 0);
        RecyclerView today = list.findViewById(R.id.recyclerView);
        RecyclerView before = list.findViewById(R.id.yesterdayRecyclerView);
        // Both lists fill asynchronously: the upper one must hold exactly these five ids in this
        // order, while only the size of the lower one is checked.
        assertTrue(TestServer.await(() -> ids(today).toString().equals("[3001, 2001, 1046, 3002, 2002]") && ids(before).size() == 6));
        // The upper header always shows one day earlier than the lower one: here header(-1) above
        // and header(0) below, and after picking two days ahead, header(1) and header(2).
        assertEquals(header(-1), text(list.findViewById(R.id.date_select_view), R.id.ivDateInfo));
        assertEquals(header(0), text(list.findViewById(R.id.yesterday_date_select_view), R.id.ivDateInfo));
        // Match 2002 has not started, so it shows a zero score and the reserve label, while match
        // 2001 shows its live action instead.
        View notStarted = row(today, 2002);
        assertEquals("0 - 0", text(notStarted, R.id.tvResult));
        assertEquals("预约", text(notStarted, R.id.tvActionReserve));
        assertEquals(View.VISIBLE, row(today, 2001).findViewById(R.id.tvActionLive).getVisibility());

        // Scrolling by the full height of the scroll view's only child reaches the bottom, which
        // asks for the next page; the server has none, so the end-of-list toast is polled for.
        NestedScrollView scroll = list.findViewById(R.id.nestedScrollView);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue(TestServer.await(() -> "后面没有了！".equals(ShadowToast.getTextOfLatestToast())));

        // Picking a day two ahead reloads both lists, and the upper list then holds that day's
        // four matches in this order.
        pickDay(list, 2);
        assertTrue(TestServer.await(() -> ids(today).toString().equals("[1023, 1024, 1035, 1036]")));
        assertEquals(header(1), text(list.findViewById(R.id.date_select_view), R.id.ivDateInfo));
        assertEquals(header(2), text(list.findViewById(R.id.yesterday_date_select_view), R.id.ivDateInfo));
    }

    /** H3: result categories of one sport and their finished matches of today and of a past day. */
    @Test
    public void resultsByDate() {
        MainActivity main = home();
        // Football narrows the tabs first, and switching to results must keep the same three
        // categories.
        main.findViewById(R.id.tvFootball).performClick();
        assertTrue(TestServer.await(() -> titles(main).equals("[全部, 英超, 欧冠]")));
        main.findViewById(R.id.tvMatchResult).performClick();
        // page(main, 0) is null until the results fragment has a view, so it is checked before
        // findViewById in the same short-circuit condition, which keeps each poll from throwing.
        assertTrue(TestServer.await(() -> titles(main).equals("[全部, 英超, 欧冠]") && page(main, 0) != null
                && ids(page(main, 0).findViewById(R.id.recyclerView)).toString().equals("[1015, 1016]")));
        View list = page(main, 0);
        // Finished match 1015 shows its final score rather than the zero score of a match not
        // started.
        assertEquals("3 - 3", text(row(list.findViewById(R.id.recyclerView), 1015), R.id.tvResult));
        // The results list accepts a past day: picking yesterday replaces the rows with that day's
        // two finished matches.
        pickDay(list, -1);
        assertTrue(TestServer.await(() -> ids(list.findViewById(R.id.recyclerView)).toString().equals("[1021, 1022]")));
    }

    /** H4: a logged-out tap asks for login; then the reminder time is asked once, reserved and cancelled. */
    @Test
    public void reserveAndCancelFromARow() {
        View list = page(home(), 0);
        RecyclerView today = list.findViewById(R.id.recyclerView);
        // The row of 2002 must be in the adapter before it is tapped; row() then idles so that it
        // is laid out.
        assertTrue(TestServer.await(() -> ids(today).contains(2002)));
        // Logged out, the reserve tap only toasts and starts LoginActivity, and no reminder sheet
        // opens.
        row(today, 2002).findViewById(R.id.tvActionReserve).performClick();
        assertEquals("您尚未登录，请先登录!", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());

        // After a social login the same tap opens the reminder-time sheet, and the row at position
        // 1 is chosen.
        TestServer.socialLogin("qq-openid-li", 2);
        row(today, 2002).findViewById(R.id.tvActionReserve).performClick();
        chooseReminder(1);
        // The label and the toast change only after the server answers, so the label is polled.
        assertTrue(TestServer.await(() -> "已预约".equals(text(row(today, 2002), R.id.tvActionReserve))));
        assertEquals("预约成功！", ShadowToast.getTextOfLatestToast());
        // The push setting is read back from the server with a blocking call; after reminder row 1
        // was chosen, it must be 2.
        assertEquals(Integer.valueOf(2), new BaseModel().getPushSettings().blockingFirst().getObject());

        // The dialog count is kept so the cancel below can be shown to open no dialog: cancelling
        // a reservation does not ask for a reminder time.
        int dialogs = ShadowDialog.getShownDialogs().size();
        row(today, 2002).findViewById(R.id.tvActionReserve).performClick();
        assertTrue(TestServer.await(() -> "预约".equals(text(row(today, 2002), R.id.tvActionReserve))));
        assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /** H5: a tapped reminder push opens the reserved match's page, whose header cancels and reserves again. */
    @Test
    public void pushOpensTheReservedMatch() {
        TestServer.socialLogin("wx-openid-wang", 1);
        // The JSON payload names match 2002 with an empty matchTime; push() returns the
        // ReserveStartActivity intent that the receiver started.
        Intent start = push("{\"type\":\"1\",\"leagueId\":\"11\",\"matchId\":\"2002\",\"matchTime\":\"\"}");
        // setup() takes the activity through create, start and resume, and in that time it must
        // start the next screen and finish itself.
        Activity reserve = Robolectric.buildActivity(ReserveStartActivity.class, start).setup().get();
        Intent next = TestServer.nextStarted();
        assertTrue(reserve.isFinishing());
        // The intent it started is built as a LivePlayActivity, whose reservation header shows the
        // match's home team and the reserved status.
        Activity live = Robolectric.buildActivity(LivePlayActivity.class, next).setup().get();
        View header = live.findViewById(R.id.reservationMatchInfoView);
        assertEquals("利物浦", text(header, R.id.tvHomeName));
        assertEquals("已预约", text(header, R.id.tvStatus));

        // Tapping the status of a reserved match cancels without a dialog, while tapping it again
        // asks for a reminder time before reserving.
        header.findViewById(R.id.tvStatus).performClick();
        assertTrue(TestServer.await(() -> "预约".equals(text(header, R.id.tvStatus))));
        header.findViewById(R.id.tvStatus).performClick();
        chooseReminder(1);
        assertTrue(TestServer.await(() -> "已预约".equals(text(header, R.id.tvStatus))));
    }

    /** H2: the picker's page of next January, which it adds in late December, marks none of its days as past. */
    @Test
    public void nextYearsDaysAreNotPast() {
        View list = page(home(), 0);
        // The picker is opened the same way as in pickDay, and its popup is then taken as the
        // application's latest popup window.
        list.findViewById(R.id.date_select_view).findViewById(R.id.ivLookCalendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WeekCalendarSelectPopupWindow popup = (WeekCalendarSelectPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // initData is called directly with January of next year, so the check does not depend on
        // the current month being December.
        popup.getSelectCalendar().initData(Calendar.getInstance().get(Calendar.YEAR) + 1, 1);
        // Cells padding the grid from neighbouring months are skipped; only January's own days
        // must not be marked past, and a failure names the offending day.
        for (CalendarModel day : popup.getSelectCalendar().getCalendarAdapter().getDataAll()) {
            assertTrue(day.getYearMonthDay(), !day.isCurrentMonth() || !day.isCurrentOld());
        }
    }

    /** Refusals and empty answers: a date past the 13 days, a day without matches, a push without a match. */
    @Test
    public void refusalsAndEmptyDay() {
        View list = page(home(), 0);
        // The wait's result is not asserted; it only lets the first page load before the picker is
        // used.
        TestServer.await(() -> ids(list.findViewById(R.id.recyclerView)).size() > 0);
        // Thirteen days ahead is refused with a toast, and the popup stays open, so it is
        // dismissed here before the next pickDay opens another.
        PopupWindow popup = pickDay(list, 13);
        assertEquals("只能查看未来13天内的信息", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        popup.dismiss();

        // Six days ahead has no matches: the child at index 1 of msv_status_view becomes shown,
        // and the date header stays visible so that another day can still be picked.
        pickDay(list, 6);
        ViewGroup status = list.findViewById(R.id.msv_status_view);
        assertTrue(TestServer.await(() -> status.getChildAt(1).isShown()));
        assertTrue(list.findViewById(R.id.date_select_view).isShown());

        // A push without the extra makes ReserveStartActivity toast an error and finish without
        // starting any activity.
        Activity reserve = Robolectric.buildActivity(ReserveStartActivity.class, push(null)).setup().get();
        assertEquals("出错了！", ShadowToast.getTextOfLatestToast());
        assertTrue(reserve.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    private static MainActivity home() {
        // setup() creates, starts and resumes the activity, and the method then blocks until the
        // first tab title has arrived, so callers never see an empty tab strip.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestServer.await(() -> titles(main).startsWith("[全部,")));
        return main;
    }

    /** The category tab titles. */
    private static String titles(Activity main) {
        // The tab layout's first child holds one TextView per tab; a tab child of any other type
        // fails the cast.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.stl_main)).getChildAt(0);
        List<CharSequence> out = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            out.add(((TextView) tabs.getChildAt(i)).getText());
        }
        // List.toString gives the "[a, b]" form that the tests compare against.
        return out.toString();
    }

    /** The view of the category page at position, once it has one; read from the adapter's list, so the pager is left as it is. */
    private static View page(Activity main, int position) {
        ViewPager pager = main.findViewById(R.id.vp_main);
        // getView() is null until the fragment has created its view, which is why callers that
        // poll check for null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static List<Integer> ids(RecyclerView list) {
        // Reads the adapter's whole data list in adapter order, not only the rows laid out, so ids
        // can be checked before any row is drawn.
        List<Integer> out = new ArrayList<>();
        for (MatchListBeanModel m : ((LiveMatchListAdapter2) list.getAdapter()).getDataAll()) {
            out.add(m.getMatchId());
        }
        return out;
    }

    private static View row(RecyclerView list, int matchId) {
        // Idling first lets pending layout run. An id missing from the list gives index -1, and a
        // row not yet laid out gives a null holder; either ends in a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(ids(list).indexOf(matchId)).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A date header's text for the day that many days from today, e.g. "12月19日 星期六". */
    private static String header(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // %tm and %<td print the two-digit month and day of the same Calendar. DAY_OF_WEEK runs
        // from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the seven-character string
        // from Sunday; a Saturday, 7, takes index 6, its last character.
        return String.format("%tm月%<td日 星期%c", c, "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1));
    }

    /** Opens the list's date picker and taps the day that many days from today. */
    private static PopupWindow pickDay(View list, int days) {
        list.findViewById(R.id.date_select_view).findViewById(R.id.ivLookCalendar).performClick();
        // The popup appears only after the click's posted work runs, hence the idle before the
        // latest popup window is read.
        shadowOf(Looper.getMainLooper()).idle();
        WeekCalendarSelectPopupWindow popup = (WeekCalendarSelectPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // %tF gives yyyy-MM-dd, the form compared with getYearMonthDay; two days after the 30th of
        // a 31-day month is the 1st of the next month, which is found on a later page.
        String day = String.format("%tF", c);
        ViewPager months = popup.getContentView().findViewById(R.id.viewPager);
        // Each month page is made current without animation and the looper is idled, so the
        // calendar adapter read next belongs to that page's grid.
        for (int p = 0; p < months.getAdapter().getCount(); p++) {
            months.setCurrentItem(p, false);
            shadowOf(Looper.getMainLooper()).idle();
            CalendarAdapter cells = popup.getSelectCalendar().getCalendarAdapter();
            List<CalendarModel> models = cells.getDataAll();
            for (int i = 0; i < models.size(); i++) {
                // Cells from neighbouring months are skipped, so a date shown as padding on the
                // wrong page is never tapped.
                if (models.get(i).isCurrentMonth() && models.get(i).getYearMonthDay().equals(day)) {
                    RecyclerView grid = popup.getSelectCalendar().findViewById(R.id.recyclerView);
                    grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    // The popup is returned so callers can check whether it is still showing, as
                    // the refusal test does.
                    return popup;
                }
            }
        }
        // Reached only when no page of the picker contains the day.
        throw new AssertionError("no day " + day);
    }


    /** Taps a row of the reminder-time sheet. */
    private static void chooseReminder(int position) {
        // Idling lets the sheet dialog show before its items are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_items);
        // The position indexes the sheet's rows from 0.
        items.getChildAt(position).performClick();
    }

    /** Sends the broadcast of a tapped push notification and returns the activity it starts. */
    private static Intent push(String extra) {
        // The action and category match what a tapped push notification broadcasts; with a null
        // extra the payload is left out entirely, which the refusal test relies on.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("com.galsalia.math");
        if (extra != null) {
            opened.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        // The receiver must start ReserveStartActivity, and its intent is returned so the caller
        // can build that activity with it.
        Intent next = TestServer.nextStarted();
        assertEquals(ReserveStartActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
