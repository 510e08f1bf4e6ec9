/*
 * Drives the basketball match page under Robolectric on a 360×800 dp screen. Each test opens a
 * match through FootballDetailJobsTest.open with sport type 2 and a match id, then polls with
 * shows or tap until texts appear. Because these helpers are shared, a text counts only when
 * onScreen finds it on the page a ViewPager is currently showing. TestServer is started once for
 * the class, and TestServer.offline wraps the steps that should see the network fail.
 */
package com.galsalia.math;

import static com.galsalia.math.FootballDetailJobsTest.fragment;
import static com.galsalia.math.FootballDetailJobsTest.onScreen;
import static com.galsalia.math.FootballDetailJobsTest.open;
import static com.galsalia.math.FootballDetailJobsTest.pullDown;
import static com.galsalia.math.FootballDetailJobsTest.shows;
import static com.galsalia.math.FootballDetailJobsTest.showsHandedIn;
import static com.galsalia.math.FootballDetailJobsTest.tap;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galsalia.math.entity.result.BasketballIndexResult;
import com.galsalia.math.mvp.activity.live.LivePlayActivity;
import com.galsalia.math.mvp.fragment.live.BasketballLiveIndexDetailsFragment;
import com.galsalia.math.mvp.fragment.live.BasketballLiveMatchFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 9: the basketball match page (LivePlayActivity) and its five tabs, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BasketballDetailJobsTest {
    @BeforeClass
    public static void server() {
        // Runs once before any test, so every test in the class shares one running server.
        TestServer.start();
    }

    @Test
    public void matchTabShowsScoreTheFiveBarRowsAndEvents() {
        // Type 2 picks the basketball lists inside open. Id 3001 must be in the live, yesterday or
        // result list, or the Optional.get in open throws.
        LivePlayActivity a = open(2, 3001);
        // Each text needs only one visible match, so a number repeated on the page, such as "78",
        // is satisfied by any one of its occurrences.
        assertTrue(shows(a, "赛况", "78 - 81", "第三节 05:12", "得分", "78", "81", "快攻", "12", "9", "内线", "34", "30",
                "失误", "11", "8", "最多领先", "6", "第一节 12:00 比赛开始", "第三节 05:12 湖人 詹姆斯 罚球两罚全中 78-81"));

        // Pulled to refresh with the network down: the failed statistics leave the events shown.
        TestServer.offline(() -> {
            // fragment() returns only a visible match fragment, so this needs the 赛况 page to be
            // showing. pullDown then drags its refresh layout down 300 dp.
            pullDown(fragment(a, BasketballLiveMatchFragment.class).getView().findViewById(R.id.smartRefreshLayout));
            // Waiting for the refresh label to disappear proves that the failed request still
            // ended the refresh.
            assertTrue(TestServer.await(() -> onScreen(a.getWindow().getDecorView(), "正在刷新...") == null));
        });
        // Checked after the offline block, so the events that were already shown survived the
        // failed statistics request.
        assertTrue(shows(a, "第一节 12:00 比赛开始"));
    }

    @Test
    public void notStartedMatchOpensOnLineupWithStartersAndBench() {
        LivePlayActivity a = open(2, 3002);
        assertTrue(shows(a, "阵容", "首发", "王子轩", "控球后卫", "赵明哲", "替补", "黄嘉豪", "何俊杰"));
        // A match that has not started opens on the lineup tab and has no 赛况 tab at all, so
        // onScreen finds nothing.
        assertNull(onScreen(a.getWindow().getDecorView(), "赛况"));
    }

    @Test
    public void intelligenceTabShowsTheBasketballAnalysis() {
        LivePlayActivity a = open(2, 3001);
        // tap first asserts the text is shown, then clicks the view that carries it.
        tap(a, "情报");
        assertTrue(shows(a, "洛杉矶湖人", "金州勇士", "湖人主场近10场7胜3负，詹姆斯与戴维斯内外结合稳定；勇士依靠库里的外线火力，近期客场三分命中率超过四成。两队本赛季首次交手勇士客场取胜。"));
    }

    @Test
    public void analysisTabShowsTheThreeListsWithTheirCounts() {
        LivePlayActivity a = open(2, 3001);
        tap(a, "分析");
        assertTrue(shows(a, "历史交锋", "1胜0平2负", "113-96", "近期战绩", "3胜0平7负", "4胜0平6负"));
    }

    @Test
    public void indexTabShowsHandicapEuropeanAndTotalOdds() {
        LivePlayActivity a = open(2, 3001);
        tap(a, "指数");
        // Odds are expected with two decimals: a handicap of -2.5 is shown as "-2.50".
        assertTrue(shows(a, "让分", "-2.50", "0.90", "-1.50", "0.86", "0.94", "-3.50", "0.95", "0.85"));
        // A row whose live odds the server left out shows its initial odds and empty live cells.
        List<BasketballIndexResult> rows = new Gson().fromJson(
                "[{\"ostium\":-4.5,\"homeTeamInitialClaim\":0.81,\"awayTeamInitialClaim\":1.07}]",
                new TypeToken<List<BasketballIndexResult>>() { }.getType());
        // On each poll where a text is missing, the rows are handed in again, because a refresh
        // may replace them. The handicap -4.5 must show as "-4.50".
        assertTrue(showsHandedIn(a, () -> fragment(a, BasketballLiveIndexDetailsFragment.class).basketballIndexSuccess(rows),
                "-4.50", "0.81", "1.07"));
        tap(a, "欧指");
        assertTrue(shows(a, "主胜", "和局", "客胜", "1.62", "15.00", "2.35", "1.85", "1.95"));
        tap(a, "进球数");
        // The totals tab keeps the football label 进球数. Its lines, such as 228.5, show as "228.50".
        assertTrue(shows(a, "大球", "小球", "228.50", "225.50", "0.88", "0.92"));
    }
}
