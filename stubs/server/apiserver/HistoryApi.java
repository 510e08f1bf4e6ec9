// Stand-in API server: the Data tab's paths (history/api/footballHistory/* and basketballHistory/*).
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Handler;
import apiserver.ApiServer.Req;
import apiserver.Store.Match;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.Store.i;
import static apiserver.Store.obj;
import static apiserver.Store.s;

/**
 * Competitions and seasons: a season is asked for by its start year and matched to the data's
 * season offset (0 = the app's current season). Tables and team statistics are counted from the
 * season's finished matches; player statistics come from players.json.
 */
class HistoryApi {
    private static final String[] DIRS = {null, "footballHistory", "basketballHistory"};

    private final Store store;

    HistoryApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        for (int type = 1; type <= 2; type++) {
            final int t = type;
            String p = "history/api/" + DIRS[type] + "/";
            routes.put(p + "sclassList.json", r -> competitions(r, t));
            routes.put(p + "playerTechStatisticType.json", r -> types(r, t, "playerTypes"));
            routes.put(p + "teamTechStatisticType.json", r -> types(r, t, "teamTypes"));
            routes.put(p + "playerTechStatisticsList.json", r -> playerStatistics(r, t));
            routes.put(p + "teamTechStatisticsList.json", r -> teamStatistics(r, t));
            routes.put(p + "teamDetail.json", r -> teamDetail(r, t));
            routes.put(p + "playerDetail.json", r -> playerDetail(r, t));
            routes.put(p + "scoreRank.json", r -> t == 1 ? footballTable(r) : basketballTable(r));
            routes.put(p + "scoreMatch.json", r -> schedule(r, t));
        }
        routes.put("history/api/footballHistory/groupScoreRank.json", this::groupTable);
    }

    private JsonObject competition(Req r, int type) throws ApiError {
        r.optUser();
        JsonObject l = store.league(r.need("sclassId"));
        if (i(l, "type") != type) {
            throw new ApiError("赛事不存在");
        }
        return l;
    }

    private Object competitions(Req r, int type) throws ApiError {
        r.optUser();
        List<Object> out = new ArrayList<>();
        for (JsonObject l : store.leagues) {
            if (i(l, "type") != type) {
                continue;
            }
            int played = 0;
            for (Match m : store.matches) {
                if (m.leagueId == i(l, "sclassid") && m.season == 0 && m.finished()) {
                    played = Math.max(played, m.round);
                }
            }
            out.add(obj("sclassid", i(l, "sclassid"), "nameJ", s(l, "nameJ"), "nameJs", s(l, "nameJs"), "kind", i(l, "kind"),
                    "mode", i(l, "mode"), "subsClassState", i(l, "subsClassState"), "countRound", i(l, "countRound"),
                    "currRound", played, "currMatchseason", Store.seasonName(0)));
        }
        return r.page(out);
    }

    private Object types(Req r, int type, String which) throws ApiError {
        r.optUser();
        List<Object> out = new ArrayList<>();
        for (JsonElement e : statTypes(type, which)) {
            out.add(obj("name", e.getAsJsonArray().get(0).getAsString(), "code", e.getAsJsonArray().get(1).getAsString()));
        }
        return out;
    }

    private JsonArray statTypes(int type, String which) {
        return store.statTypes.getAsJsonObject(which).getAsJsonArray(String.valueOf(type));
    }

    /** The statistic code asked for, or the first of the menu when none is sent. */
    private String code(Req r, int type, String which) throws ApiError {
        String code = r.s("code");
        for (JsonElement e : statTypes(type, which)) {
            String c = e.getAsJsonArray().get(1).getAsString();
            if (code == null || code.equals(c)) {
                return c;
            }
        }
        throw new ApiError("统计类型不存在");
    }

    /** The player's statistics for the competition and season, by key; all 0 when he has none there. */
    private Map<String, Integer> stats(JsonObject p, int type, int sclassId, int season) {
        JsonArray keys = store.statTypes.getAsJsonObject("statKeys").getAsJsonArray(String.valueOf(type));
        JsonArray values = p.getAsJsonObject("stats").getAsJsonArray(sclassId + "-" + season);
        Map<String, Integer> out = new LinkedHashMap<>();
        for (int k = 0; k < keys.size(); k++) {
            out.put(keys.get(k).getAsString(), values == null ? 0 : values.get(k).getAsInt());
        }
        return out;
    }

    private String photo(Req r, JsonObject p) {
        return r.base() + "img/player" + i(p, "playerid") + ".png";
    }

    /** Players of the competition's season, ranked by the statistic asked for. */
    private Object playerStatistics(Req r, int type) throws ApiError {
        JsonObject l = competition(r, type);
        int season = Store.season(r.s("matchSeason"));
        String code = code(r, type, "playerTypes");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : store.players) {
            if (!p.getAsJsonObject("stats").has(i(l, "sclassid") + "-" + season)) {
                continue;
            }
            Map<String, Integer> st = stats(p, type, i(l, "sclassid"), season);
            out.add(obj("playerId", i(p, "playerid"), "playerName", s(p, "nameJ"), "teamId", i(p, "teamid"),
                    "teamName", store.teamName(i(p, "teamid")), "playerPhoto", photo(r, p),
                    "goal", type == 1 ? st.get("goal") : st.get("score"), "assist", type == 1 ? st.get("assist") : st.get("helpattack"),
                    "penalty", type == 1 ? st.get("penalty") : 0, "num", st.get(code)));
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> (Integer) m.get("num")).reversed());
        return r.page(out);
    }

    /** A team's record in a competition's season, counted from its finished matches. */
    private static class Row {
        final int teamId;
        int played;
        int win;
        int draw;
        int loss;
        int goals;
        int against;

        Row(int teamId) {
            this.teamId = teamId;
        }

        int points() {
            return 3 * win + draw;
        }

        void add(int scored, int conceded) {
            played++;
            goals += scored;
            against += conceded;
            if (scored > conceded) {
                win++;
            } else if (scored == conceded) {
                draw++;
            } else {
                loss++;
            }
        }
    }

    /**
     * The table of the given teams (null: every team of the competition) for a season, best first;
     * empty when the season has no matches in the data.
     */
    private List<Row> table(JsonObject l, int season, JsonArray teams) {
        Map<Integer, Row> rows = new LinkedHashMap<>();
        boolean any = false;
        for (Match m : store.matches) {
            if (m.leagueId != i(l, "sclassid") || m.season != season) {
                continue;
            }
            any = true;
            for (int team : new int[]{m.homeId, m.awayId}) {
                if (teams == null || teams.contains(new JsonPrimitive(team))) {
                    rows.computeIfAbsent(team, Row::new);
                }
            }
            if (m.finished() && rows.containsKey(m.homeId)) {
                rows.get(m.homeId).add(m.homeScore, m.awayScore);
            }
            if (m.finished() && rows.containsKey(m.awayId)) {
                rows.get(m.awayId).add(m.awayScore, m.homeScore);
            }
        }
        List<Row> out = any ? new ArrayList<>(rows.values()) : new ArrayList<>();
        out.sort(Comparator.comparingInt(Row::points).thenComparingInt(x -> x.goals - x.against)
                .thenComparingInt(x -> x.goals).reversed());
        return out;
    }

    private List<Object> footballRows(Req r, JsonObject l, int season, JsonArray teams) {
        List<Object> out = new ArrayList<>();
        for (Row x : table(l, season, teams)) {
            out.add(obj("teamid", x.teamId, "teamName", store.teamName(x.teamId), "teamPhoto", r.base() + "img/team" + x.teamId + ".png",
                    "sclassid", i(l, "sclassid"), "matchseason", Store.seasonName(season), "matchNum", x.played,
                    "winScore", x.win, "flatScore", x.draw, "failScore", x.loss, "totalHomescore", x.goals,
                    "totalGuestscore", x.against, "deduct", 0, "score", x.points()));
        }
        return out;
    }

    private Object footballTable(Req r) throws ApiError {
        JsonObject l = competition(r, 1);
        return r.page(footballRows(r, l, Store.season(r.s("matchSeason")), null));
    }

    /** One table for each group of the competition (a competition without groups is one group). */
    private Object groupTable(Req r) throws ApiError {
        JsonObject l = competition(r, 1);
        int season = Store.season(r.s("matchSeason"));
        List<Object> out = new ArrayList<>();
        JsonArray groups = l.has("groups") ? l.getAsJsonArray("groups") : new JsonArray();
        if (groups.size() == 0) {
            JsonObject all = new JsonObject();
            all.addProperty("subsclassname", s(l, "nameJs"));
            groups.add(all);
        }
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject();
            List<Object> rows = footballRows(r, l, season, g.has("teams") ? g.getAsJsonArray("teams") : null);
            if (!rows.isEmpty()) {
                out.add(obj("sclassid", i(l, "sclassid"), "subsclassid", i(g, "subsclassid"), "subsclassname", s(g, "subsclassname"),
                        "subnameJs", s(g, "subsclassname"), "state", 1, "scoreRank", rows));
            }
        }
        return r.page(out);
    }

    /** Basketball table: best winning rate first, 2 points a win and 1 a loss. */
    private Object basketballTable(Req r) throws ApiError {
        JsonObject l = competition(r, 2);
        List<Row> rows = table(l, Store.season(r.s("matchSeason")), null);
        rows.sort(Comparator.comparingDouble((Row x) -> x.played == 0 ? 0 : (double) x.win / x.played).reversed());
        List<Object> out = new ArrayList<>();
        for (Row x : rows) {
            out.add(obj("teamName", store.teamName(x.teamId), "teamPhoto", r.base() + "img/team" + x.teamId + ".png",
                    "win", x.win, "loss", x.loss, "winScale", x.played == 0 ? "0.0%" : String.format("%.1f%%", 100.0 * x.win / x.played),
                    "score", 2 * x.win + x.loss));
        }
        return r.page(out);
    }

    /** The season's schedule, one entry per round in date order, paged by rounds. */
    private Object schedule(Req r, int type) throws ApiError {
        JsonObject l = competition(r, type);
        int season = Store.season(r.s("matchSeason"));
        Map<Integer, List<Object>> rounds = new LinkedHashMap<>();
        for (Match m : store.matches) {
            if (m.leagueId != i(l, "sclassid") || m.season != season) {
                continue;
            }
            Map<String, Object> row = obj("sclassid", m.leagueId, "matchseason", Store.seasonName(season),
                    "matchtime", m.time().format(Store.MINUTE), "hometeamid", m.homeId, "hometeam", store.teamName(m.homeId),
                    "guestteamid", m.awayId, "guestteam", store.teamName(m.awayId), "homescore", m.homeScore, "guestscore", m.awayScore);
            row.put(type == 1 ? "scheduleid" : "id", m.id);
            if (type == 1) {
                row.put("grouping01", m.group != 0 ? m.groupName() : m.roundCn());
            }
            rounds.computeIfAbsent(m.round, k -> new ArrayList<>()).add(row);
        }
        List<Object> out = new ArrayList<>();
        boolean groups = l.has("groups");
        rounds.forEach((round, list) -> {
            String name = (groups ? "小组赛" : "") + "第" + round + "轮";
            out.add(type == 1
                    ? obj("sclassid", i(l, "sclassid"), "matchseason", Store.seasonName(season), "groupid", round, "groupname", name,
                    "groupnum", list.size(), "isgroup", groups ? 1 : 0, "taxis", round, "matchList", list)
                    : obj("sclassid", i(l, "sclassid"), "matchseason", Store.seasonName(season), "nameJ", name,
                    "nameF", name, "nameE", "Round " + round, "isgroup", 0, "cupqualifyid", 0, "matchList", list));
        });
        return r.page(out);
    }

    /** Team statistics counted from the season's finished matches, ranked by the statistic asked for. */
    private Object teamStatistics(Req r, int type) throws ApiError {
        JsonObject l = competition(r, type);
        String code = code(r, type, "teamTypes");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Row x : table(l, Store.season(r.s("matchSeason")), null)) {
            int num = code.equals("win") ? x.win : code.equals("flat") ? x.draw : code.equals("fail") ? x.loss
                    : code.equals("goal") ? x.goals : code.equals("lose") ? x.against : x.goals - x.against;
            out.add(obj("teamId", x.teamId, "teamName", store.teamName(x.teamId), "teamPhoto", r.base() + "img/team" + x.teamId + ".png",
                    "num", num));
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> (Integer) m.get("num")).reversed());
        return r.page(out);
    }

    private Object teamDetail(Req r, int type) throws ApiError {
        JsonObject l = competition(r, type);
        JsonObject t = store.team(r.need("teamId"));
        if (t == null || i(t, "type") != type) {
            throw new ApiError("球队不存在");
        }
        List<Object> players = new ArrayList<>();
        for (JsonObject p : store.roster(i(t, "teamid"))) {
            players.add(obj("playerId", i(p, "playerid"), "playerName", s(p, "nameJ"), "playerPhoto", photo(r, p)));
        }
        return obj("teamid", i(t, "teamid"), "sclassid", i(l, "sclassid"), "nameJ", s(t, "nameJ"), "nameE", s(t, "nameE"),
                "nameShort", s(t, "nameShort"), "flag", r.base() + "img/team" + i(t, "teamid") + ".png", "area", s(t, "area"),
                "address", s(t, "address"), "gymnasium", s(t, "gymnasium"), "capacity", i(t, "capacity"),
                "drillmaster", s(t, "drillmaster"), "foundDate", s(t, "foundDate"), "conference", i(t, "conference"),
                "kind", type, "isnational", 0, "introduce", s(t, "nameJ") + "成立于" + s(t, "foundDate").substring(0, 4) + "年，主场"
                        + s(t, "gymnasium") + "。", "players", players);
    }

    private Object playerDetail(Req r, int type) throws ApiError {
        JsonObject l = competition(r, type);
        JsonObject p = store.playerById.get(r.need("playerId"));
        if (p == null || i(store.team(i(p, "teamid")), "type") != type) {
            throw new ApiError("球员不存在");
        }
        Map<String, Object> out = type == 1
                ? obj("playerid", i(p, "playerid"), "country", s(p, "country"), "idiomaticfeet", i(p, "idiomaticfeet"),
                "expectedvalue", s(p, "expectedvalue"), "nameShort", s(p, "nameJ"))
                : obj("id", i(p, "playerid"), "teamid", i(p, "teamid"), "comefrom", s(p, "country"), "place", s(p, "place"),
                "number", String.valueOf(i(p, "number")));
        out.putAll(obj("nameJ", s(p, "nameJ"), "nameE", s(p, "nameE"), "photo", photo(r, p),
                "birthday", s(p, "birthday") + " 00:00:00", "tallness", i(p, "tallness"), "weight", i(p, "weight")));
        out.putAll(stats(p, type, i(l, "sclassid"), Store.season(r.s("matchSeason"))));
        return out;
    }
}
