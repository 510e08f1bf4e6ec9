/*
 * Walks the Data tab of MainActivity the way a user taps through it. Views are read as visible
 * text: text() joins every visible non-empty TextView under a view with "|", and awaitText polls
 * TestServer.await until a fragment contains the expected run. openData logs in, opens the tab and
 * fills the main and data fields; competition, segment, pickSeason and pickTable then move between
 * pages through those fields. Activities started by a tap are checked through started(). Some
 * tests then build the activity from that Intent to inspect the next page.
 */
package com.galsalia.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galsalia.math.adapter.BaseFragmentPagerAdapter;
import com.galsalia.math.entity.model.DataContentModel;
import com.galsalia.math.entity.result.BasketballPlayerDetailResult;
import com.galsalia.math.entity.result.PlayerDetailResult;
import com.galsalia.math.mvp.activity.MainActivity;
import com.galsalia.math.mvp.activity.team.PlayerInfoActivity;
import com.galsalia.math.mvp.activity.team.TeamInfoActivity;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.mvp.fragment.Inline.DataBasketballIntegralFragment;
import com.galsalia.math.mvp.fragment.Inline.DataContentFragment;
import com.galsalia.math.mvp.fragment.main.DataFragment;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Data tab (issue 11): D1-D8 against the stand-in server, as a logged-in user taps through them. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {
    /**
     * Read from the device clock, so season labels are expected relative to it. With the clock at
     * year Y, the current season reads "(Y-1)-Y".
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Set by openData (and directly in loggedOutSeesGoToLogin). competition and segment read data,
     * so openData must run before them.
     */
    private MainActivity main;
    private DataFragment data;

    @Before
    public void server() {
        // Runs before every test, unlike the class-level start in the match-page tests.
        TestServer.start();
    }

    @Test
    public void d1CompetitionsOfEachSportAreTabs() {
        openData();
        // An exact match, so the tab strip shows exactly these two titles and no other visible
        // text.
        assertEquals("英超|欧冠", text(data.getView().findViewById(R.id.slidingTabLayout)));
        assertTrue(competition(0).getView() != null);

        // Switching sport reloads the competition tabs asynchronously, hence the await that
        // follows.
        data.getView().findViewById(R.id.tvBasketball).performClick();
        assertTrue(TestServer.await(() -> text(data.getView().findViewById(R.id.slidingTabLayout)).equals("NBA|CBA")));
        assertTrue(TestServer.await(() -> competition(0).getChildFragmentManager().getFragments().get(0) instanceof DataBasketballIntegralFragment));
    }

    @Test
    public void d2PickedSeasonReloadsTheTableAndAnEmptySeasonSaysSo() {
        openData();
        DataContentFragment epl = competition(0);
        // The "|" separators require these cells to be adjacent visible texts, in this order,
        // within one row.
        awaitText(epl, "利物浦|4|2|2|0|10/6|8");
        assertEquals((YEAR - 1) + "-" + YEAR, this.<TextView>view(epl, R.id.tv_year).getText().toString());

        // Row 1 is the season before the current one, so the label moves back a year: with the
        // clock at Y it reads "(Y-2)-(Y-1)".
        pickSeason(epl, 1);
        assertEquals((YEAR - 2) + "-" + (YEAR - 1), this.<TextView>view(epl, R.id.tv_year).getText().toString());
        awaitText(epl, "阿森纳|6|");
        // The old season's cell must be gone, so the table was replaced rather than added to.
        assertTrue(!text(epl.getView()).contains("10/6"));

        // Row 4 is a season the server has no table for, so the page shows its empty-data message.
        pickSeason(epl, 4);
        awaitText(epl, "无子联赛才有该数据");
    }

    @Test
    public void d3FootballGroupTablesScheduleAndTablePicker() {
        openData();
        DataContentFragment ucl = competition(1);
        awaitText(ucl, "A组|排名|");
        awaitText(ucl, "B组|排名|");
        // kind 2: the schedule over the table, one block per round
        awaitText(ucl, "|2:2|本菲卡|拜仁慕尼黑|");

        DataContentFragment epl = competition(0);
        awaitText(epl, "利物浦|4|2|2|0|10/6|8");
        // Tapping the already selected 积分榜 segment opens the table popup; tv_score switches the
        // page to the schedule, where a result such as "1:1" appears.
        pickTable(epl, R.id.tv_score);
        awaitText(epl, "|1:1|利物浦|阿森纳|");
    }

    @Test
    public void d4BasketballTableAndSchedule() {
        openData();
        data.getView().findViewById(R.id.tvBasketball).performClick();
        TestServer.await(() -> text(data.getView().findViewById(R.id.slidingTabLayout)).equals("NBA|CBA"));
        DataContentFragment nba = competition(0);
        awaitText(nba, "1|丹佛掘金|4|1|80.0%|9");

        DataContentFragment cba = competition(1);
        // kind 2 opens on the schedule; the picker switches to the table
        awaitText(cba, "|122:115|北京首钢|辽宁本钢|");
        // CBA opens on the schedule, and tv_integral_list switches it to the table. The check at
        // 196 then confirms the schedule's score has left the view tree.
        pickTable(cba, R.id.tv_integral_list);
        awaitText(cba, "1|北京首钢|3|1|75.0%|7");
        assertTrue(!text(cba.getView()).contains("122:115"));
    }

    @Test
    public void d5PlayerStatisticsByTypeOpenThePlayer() {
        openData();
        // Segment 1 is the player statistics page of the second football competition.
        Fragment players = segment(competition(1), 1);
        awaitText(players, "进球|助攻|射门|");
        awaitText(players, "福登|2 球 1 助 1 点|曼城|2|");

        RecyclerView menu = view(players, R.id.leftRecyclerView);
        // Choosing the second stat type in the left menu relabels the ranking header and reloads
        // the ranking.
        menu.getChildAt(1).performClick();
        awaitText(players, "球员|助攻|");
        awaitText(players, "球员|助攻|迪亚斯|0 球 1 助 0 点|曼城|1|");

        RecyclerView ranking = view(players, R.id.rightRecyclerView);
        ranking.getChildAt(0).performClick();
        // The tapped row passes its competition id and a single-year season: with the clock at Y,
        // the season is "Y-1".
        DataContentModel model = started(PlayerInfoActivity.class).getParcelableExtra("dataContentModel");
        assertEquals(12, model.getSclassId());
        assertEquals(String.valueOf(YEAR - 1), model.getMatchSeason());
    }

    @Test
    public void d5d6StatisticsLoadAgainAfterTheNetworkFails() {
        openData();
        DataContentFragment epl = competition(0);
        Fragment players = segment(epl, 1);
        RecyclerView ranking = view(players, R.id.rightRecyclerView);
        // The first page of the ranking holds 20 rows.
        assertTrue(TestServer.await(() -> ranking.getAdapter().getItemCount() == 20));
        TestServer.offline(() -> {
            // reaching the end of the list loads page 2, which fails
            ranking.scrollBy(0, 100000);
            awaitText(players, "上拉加载更多");
            // a picked season makes the three pages anew; their type lists fail
            pickSeason(epl, 0);
            awaitText(segment(epl, 1), "加载失败");
            awaitText(segment(epl, 2), "加载失败");
        });
        // Pulling up by 400 px, now back online, loads page 2 onto the old ranking, giving 40
        // rows.
        MeJobsTest.drag(view(players, R.id.smart_refresh_layout), -400);
        assertTrue(TestServer.await(() -> ranking.getAdapter().getItemCount() == 40));

        // Looked up again instead of reusing players, since the season pick rebuilt the segment
        // pages.
        Fragment again = segment(epl, 1);
        // Retry reloads the type list first, then the ranking for the first type.
        view(again, R.id.btn_retry_error).performClick();
        awaitText(again, "进球|助攻|射门|");
        awaitText(again, "球员|进球|");
        Fragment teams = segment(epl, 2);
        view(teams, R.id.btn_retry_error).performClick();
        awaitText(teams, "球队|胜场|利物浦|2|");
    }

    @Test
    public void d6TeamStatisticsOpenTheTeam() {
        openData();
        Fragment teams = segment(competition(0), 2);
        awaitText(teams, "胜场|平局|负场|进球|失球|净胜球");
        awaitText(teams, "球队|胜场|利物浦|2|切尔西|2|阿森纳|1|曼城|0");

        // Child 1 is the second ranked team, so the Intent carries that team's name and
        // competition id 11.
        this.<RecyclerView>view(teams, R.id.rightRecyclerView).getChildAt(1).performClick();
        DataContentModel model = started(TeamInfoActivity.class).getParcelableExtra("dataContentModel");
        assertEquals(11, model.getSclassId());
        assertEquals("切尔西", model.getTeamName());
    }

    @Test
    public void d7TeamPageShowsTheTeamAndOpensItsPlayers() {
        TeamInfoActivity team = teamPage();
        View root = team.getWindow().getDecorView();
        awaitText(root, "利物浦|Liverpool|暂无数据|身价|安菲尔德球场|球场|斯洛特|教练|球员|阿利松|");

        RecyclerView grid = team.findViewById(R.id.recyclerView);
        grid.getChildAt(0).performClick();
        DataContentModel model = started(PlayerInfoActivity.class).getParcelableExtra("dataContentModel");
        assertEquals("阿利松", model.getPlayerName());
    }

    @Test
    public void d8PlayerPagesOfBothSports() {
        TeamInfoActivity team = teamPage();
        // Waits only until the grid has rows; the first row is the one tapped next.
        TestServer.await(() -> ((RecyclerView) team.findViewById(R.id.recyclerView)).getChildCount() > 0);
        ((RecyclerView) team.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // Building the activity from the started Intent makes it request the player detail that
        // the awaits below check.
        PlayerInfoActivity football = Robolectric.buildActivity(PlayerInfoActivity.class, started(PlayerInfoActivity.class)).setup().get();
        View root = football.getWindow().getDecorView();
        awaitText(root, "阿利松|Alisson Becker|");
        awaitText(root, "|利物浦|球队|1992-10-02|生日|91Kg|体重|193cm|身高|巴西|国籍|右脚|惯用脚|");
        awaitText(root, "|射门次数|2|总传球次数|681|");
        // a detail with no birthday, as the presenter hands it on
        football.footballDetailSuccess(new PlayerDetailResult());
        awaitText(root, "|暂无数据|生日|");

        // Builds a fresh MainActivity, replacing main and data for the basketball half of the
        // test.
        openData();
        data.getView().findViewById(R.id.tvBasketball).performClick();
        TestServer.await(() -> text(data.getView().findViewById(R.id.slidingTabLayout)).equals("NBA|CBA"));
        Fragment players = segment(competition(1), 1);
        awaitText(players, "刘宇航|");
        this.<RecyclerView>view(players, R.id.rightRecyclerView).getChildAt(0).performClick();
        PlayerInfoActivity basketball = Robolectric.buildActivity(PlayerInfoActivity.class, started(PlayerInfoActivity.class)).setup().get();
        View broot = basketball.getWindow().getDecorView();
        awaitText(broot, "刘宇航|Liu Yuhang|");
        awaitText(broot, "|广东宏远|球队|1996-06-30|生日|");
        awaitText(broot, "|大前锋|位置|数据统计|投篮次数|56|");
        basketball.basketballDetailSuccess(new BasketballPlayerDetailResult());
        awaitText(broot, "|暂无数据|生日|");
    }

    @Test
    public void loggedOutSeesGoToLogin() {
        // No socialLogin here, so the Data tab opens logged out.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bottom_nav)).getChildAt(1).performClick();
        // The tab's fragment is attached asynchronously after the click, so the lookup waits for
        // it.
        TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag("dataFragment") != null);
        View view = main.getSupportFragmentManager().findFragmentByTag("dataFragment").getView();
        assertEquals(View.GONE, view.findViewById(R.id.ll_user).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_not_user).getVisibility());
        view.findViewById(R.id.tv_go_login).performClick();
        // Fails unless the next started activity is LoginActivity.
        started(LoginActivity.class);
    }

    /** Logs in as the app's WeChat login does, with a token the server issues, and opens the Data tab. */
    private void openData() {
        // Logs in through TestServer before MainActivity is built.
        TestServer.socialLogin("wx-openid-wang", 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bottom_nav)).getChildAt(1).performClick();
        // The assignment inside the lambda fills the data field. The wait ends only once the
        // fragment exists and its pager has an adapter, which competition() reads.
        assertTrue(TestServer.await(() -> (data = (DataFragment) main.getSupportFragmentManager().findFragmentByTag("dataFragment")) != null
                && ((ViewPager) data.getView().findViewById(R.id.viewPager)).getAdapter() != null));
    }

    /** The team page reached as a user does: 英超, team statistics, 利物浦. */
    private TeamInfoActivity teamPage() {
        openData();
        Fragment teams = segment(competition(0), 2);
        awaitText(teams, "球队|胜场|利物浦|");
        this.<RecyclerView>view(teams, R.id.rightRecyclerView).getChildAt(0).performClick();
        return Robolectric.buildActivity(TeamInfoActivity.class, started(TeamInfoActivity.class)).setup().get();
    }

    /** The competition page of tab i, shown. */
    private DataContentFragment competition(int i) {
        ViewPager pager = data.getView().findViewById(R.id.viewPager);
        // Selecting the page first lets the pager attach and resume it; the wait below holds until
        // the returned fragment is resumed and its view can be searched.
        pager.setCurrentItem(i);
        DataContentFragment page = (DataContentFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        TestServer.await(() -> page.isResumed());
        return page;
    }

    /** Taps segment i (积分榜 / 球员数据 / 球队数据) and returns its page. */
    private Fragment segment(DataContentFragment page, int i) {
        ((ViewGroup) view(page, R.id.segmentTabLayout)).getChildAt(i).performClick();
        ViewPager pager = view(page, R.id.viewPager);
        // Same pattern as competition(): the segment click selects the page, and the adapter's
        // item i is awaited until resumed.
        Fragment segment = ((BaseFragmentPagerAdapter<?>) pager.getAdapter()).getItem(i);
        TestServer.await(() -> segment.isResumed());
        return segment;
    }

    /** Opens the season popup and taps its row i (0 = the current season). */
    private void pickSeason(DataContentFragment page, int i) {
        view(page, R.id.ll_elect_year).performClick();
        RecyclerView years = popup().getContentView().findViewById(R.id.recyclerView);
        // The season popup always offers ten seasons.
        assertEquals(10, years.getAdapter().getItemCount());
        // getChildAt needs row i laid out, so i must index a visible row.
        years.getChildAt(i).performClick();
    }

    /** Taps the selected 积分榜 segment again and picks a table in the popup. */
    private void pickTable(DataContentFragment page, int id) {
        ((ViewGroup) view(page, R.id.segmentTabLayout)).getChildAt(0).performClick();
        popup().getContentView().findViewById(id).performClick();
    }

    private static PopupWindow popup() {
        // Idling the main looper lets the click that opens the popup run before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static Intent started(Class<?> activity) {
        Intent next = TestServer.nextStarted();
        // Compares class names from the Intent's component, so a different activity fails with
        // both names in the message.
        assertEquals(activity.getName(), next.getComponent().getClassName());
        return next;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(Fragment fragment, int id) {
        // Unchecked cast: a wrong V only fails, with ClassCastException, where the caller uses the
        // result.
        return (V) fragment.getView().findViewById(id);
    }

    private static void awaitText(Fragment fragment, String part) {
        awaitText(fragment.getView(), part);
    }

    private static void awaitText(View view, String part) {
        // The failure message includes the text that was last collected, to show what was on
        // screen instead.
        assertTrue(part + " not in: " + text(view), TestServer.await(() -> text(view).contains(part)));
    }

    /** The texts the user sees under a view, in order, joined by "|". */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        // Drops the leading "|" added before the first text. A view with no visible text gives "".
        return out.length() == 0 ? "" : out.substring(1);
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is GONE or INVISIBLE is skipped along with all its children, so only what
        // the user sees is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so blank cells never produce "||" in the joined string.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('|').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
