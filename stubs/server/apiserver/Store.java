// Stand-in API server: the sports data read from stubs/data and the users, tokens and codes kept in memory.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the handlers read and write. Sports data is loaded once; dates in it are day offsets
 * from today, turned into dates on every request. Users start from users.json and all changes
 * (logins, profile, sign-ins, points, push setting, subscriptions) stay in memory.
 */
class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /** An SMS code stays valid this many minutes. */
    static final int CODE_MINUTES = 5;
    static final int SIGN_IN_POINTS = 10;
    static final int INVITE_POINTS = 20;

    final Path dataDir;
    final Path uploads;
    final List<JsonObject> leagues = new ArrayList<>();
    final Map<Integer, JsonObject> leagueById = new HashMap<>();
    final Map<Integer, JsonObject> teamById = new HashMap<>();
    final List<JsonObject> players = new ArrayList<>();
    final Map<Integer, JsonObject> playerById = new HashMap<>();
    final List<Match> matches = new ArrayList<>();
    final Map<Integer, Match> matchById = new HashMap<>();
    final JsonObject details;
    final JsonObject statTypes;
    final JsonArray areas;
    final JsonArray news;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** Issued SMS codes by phone + "/" + type. */
    final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;

    Store(Path dataDir, Path uploads) {
        this.dataDir = dataDir;
        this.uploads = uploads;
        for (JsonElement e : read("leagues.json").getAsJsonArray()) {
            leagues.add(e.getAsJsonObject());
            leagueById.put(i(e.getAsJsonObject(), "sclassid"), e.getAsJsonObject());
        }
        for (JsonElement e : read("teams.json").getAsJsonArray()) {
            teamById.put(i(e.getAsJsonObject(), "teamid"), e.getAsJsonObject());
        }
        for (JsonElement e : read("players.json").getAsJsonArray()) {
            players.add(e.getAsJsonObject());
            playerById.put(i(e.getAsJsonObject(), "playerid"), e.getAsJsonObject());
        }
        for (JsonElement e : read("matches.json").getAsJsonArray()) {
            Match m = new Match(e.getAsJsonObject());
            matches.add(m);
            matchById.put(m.id, m);
        }
        matches.sort(Comparator.comparing(Match::time));
        details = read("details.json").getAsJsonObject();
        statTypes = read("stat-types.json").getAsJsonObject();
        areas = read("areas.json").getAsJsonArray();
        news = read("news.json").getAsJsonArray();
        for (JsonElement e : read("users.json").getAsJsonArray()) {
            User u = new User(e.getAsJsonObject());
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
        for (User u : users.values()) {
            if (u.inviterId != 0 && users.containsKey(u.inviterId)) {
                users.get(u.inviterId).invited(u);
            }
        }
    }

    private JsonElement read(String name) {
        try (Reader in = Files.newBufferedReader(dataDir.resolve(name), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static LocalDateTime at(int dayOffset, String time) {
        return today().plusDays(dayOffset).atTime(LocalTime.parse(time));
    }

    /** e.g. "03月05日" */
    static String monthDay(LocalDate d) {
        return String.format("%02d月%02d日", d.getMonthValue(), d.getDayOfMonth());
    }

    static String week(LocalDate d) {
        return WEEK[d.getDayOfWeek().getValue() - 1];
    }

    /** "yyyy-MM-dd" as the app sends dates; null gives today. */
    static LocalDate date(String s) throws ApiServer.ApiError {
        try {
            return s == null ? today() : LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, DAY);
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError("日期格式不正确");
        }
    }

    /** Season offset (0 = this season) from the start year the app sends; the app's current season starts last year. */
    static int season(String matchSeason) throws ApiServer.ApiError {
        if (matchSeason == null) {
            return 0;
        }
        try {
            return today().getYear() - 1 - Integer.parseInt(matchSeason.substring(0, 4));
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError("赛季格式不正确");
        }
    }

    /** e.g. "2024-2025" for offset 0 in 2025 */
    static String seasonName(int offset) {
        int start = today().getYear() - 1 - offset;
        return start + "-" + (start + 1);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) {
            m.put((String) kv[k], kv[k + 1]);
        }
        return m;
    }

    JsonObject league(int id) throws ApiServer.ApiError {
        JsonObject l = leagueById.get(id);
        if (l == null) {
            throw new ApiServer.ApiError("赛事不存在");
        }
        return l;
    }

    JsonObject team(int id) {
        return teamById.get(id);
    }

    String teamName(int id) {
        JsonObject t = teamById.get(id);
        return t == null ? "" : s(t, "nameJ");
    }

    List<JsonObject> roster(int teamId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : players) {
            if (i(p, "teamid") == teamId) {
                list.add(p);
            }
        }
        return list;
    }

    /** The match of that id and sport (type 1 football, 2 basketball; 0 either). */
    Match match(int id, int type) throws ApiServer.ApiError {
        Match m = matchById.get(id);
        if (m == null || (type != 0 && m.type() != type)) {
            throw new ApiServer.ApiError("比赛不存在");
        }
        return m;
    }

    JsonObject detail(int matchId, String part) {
        JsonObject d = details.getAsJsonObject(String.valueOf(matchId));
        return d == null || !d.has(part) || !d.get(part).isJsonObject() ? null : d.getAsJsonObject(part);
    }

    JsonArray detailList(int matchId, String part) {
        JsonObject d = details.getAsJsonObject(String.valueOf(matchId));
        return d == null || !d.has(part) ? new JsonArray() : d.getAsJsonArray(part);
    }

    String newsPage(String id) {
        for (JsonElement e : news) {
            JsonObject n = e.getAsJsonObject();
            if (String.valueOf(i(n, "id")).equals(id)) {
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                        + "<title>" + s(n, "title") + "</title></head><body><h3>" + s(n, "title") + "</h3><p>"
                        + at(i(n, "day"), s(n, "time")).format(MINUTE) + "</p><p>" + s(n, "content") + "</p></body></html>";
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- users

    User userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String nickName, Integer inviterId) {
        User u = new User(nextUserId++, nickName);
        users.put(u.id, u);
        if (inviterId != null && users.containsKey(inviterId) && inviterId != u.id) {
            u.inviterId = inviterId;
            users.get(inviterId).invited(u);
        }
        return u;
    }

    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    /** Issues a 6-digit code for phone and type and sends it the way an SMS gateway would: here, to the log. */
    void sendCode(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, new Code(code, LocalDateTime.now().plusMinutes(CODE_MINUTES)));
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** Checks and uses up the code issued for phone and type. */
    void checkCode(String phone, int type, String code) throws ApiServer.ApiError {
        if (phone == null || code == null) {
            throw new ApiServer.ApiError("请输入手机号和验证码");
        }
        Code c = codes.get(phone + "/" + type);
        if (c == null) {
            throw new ApiServer.ApiError("请先获取验证码");
        }
        if (LocalDateTime.now().isAfter(c.expires)) {
            codes.remove(phone + "/" + type);
            throw new ApiServer.ApiError("验证码已过期，请重新获取");
        }
        if (!c.code.equals(code)) {
            throw new ApiServer.ApiError("验证码错误");
        }
        codes.remove(phone + "/" + type);
    }

    static class Code {
        final String code;
        final LocalDateTime expires;

        Code(String code, LocalDateTime expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    /** A points record: sign-in, invite, or one from users.json. */
    static class Point {
        final String memo;
        final LocalDateTime time;
        final int score;
        final User friend;

        Point(String memo, LocalDateTime time, int score, User friend) {
            this.memo = memo;
            this.time = time;
            this.score = score;
            this.friend = friend;
        }
    }

    static class User {
        final int id;
        String phone;
        String nickName;
        String avatar;
        String sign;
        String cityName;
        int gender;
        Integer cityId;
        int genderUpdateState;
        int nameUpdateState;
        int inviterId;
        int pushType = 1;
        final Map<String, String> openIds = new HashMap<>();
        final LocalDateTime created;
        LocalDateTime newsRead;
        final List<LocalDate> signs = new ArrayList<>();
        final List<Point> points = new ArrayList<>();
        final List<User> friends = new ArrayList<>();
        final Set<Integer> subscriptions = new HashSet<>();

        User(int id, String nickName) {
            this.id = id;
            this.nickName = nickName;
            this.created = LocalDateTime.now().withNano(0);
            this.newsRead = created;
        }

        User(JsonObject o) {
            id = i(o, "id");
            phone = s(o, "phone");
            nickName = s(o, "nickName");
            avatar = s(o, "avatar");
            sign = s(o, "sign");
            cityName = s(o, "cityName");
            cityId = o.has("cityId") ? i(o, "cityId") : null;
            gender = i(o, "gender");
            genderUpdateState = i(o, "genderUpdateState");
            nameUpdateState = i(o, "nameUpdateState");
            inviterId = i(o, "inviterId");
            if (o.has("pushType")) {
                pushType = i(o, "pushType");
            }
            if (o.has("openIds")) {
                o.getAsJsonObject("openIds").entrySet().forEach(e -> openIds.put(e.getKey(), e.getValue().getAsString()));
            }
            JsonArray c = o.getAsJsonArray("created");
            created = at(c.get(0).getAsInt(), c.get(1).getAsString());
            newsRead = o.has("newsRead") ? at(i(o, "newsRead"), "23:59") : created;
            if (o.has("signDays")) {
                for (JsonElement d : o.getAsJsonArray("signDays")) {
                    signs.add(today().plusDays(d.getAsInt()));
                    points.add(new Point("每日签到", at(d.getAsInt(), "08:00"), SIGN_IN_POINTS, null));
                }
            }
            if (o.has("points")) {
                for (JsonElement e : o.getAsJsonArray("points")) {
                    JsonObject p = e.getAsJsonObject();
                    points.add(new Point(s(p, "memo"), at(i(p, "day"), s(p, "time")), i(p, "score"), null));
                }
            }
            if (o.has("subscriptions")) {
                o.getAsJsonArray("subscriptions").forEach(e -> subscriptions.add(e.getAsInt()));
            }
        }

        void invited(User friend) {
            friends.add(friend);
            points.add(new Point("邀请好友", friend.created, INVITE_POINTS, friend));
        }

        int score() {
            return points.stream().mapToInt(p -> p.score).sum();
        }

        boolean signedToday() {
            return signs.contains(today());
        }

        /** Free casting time: 30 days from sign-up, one more day for each invited friend. */
        LocalDate freeScreenUntil() {
            return created.toLocalDate().plusDays(30 + friends.size());
        }
    }

    // ---------------------------------------------------------------- matches

    /** A row of matches.json; day is the offset from today. */
    class Match {
        final int id;
        final int leagueId;
        final int season;
        final int round;
        final int group;
        final int day;
        final String clock;
        final int homeId;
        final int awayId;
        final int homeScore;
        final int awayScore;
        final int state;
        final String stateStr;

        Match(JsonObject o) {
            id = i(o, "matchId");
            leagueId = i(o, "leagueId");
            season = i(o, "season");
            round = i(o, "round");
            group = i(o, "group");
            day = i(o, "day");
            clock = s(o, "time");
            homeId = i(o, "homeId");
            awayId = i(o, "awayId");
            homeScore = i(o, "homeScore");
            awayScore = i(o, "awayScore");
            state = i(o, "state");
            stateStr = s(o, "stateStr");
        }

        JsonObject league() {
            return leagueById.get(leagueId);
        }

        int type() {
            return i(league(), "type");
        }

        LocalDate date() {
            return today().plusDays(day);
        }

        LocalDateTime time() {
            return at(day, clock);
        }

        boolean finished() {
            return state == -1;
        }

        String stateText() {
            return state == 0 ? "未开始" : state == -1 ? "完场" : stateStr != null ? stateStr : "进行中";
        }

        String groupName() {
            if (group == 0) {
                return null;
            }
            for (JsonElement g : league().getAsJsonArray("groups")) {
                if (i(g.getAsJsonObject(), "subsclassid") == group) {
                    return s(g.getAsJsonObject(), "subsclassname");
                }
            }
            return null;
        }

        String roundCn() {
            return (group != 0 ? "小组赛" : "") + "第" + round + "轮";
        }

        /** 1 win, 0 draw, -1 loss for that team; -999 if it did not play or the match is not over. */
        int moneyLine(int teamId) {
            if (!finished() || (teamId != homeId && teamId != awayId)) {
                return -999;
            }
            int diff = teamId == homeId ? homeScore - awayScore : awayScore - homeScore;
            return Integer.signum(diff);
        }
    }
}
