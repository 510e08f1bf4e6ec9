package com.galsalia.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.math.api.Apis;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.net.Http;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.FootballIndexResult;
import com.galsalia.math.mvp.activity.live.LivePlayActivity;
import com.galsalia.math.mvp.fragment.live.FootballLiveIndexDetailsFragment;
import com.galsalia.math.mvp.fragment.live.FootballLiveLineUpFragment;
import com.galsalia.math.mvp.fragment.live.FootballLiveMatchFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 8: the football match page (LivePlayActivity) and its five tabs, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FootballDetailJobsTest {
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /** A match as today's live list, yesterday's list or today's results serve it, opened as a tapped row opens it. */
    static LivePlayActivity open(int type, int matchId) {
        Apis.Race race = Http.get().apiService(Apis.Race.class);
        List<MatchListBeanModel> rows = new ArrayList<>(race.liveMatchList(null, type, null, null, 50, 1).blockingFirst().getObject());
        rows.addAll(race.yesterdayLiveMatchList(null, type, null, null).blockingFirst().getObject().getMatchList());
        rows.addAll(race.resultMatchList(null, type, null, null, 50, 1).blockingFirst().getObject());
        MatchListBeanModel match = rows.stream().filter(m -> m.getMatchId() == matchId).findFirst().get();
        LivePlayActivity.toThisActivity(Robolectric.buildActivity(Activity.class).setup().get(), match);
        return Robolectric.buildActivity(LivePlayActivity.class, TestServer.nextStarted()).setup().get();
    }

    /** The shown view with this text, on the selected page of each pager it is in, or null. */
    static View onScreen(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            boolean otherPage = v instanceof ViewPager && child.getLeft() != ((ViewPager) v).getCurrentItem() * v.getWidth();
            View found = otherPage ? null : onScreen(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until every text is on screen. */
    static boolean shows(Activity a, String... texts) {
        return TestServer.await(() -> {
            for (String text : texts) {
                if (onScreen(a.getWindow().getDecorView(), text) == null) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Hands rows to a page until they show: the match page's refresh may answer or build the page again after them. */
    static boolean showsHandedIn(Activity a, Runnable handIn, String... texts) {
        return TestServer.await(() -> {
            for (String text : texts) {
                if (onScreen(a.getWindow().getDecorView(), text) == null) {
                    handIn.run();
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps the view on screen that shows this text (a tab, a segment). */
    static void tap(Activity a, String text) {
        assertTrue(text, shows(a, text));
        onScreen(a.getWindow().getDecorView(), text).performClick();
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        return fragment(a.getSupportFragmentManager().getFragments(), type);
    }

    /** The first shown fragment of this type among these and, depth first, their children. */
    static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            T found = type.isInstance(f) && f.isVisible() ? type.cast(f) : fragment(f.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger pulling the view down by 300 dp. */
    static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        float step = 30 * v.getResources().getDisplayMetrics().density;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, i * step, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, 10 * step, 0));
    }

    @Test
    public void matchTabShowsScoreStatisticsAndEventsEachSideOnItsOwnSide() {
        LivePlayActivity a = open(1, 2001);
        assertTrue(shows(a, "赛况", "2 - 1", "67'", "控球率", "58%", "42%", "射门", "14", "8", "第12分钟哈兰德进球"));

        // Pull to refresh asks the server again: the score and the events come back, and each event
        // row, bound anew from the recycled ones, shows only its own side's marker.
        View page = fragment(a, FootballLiveMatchFragment.class).getView();
        TextView score = page.findViewById(R.id.tvResult);
        RecyclerView events = page.findViewById(R.id.event_recyclerview);
        score.setText("");
        ((GoAdapter<?>) events.getAdapter()).setData(new ArrayList<>());
        pullDown(page.findViewById(R.id.smartRefreshLayout));
        assertTrue(onScreen(page, "正在刷新...") != null);
        assertTrue(shows(a, "2 - 1", "第12分钟哈兰德进球", "第38分钟萨卡进球", "第61分钟马丁内利换下"));
        assertTrue(TestServer.await(() -> onScreen(page, "正在刷新...") == null));
        View home = (View) onScreen(events, "第12分钟哈兰德进球").getParent();
        View away = (View) onScreen(events, "第38分钟萨卡进球").getParent();
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_home).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.view_vice).getVisibility());
        assertEquals(View.GONE, away.findViewById(R.id.view_home).getVisibility());
        assertEquals(View.VISIBLE, away.findViewById(R.id.view_vice).getVisibility());

        // Two tabs away the pager lets the page's view go; back on it, the new view asks again.
        tap(a, "阵容");
        tap(a, "情报");
        assertNull(fragment(a, FootballLiveMatchFragment.class));
        tap(a, "阵容");
        tap(a, "赛况");
        assertTrue(shows(a, "控球率", "58%", "第12分钟哈兰德进球"));
    }

    @Test
    public void notStartedMatchOpensOnLineupWithBothTeamsInTheirFormations() {
        LivePlayActivity a = open(1, 2002);
        assertTrue(shows(a, "阵容", "情报", "分析", "指数", "阿利松", "桑切斯"));
        assertNull(onScreen(a.getWindow().getDecorView(), "赛况"));

        View page = fragment(a, FootballLiveLineUpFragment.class).getView();
        ViewGroup home = (ViewGroup) ((ViewGroup) page.findViewById(R.id.ll_home)).getChildAt(0);
        ViewGroup away = (ViewGroup) ((ViewGroup) page.findViewById(R.id.ll_vice)).getChildAt(0);
        // Liverpool play 4-4-2, Chelsea 4-4-1-1: a row for the goalkeeper and one per line, the away side turned.
        assertEquals(4, ((ViewGroup) home.getChildAt(0)).getChildCount());
        assertEquals(5, ((ViewGroup) away.getChildAt(0)).getChildCount());
        assertEquals(0f, home.getRotation(), 0);
        assertEquals(180f, away.getRotation(), 0);
    }

    @Test
    public void lineupDrawsOnlyTheSidesThatHaveOne() {
        // 1021: Barcelona have no formation, Chelsea do; 1015: neither Real Madrid nor Inter.
        LivePlayActivity a = open(1, 1021);
        tap(a, "阵容");
        assertTrue(shows(a, "桑切斯", "杰克逊"));
        View page = fragment(a, FootballLiveLineUpFragment.class).getView();
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.ll_home)).getChildCount());
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.ll_vice)).getChildCount());

        LivePlayActivity none = open(1, 1015);
        tap(none, "阵容");
        assertTrue(shows(none, "暂无阵容数据"));
    }

    @Test
    public void intelligenceTabShowsHomeThenAwayNotes() {
        LivePlayActivity a = open(1, 2001);
        tap(a, "情报");
        assertTrue(shows(a, "曼城近5场联赛4胜1平保持不败，主场场均打入2.6球。", "德布劳内伤愈复出，预计替补登场。"));
        tap(a, "阿森纳");
        assertTrue(shows(a, "阿森纳近3个客场仅丢2球，防守稳固。", "萨卡右路突破犀利，是球队主要进攻点。"));
        assertNull(onScreen(a.getWindow().getDecorView(), "德布劳内伤愈复出，预计替补登场。"));
    }

    @Test
    public void analysisTabShowsHeadToHeadAndRecentFormWithTheirCounts() {
        LivePlayActivity a = open(1, 2001);
        tap(a, "分析");
        assertTrue(shows(a, "历史交锋", "曼城", "对", "阿森纳", "2胜0平1负", "2-1", "近期战绩", "2胜1平7负", "4胜3平3负"));
    }

    @Test
    public void indexTabShowsHandicapEuropeanAndGoalOdds() {
        LivePlayActivity a = open(1, 2001);
        tap(a, "指数");
        assertTrue(shows(a, "初盘口", "临时盘口", "-0.50", "0.92", "0.96", "-0.75", "0.88", "1.02", "-0.25", "1.05"));
        // A row whose live odds the server left out shows its initial odds and empty live cells.
        List<FootballIndexResult> rows = new Gson().fromJson(
                "[{\"ostium\":-1.25,\"homeTeamInitialClaim\":0.81,\"awayTeamInitialClaim\":1.07}]",
                new TypeToken<List<FootballIndexResult>>() { }.getType());
        assertTrue(showsHandedIn(a, () -> fragment(a, FootballLiveIndexDetailsFragment.class).footballIndexSuccess(rows),
                "-1.25", "0.81", "1.07"));
        tap(a, "欧指");
        assertTrue(shows(a, "主胜", "和局", "客胜", "1.85", "3.60", "4.20", "1.62", "3.90", "5.10"));
        tap(a, "进球数");
        assertTrue(shows(a, "2.75", "0.90", "0.96", "3.25", "0.88", "0.98"));
    }
}
