// Stand-in API server: the match paths (zuqiusaishi/api/match/*): lists, categories and each match's detail tabs.
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Handler;
import apiserver.ApiServer.Req;
import apiserver.Store.Match;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static apiserver.Store.i;
import static apiserver.Store.obj;
import static apiserver.Store.s;

/**
 * Lists are cut from matches.json by sport ("classify"/"type": 1 football, 2 basketball, none or 0
 * both), league and date; a match's tabs come from details.json, its lineup from the team rosters
 * and its analysis from the finished matches before it.
 */
class MatchApi {
    private static final String P = "zuqiusaishi/api/match/";
    /** Dates the live list offers (today and the next 12 days) and the results offer (the past 12 days and today). */
    private static final int WINDOW = 12;
    /** The "all" result category of all sports, football and basketball: the app sends these ids as -1. */
    private static final int[] ALL_RESULTS = {448, 36, 314};

    private final Store store;

    MatchApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put(P + "matchCategoryList.json", this::categories);
        routes.put(P + "matchResultList.json", this::resultCategories);
        routes.put(P + "liveMatchList.json", this::liveList);
        routes.put(P + "yesterdayLiveMatchList.json", this::yesterdayList);
        routes.put(P + "resultMatchList.json", this::resultList);
        routes.put(P + "hotLiveMatchList.json", this::hotList);
        routes.put(P + "footballMatchDetail.json", r -> bean(store.match(r.need("matchId"), 1), r.optUser(), r));
        routes.put(P + "basketballMatchDetail.json", r -> bean(store.match(r.need("matchId"), 2), r.optUser(), r));
        routes.put(P + "footballTechnic.json", r -> list(store.detailList(football(r).id, "technic")));
        routes.put(P + "footballEvent.json", r -> list(store.detailList(football(r).id, "events")));
        routes.put(P + "footballIndex.json", r -> index(football(r), r));
        routes.put(P + "footballLineup.json", r -> footballLineup(football(r)));
        routes.put(P + "footballIntelligence.json", this::footballIntelligence);
        routes.put(P + "footballAnaly.json", r -> analysis(football(r)));
        routes.put(P + "basketballTechnic.json", r -> basketballTechnic(basketball(r)));
        routes.put(P + "basketballOuts.json", r -> list(store.detailList(basketball(r).id, "outs")));
        routes.put(P + "basketballIndex.json", r -> index(basketball(r), r));
        routes.put(P + "basketballLineup.json", r -> basketballLineup(basketball(r)));
        routes.put(P + "basketballIntelligence.json", this::basketballIntelligence);
        routes.put(P + "basketballAnaly.json", r -> analysis(basketball(r)));
        routes.put(P + "matchVedio.json", this::video);
        routes.put(P + "shareContent.json", this::share);
        routes.put(P + "subscribeMatch.json", this::subscribe);
        routes.put(P + "checkBindPhone.json", r -> r.user().phone == null ? "0" : "1");
        routes.put(P + "checkScreen.json", this::checkScreen);
    }

    private Match football(Req r) throws ApiError {
        r.optUser();
        return store.match(r.need("matchId"), 1);
    }

    private Match basketball(Req r) throws ApiError {
        r.optUser();
        return store.match(r.need("matchId"), 2);
    }

    private static List<Object> list(JsonArray a) {
        List<Object> out = new ArrayList<>();
        a.forEach(out::add);
        return out;
    }

    // ---------------------------------------------------------------- lists

    /** Sport filter from the "classify" or "type" argument: null or 0 means both sports. */
    private static Predicate<Match> sport(Integer type) {
        return m -> type == null || type == 0 || m.type() == type;
    }

    /** League filter: null, -1 and -2 (the app's "all" tabs) mean every league. */
    private static Predicate<Match> league(Integer leagueId) {
        return m -> leagueId == null || leagueId < 0 || m.leagueId == leagueId;
    }

    private List<Match> select(Predicate<Match> p) {
        List<Match> list = new ArrayList<>();
        for (Match m : store.matches) {
            if (p.test(m)) {
                list.add(m);
            }
        }
        return list;
    }

    private List<Object> beans(List<Match> list, Store.User user, Req r) {
        List<Object> out = new ArrayList<>();
        for (Match m : list) {
            out.add(bean(m, user, r));
        }
        return out;
    }

    /** A match in the app's MatchListBeanModel shape. */
    Map<String, Object> bean(Match m, Store.User user, Req r) {
        boolean football = m.type() == 1;
        Map<String, Object> b = obj("matchId", m.id, "type", m.type(), "leagueId", m.leagueId,
                "leagueChsShort", s(m.league(), "nameJs"), "roundCn", m.roundCn(), "grouping", m.groupName(),
                "homeId", m.homeId, "homeChs", store.teamName(m.homeId), "homeLogo", r.base() + "img/team" + m.homeId + ".png",
                "awayId", m.awayId, "awayChs", store.teamName(m.awayId), "awayLogo", r.base() + "img/team" + m.awayId + ".png",
                "homeScore", m.homeScore, "awayScore", m.awayScore,
                football ? "footballState" : "basketballState", m.state,
                football ? "footballStateStr" : "basketballStateStr", m.stateText(),
                "matchDate", m.date().format(Store.DAY), "matchTime", m.time().format(Store.DAY) + " " + m.clock + ":00",
                "matchTimeStr", Store.monthDay(m.date()), "weekStr", Store.week(m.date()), "solt", m.clock,
                "hasLineup", lineupOf(m.homeId, football) != null && lineupOf(m.awayId, football) != null ? 1 : 0,
                "subscribeState", user != null && user.subscriptions.contains(m.id) ? 1 : 0);
        return b;
    }

    /** Live tabs: "全部" (leagueId -2, sent back as no league) and each league with matches from today on. */
    private Object categories(Req r) throws ApiError {
        r.optUser();
        Integer type = r.i("type");
        LocalDate today = Store.today();
        List<Object> out = new ArrayList<>();
        out.add(obj("type", type == null ? 0 : type, "leagueId", -2, "name", "全部"));
        for (JsonObject l : store.leagues) {
            int id = i(l, "sclassid");
            if (!select(sport(type).and(m -> m.leagueId == id && !m.finished() && !m.date().isBefore(today)
                    && !m.date().isAfter(today.plusDays(WINDOW)))).isEmpty()) {
                out.add(obj("type", i(l, "type"), "leagueId", id, "name", s(l, "nameJs")));
            }
        }
        return out;
    }

    /** Result tabs: "全部" and each league with finished matches in the past 13 days. */
    private Object resultCategories(Req r) throws ApiError {
        r.optUser();
        Integer type = r.i("type");
        int t = type == null ? 0 : type;
        LocalDate today = Store.today();
        List<Object> out = new ArrayList<>();
        out.add(obj("type", t, "matchResultId", ALL_RESULTS[t == 1 || t == 2 ? t : 0], "name", "全部"));
        for (JsonObject l : store.leagues) {
            int id = i(l, "sclassid");
            if (!select(sport(type).and(m -> m.leagueId == id && m.finished() && !m.date().isAfter(today)
                    && !m.date().isBefore(today.minusDays(WINDOW)))).isEmpty()) {
                out.add(obj("type", i(l, "type"), "matchResultId", id, "name", s(l, "nameJs")));
            }
        }
        return out;
    }

    /** The matches of a day (default today) not yet finished, in kick-off order, paged. */
    private Object liveList(Req r) throws ApiError {
        Store.User user = r.optUser();
        LocalDate date = Store.date(r.s("date"));
        return beans(r.page(select(sport(r.i("classify")).and(league(r.i("leagueId")))
                .and(m -> m.date().equals(date) && !m.finished()))), user, r);
    }

    /** All matches of the day before the date asked for (default: yesterday). */
    private Object yesterdayList(Req r) throws ApiError {
        Store.User user = r.optUser();
        LocalDate day = Store.date(r.s("date")).minusDays(1);
        Integer type = r.i("classify");
        Integer leagueId = r.i("leagueId");
        List<Match> list = select(sport(type).and(league(leagueId)).and(m -> m.date().equals(day)));
        return dayResult(day, type, leagueId, beans(list, user, r));
    }

    private static Map<String, Object> dayResult(LocalDate day, Integer type, Integer leagueId, List<Object> list) {
        return obj("leagueId", leagueId == null ? 0 : leagueId, "type", type == null ? 0 : type,
                "matchTimeDate", day.format(Store.DAY), "matchTimeStr", Store.monthDay(day), "weekStr", Store.week(day),
                "matchList", list);
    }

    /** The finished matches of a day (default today), paged. */
    private Object resultList(Req r) throws ApiError {
        Store.User user = r.optUser();
        LocalDate date = Store.date(r.s("date"));
        return beans(r.page(select(sport(r.i("classify")).and(league(r.i("leagueId")))
                .and(m -> m.date().equals(date) && m.finished()))), user, r);
    }

    /** Matches of the hot leagues not yet finished, from the date on (default today), paged and grouped by day. */
    private Object hotList(Req r) throws ApiError {
        Store.User user = r.optUser();
        LocalDate from = Store.date(r.s("date"));
        Integer type = r.i("classify");
        List<Match> page = r.page(select(sport(type).and(m -> i(m.league(), "hot") == 1 && !m.finished()
                && !m.date().isBefore(from) && !m.date().isAfter(from.plusDays(WINDOW)))));
        Map<LocalDate, List<Object>> days = new LinkedHashMap<>();
        for (Match m : page) {
            days.computeIfAbsent(m.date(), d -> new ArrayList<>()).add(bean(m, user, r));
        }
        List<Object> out = new ArrayList<>();
        days.forEach((day, list) -> out.add(dayResult(day, type, 0, list)));
        return out;
    }

    // ---------------------------------------------------------------- detail tabs

    /** Odds of type 1 (handicap), 2 (win/draw/win) or 3 (goals), one row per bookmaker. */
    private Object index(Match m, Req r) throws ApiError {
        int type = r.need("type");
        if (type < 1 || type > 3) {
            throw new ApiError("参数错误：type");
        }
        JsonObject odds = store.detail(m.id, "odds");
        List<Object> out = new ArrayList<>();
        if (odds != null && odds.has(String.valueOf(type))) {
            for (JsonElement e : odds.getAsJsonArray(String.valueOf(type))) {
                JsonArray a = e.getAsJsonArray();
                out.add(obj("matchId", m.id, "ostium", a.get(0).getAsDouble(), "homeTeamInitialClaim", a.get(1).getAsDouble(),
                        "awayTeamInitialClaim", a.get(2).getAsDouble(), "onSitePankou", a.get(3).getAsDouble(),
                        "homeTeamOnsiteOdds", a.get(4).getAsDouble(), "awayTeamOnsiteOdds", a.get(5).getAsDouble()));
            }
        }
        return out;
    }

    /** The first 11 (football) or all (basketball) players of the team's roster; null if it has too few. */
    private List<JsonObject> lineupOf(int teamId, boolean football) {
        List<JsonObject> roster = store.roster(teamId);
        if (football) {
            String formation = s(store.team(teamId), "formation");
            return formation == null || roster.size() < 11 ? null : roster.subList(0, 11);
        }
        return roster.size() < 5 ? null : roster;
    }

    private static Map<String, Object> player(JsonObject p, String position) {
        return obj("number", i(p, "number"), "positionCn", position, "nameChs", s(p, "nameJ"));
    }

    /**
     * Each side in its team's formation, e.g. "4231": one goalkeeper, then the lines from the back
     * (guards, back waists, front waists when there are four lines, forwards).
     */
    private Object footballLineup(Match m) {
        Map<String, Object> out = obj("matchId", m.id);
        for (String side : new String[]{"home", "away"}) {
            int teamId = side.equals("home") ? m.homeId : m.awayId;
            List<JsonObject> xi = lineupOf(teamId, true);
            if (xi == null) {
                continue;
            }
            String formation = s(store.team(teamId), "formation");
            String digits = formation.replaceAll("_.*", "");
            String[] lines = digits.length() == 3 ? new String[]{"Guards", "BackWaists", "Forwards"}
                    : new String[]{"Guards", "BackWaists", "FrontWaists", "Forwards"};
            String[] names = digits.length() == 3 ? new String[]{"后卫", "中场", "前锋"} : new String[]{"后卫", "后腰", "前腰", "前锋"};
            out.put(side + "Array", formation);
            out.put(side + "Goalkeepers", List.of(player(xi.get(0), "门将")));
            int next = 1;
            for (int k = 0; k < lines.length; k++) {
                List<Object> line = new ArrayList<>();
                for (int n = digits.charAt(k) - '0'; n > 0 && next < xi.size(); n--) {
                    line.add(player(xi.get(next++), names[k]));
                }
                out.put(side + lines[k], line);
            }
        }
        return out;
    }

    /** Five starters and the bench of each side, each with the position of the roster. */
    private Object basketballLineup(Match m) {
        Map<String, Object> out = obj("matchId", m.id);
        for (String side : new String[]{"home", "away"}) {
            List<JsonObject> all = lineupOf(side.equals("home") ? m.homeId : m.awayId, false);
            List<Object> starters = new ArrayList<>();
            List<Object> bench = new ArrayList<>();
            for (int k = 0; all != null && k < all.size(); k++) {
                (k < 5 ? starters : bench).add(player(all.get(k), s(all.get(k), "place")));
            }
            out.put(side + "Lineup", starters);
            out.put(side + "Backup", bench);
        }
        return out;
    }

    /** type 1 home side, 2 away side, none both. */
    private Object footballIntelligence(Req r) throws ApiError {
        Match m = football(r);
        Integer type = r.i("type");
        JsonObject intel = store.detail(m.id, "intelligence");
        List<Object> out = new ArrayList<>();
        for (String side : new String[]{"home", "away"}) {
            if (intel != null && intel.has(side) && (type == null || type == (side.equals("home") ? 1 : 2))) {
                intel.getAsJsonArray(side).forEach(e -> out.add(obj("content", e.getAsString())));
            }
        }
        return out;
    }

    private Object basketballIntelligence(Req r) throws ApiError {
        Match m = basketball(r);
        JsonObject intel = store.detail(m.id, "intelligence");
        return obj("matchId", m.id, "analyseChs", intel == null ? null : s(intel, "analyseChs"),
                "injuryChs", intel == null ? null : s(intel, "injuryChs"));
    }

    /** The five rows: the score from the match, the rest from details.json ("0" where there is none yet). */
    private Object basketballTechnic(Match m) {
        JsonObject t = store.detail(m.id, "technic");
        Map<String, Object> out = obj("homeScore", String.valueOf(m.homeScore), "awayScore", String.valueOf(m.awayScore));
        for (String k : new String[]{"Fast", "Inside", "Totalmis", "Exceed"}) {
            for (String side : new String[]{"home", "away"}) {
                out.put(side + k, t == null || !t.has(side + k) ? "0" : s(t, side + k));
            }
        }
        return out;
    }

    /** Head-to-head and each side's last 10 finished matches before this one, with their win/draw/loss counts. */
    private Object analysis(Match m) {
        Map<String, Object> out = new LinkedHashMap<>();
        history(out, "headToHead", "headToHeads", m, m.homeId, x -> x.moneyLine(m.awayId) != -999);
        history(out, "homeLastMatche", "homeLastMatches", m, m.homeId, x -> true);
        history(out, "awayLastMatche", "awayLastMatches", m, m.awayId, x -> true);
        return out;
    }

    private void history(Map<String, Object> out, String count, String key, Match m, int teamId, Predicate<Match> also) {
        List<Object> list = new ArrayList<>();
        int[] wdl = new int[3];
        for (int k = store.matches.size() - 1; k >= 0 && list.size() < 10; k--) {
            Match x = store.matches.get(k);
            if (x == m || x.type() != m.type() || !x.time().isBefore(m.time()) || x.moneyLine(teamId) == -999 || !also.test(x)) {
                continue;
            }
            int line = x.moneyLine(teamId);
            wdl[1 - line]++;
            list.add(obj("matchDate", x.date().format(Store.DAY), "leagueName", s(x.league(), "nameJs"),
                    "homeName", store.teamName(x.homeId), "awayName", store.teamName(x.awayId),
                    "homeScore", x.homeScore, "awayScore", x.awayScore, "moneyLine", line));
        }
        out.put(count + "WinNum", wdl[0]);
        out.put(count + "FlatNum", wdl[1]);
        out.put(count + "NegativeNum", wdl[2]);
        out.put(key, list);
    }

    // ---------------------------------------------------------------- video, share, reminders

    /** status 2 with the stream for a match in play that has one; 1 not started, 3 over, 0 no stream. */
    private Object video(Req r) throws ApiError {
        r.optUser();
        Match m = store.match(r.need("matchId"), 0);
        JsonObject d = store.details.getAsJsonObject(String.valueOf(m.id));
        if (m.state == 20 && d != null && d.has("video")) {
            return obj("status", 2, "rtmpUrl", s(d, "video"), "referer", r.base());
        }
        return obj("status", m.state == 0 ? 1 : m.finished() ? 3 : 0, "referer", r.base());
    }

    private Object share(Req r) throws ApiError {
        r.optUser();
        Match m = store.match(r.need("matchId"), 0);
        String title = s(m.league(), "nameJs") + " " + store.teamName(m.homeId) + " VS " + store.teamName(m.awayId);
        String text = m.finished() ? "全场比分 " + m.homeScore + "-" + m.awayScore
                : m.state == 0 ? "开赛时间 " + m.time().format(Store.MINUTE) + "，高清直播不容错过"
                : "正在直播，当前比分 " + m.homeScore + "-" + m.awayScore;
        return obj("title", title, "text", text, "shareUrl", r.base() + "page/download.html?matchId=" + m.id,
                "imageUrl", r.base() + "img/share.png");
    }

    /** Reserves a start reminder for a match not started, or cancels it; answers 1 reserved, 0 cancelled. */
    private Object subscribe(Req r) throws ApiError {
        Store.User u = r.user();
        Match m = store.match(r.need("matchId"), 0);
        if (u.subscriptions.remove(m.id)) {
            r.message = "取消成功";
            return 0;
        }
        if (m.state != 0) {
            throw new ApiError("比赛已开始，无法预约");
        }
        u.subscriptions.add(m.id);
        r.message = "预约成功";
        return 1;
    }

    /** Free casting time left: answers its last day, or an error once it is over. */
    private Object checkScreen(Req r) throws ApiError {
        Store.User u = r.user();
        if (u.freeScreenUntil().isBefore(Store.today())) {
            throw new ApiError("免费投屏时长已用完，邀请好友可延长");
        }
        return u.freeScreenUntil().format(Store.DAY);
    }
}
