// Stand-in API server: accounts and the Me tab (userApi/auths/*, zuqiusaishi/api/mine/*, common/*, share/*).
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Handler;
import apiserver.ApiServer.Req;
import apiserver.Store.Point;
import apiserver.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static apiserver.Store.i;
import static apiserver.Store.obj;
import static apiserver.Store.s;

/**
 * SMS codes (type 1 login, 2 bind a new phone, 3 confirm the current phone) are written to the
 * log; logins hand out tokens; the rest reads or changes the caller's record in the Store.
 */
class UserApi {
    private static final String MINE = "zuqiusaishi/api/mine/";
    private static final String COMMON = "zuqiusaishi/api/common/";
    private static final String AUTHS = "zuqiusaishi/userApi/auths/";

    private final Store store;

    UserApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put(COMMON + "msg.json", this::sendCode);
        routes.put(AUTHS + "msgLogin.json", this::msgLogin);
        routes.put(AUTHS + "socialLogin.json", this::socialLogin);
        routes.put(AUTHS + "logout.json", this::logout);
        routes.put(COMMON + "checkPhoneCode.json", this::checkPhoneCode);
        routes.put(MINE + "bindPhone.json", this::bindPhone);
        routes.put(MINE + "checkBindPhone.json", r -> r.user().phone == null ? "0" : "1");
        routes.put(MINE + "getUserInfo.json", r -> meInfo(r.user()));
        routes.put(MINE + "editUserInfo.json", this::editInfo);
        routes.put(MINE + "updateUserInfo.json", this::updateInfo);
        routes.put(MINE + "userSignCalendar.json", this::signCalendar);
        routes.put(MINE + "signIn.json", this::signIn);
        routes.put(MINE + "scoreList.json", this::scoreList);
        routes.put(MINE + "inviteUserNum.json", r -> String.valueOf(r.user().friends.size()));
        routes.put(MINE + "inviteUserList.json", this::inviteList);
        routes.put(MINE + "newSystem.json", this::newSystem);
        routes.put(MINE + "systemNewtList.json", this::newsList);
        routes.put(MINE + "pushSetData.json", r -> r.user().pushType);
        routes.put(MINE + "pushSet.json", this::pushSet);
        routes.put("zuqiusaishi/api/share/shareContent.json", this::share);
        routes.put(COMMON + "upload.json", this::upload);
        routes.put(COMMON + "findRoots.json", r -> areas(0));
        routes.put(COMMON + "findChildArea.json", r -> areas(r.need("id")));
    }

    private static String phone(Req r) throws ApiError {
        String phone = r.s("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        return phone;
    }

    private Object sendCode(Req r) throws ApiError {
        String phone = phone(r);
        int type = r.need("type");
        if (type < 1 || type > 3) {
            throw new ApiError("参数错误：type");
        }
        store.sendCode(phone, type);
        r.message = "验证码已发送";
        return null;
    }

    private static Map<String, Object> userInfo(User u, String token) {
        return obj("authentication", token, "id", u.id, "phone", u.phone, "nickName", u.nickName, "avatar", u.avatar,
                "phoneBindState", u.phone == null ? 0 : 1);
    }

    /** Logs in by phone and code; a new phone signs up, invited by userId when given. */
    private Object msgLogin(Req r) throws ApiError {
        String phone = phone(r);
        store.checkCode(phone, 1, r.s("code"));
        User u = store.userByPhone(phone);
        if (u == null) {
            u = store.newUser("用户" + phone.substring(7), r.i("userId"));
            u.phone = phone;
        }
        r.message = "登录成功";
        return userInfo(u, store.login(u));
    }

    /** Logs in by the openId of WeChat (type 1) or QQ (type 2); an unknown openId signs up. */
    private Object socialLogin(Req r) throws ApiError {
        String openId = r.s("openId");
        Integer type = r.i("type");
        if (openId == null || type == null) {
            throw new ApiError("第三方登录信息不完整");
        }
        User found = null;
        for (User u : store.users.values()) {
            if (openId.equals(u.openIds.get(String.valueOf(type)))) {
                found = u;
            }
        }
        if (found == null) {
            found = store.newUser((type == 1 ? "微信用户" : "QQ用户") + openId.substring(Math.max(0, openId.length() - 4)), r.i("userId"));
            found.openIds.put(String.valueOf(type), openId);
        }
        r.message = "登录成功";
        return userInfo(found, store.login(found));
    }

    private Object logout(Req r) {
        String token = r.s("authentication");
        if (token != null) {
            store.tokens.remove(token);
        }
        r.message = "已退出登录";
        return null;
    }

    /** Confirms the caller's own phone with a type 3 code before it is changed. */
    private Object checkPhoneCode(Req r) throws ApiError {
        User u = r.user();
        String phone = phone(r);
        if (!phone.equals(u.phone)) {
            throw new ApiError("手机号与当前绑定的手机号不一致");
        }
        store.checkCode(phone, 3, r.s("code"));
        r.message = "验证成功";
        return "1";
    }

    /** Binds a new phone with a type 2 code. */
    private Object bindPhone(Req r) throws ApiError {
        User u = r.user();
        String phone = phone(r);
        User other = store.userByPhone(phone);
        if (other != null && other != u) {
            throw new ApiError("该手机号已绑定其他账号");
        }
        store.checkCode(phone, 2, r.s("code"));
        u.phone = phone;
        r.message = "绑定成功";
        return null;
    }

    private List<JsonObject> newsSorted() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.news) {
            if (!time(e.getAsJsonObject()).isAfter(LocalDateTime.now())) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparing(UserApi::time).reversed());
        return list;
    }

    private static LocalDateTime time(JsonObject news) {
        return Store.at(i(news, "day"), s(news, "time"));
    }

    private Map<String, Object> meInfo(User u) {
        long unread = newsSorted().stream().filter(n -> time(n).isAfter(u.newsRead)).count();
        return obj("id", u.id, "nickName", u.nickName, "avatar", u.avatar, "phone", u.phone,
                "phoneBindState", u.phone == null ? 0 : 1, "score", u.score(),
                "freeScreenTime", u.freeScreenUntil().format(Store.DAY), "shareScreenStr", "每邀请1位好友，免费投屏时长+1天",
                "signState", u.signedToday() ? 1 : 0, "unreadNum", (int) unread, "unreadState", unread > 0 ? 1 : 0);
    }

    private Object editInfo(Req r) throws ApiError {
        User u = r.user();
        return obj("nickName", u.nickName, "avatar", u.avatar, "gender", u.gender, "sign", u.sign, "cityName", u.cityName,
                "genderUpdateState", u.genderUpdateState, "nameUpdateState", u.nameUpdateState);
    }

    /** Saves the profile; the nickname and the gender may each be changed once. Absent fields stay as they are. */
    private Object updateInfo(Req r) throws ApiError {
        User u = r.user();
        String nickName = r.s("nickName");
        Integer gender = r.i("gender");
        boolean newName = nickName != null && !nickName.equals(u.nickName);
        boolean newGender = gender != null && gender != u.gender;
        if (newName && u.nameUpdateState == 1) {
            throw new ApiError("昵称只能修改一次");
        }
        if (newGender && u.genderUpdateState == 1) {
            throw new ApiError("性别只能修改一次");
        }
        if (newGender && gender != 1 && gender != 2) {
            throw new ApiError("参数错误：gender");
        }
        if (newName) {
            u.nickName = nickName;
            u.nameUpdateState = 1;
        }
        if (newGender) {
            u.gender = gender;
            u.genderUpdateState = 1;
        }
        if (r.s("avatar") != null) {
            u.avatar = r.s("avatar");
        }
        if (r.q.containsKey("sign")) {
            u.sign = r.q.get("sign");
        }
        if (r.i("cityId") != null) {
            u.cityId = r.i("cityId");
        }
        if (r.s("cityName") != null) {
            u.cityName = r.s("cityName");
        }
        r.message = "保存成功";
        return null;
    }

    /** One entry for each day of this month: clockState 1 on the days signed. */
    private Object signCalendar(Req r) throws ApiError {
        User u = r.user();
        LocalDate today = Store.today();
        List<Object> out = new ArrayList<>();
        for (LocalDate d = today.withDayOfMonth(1); d.getMonth() == today.getMonth(); d = d.plusDays(1)) {
            out.add(obj("dayNum", d.getDayOfMonth(), "clockState", u.signs.contains(d) ? 1 : 0, "nowDate", d.format(Store.DAY),
                    "todayState", d.equals(today) ? 1 : 0, "weekNum", d.getDayOfWeek().getValue()));
        }
        return out;
    }

    private Object signIn(Req r) throws ApiError {
        User u = r.user();
        if (u.signedToday()) {
            throw new ApiError("今天已经签到过了");
        }
        u.signs.add(Store.today());
        u.points.add(new Point("每日签到", LocalDateTime.now().withNano(0), Store.SIGN_IN_POINTS, null));
        r.message = "签到成功，积分+" + Store.SIGN_IN_POINTS;
        return Store.SIGN_IN_POINTS;
    }

    /** Paged points history, newest first; without pageNumber, the points balance. */
    private Object scoreList(Req r) throws ApiError {
        User u = r.user();
        if (r.i("pageNumber") == null) {
            return String.valueOf(u.score());
        }
        List<Point> points = new ArrayList<>(u.points);
        points.sort(Comparator.comparing((Point p) -> p.time).reversed());
        List<Object> out = new ArrayList<>();
        for (Point p : r.page(points)) {
            out.add(obj("memo", p.memo, "score", p.score, "createTime", p.time.format(Store.MINUTE),
                    "nickName", p.friend == null ? null : p.friend.nickName, "avatar", p.friend == null ? null : p.friend.avatar));
        }
        return out;
    }

    private Object inviteList(Req r) throws ApiError {
        List<User> friends = new ArrayList<>(r.user().friends);
        friends.sort(Comparator.comparing((User f) -> f.created).reversed());
        List<Object> out = new ArrayList<>();
        for (User f : r.page(friends)) {
            out.add(obj("nickName", f.nickName, "avatar", f.avatar, "createTime", f.created.format(Store.MINUTE)));
        }
        return out;
    }

    private Object newSystem(Req r) throws ApiError {
        r.user();
        List<JsonObject> news = newsSorted();
        return news.isEmpty() ? null : obj("title", s(news.get(0), "title"), "pushTimeStr", time(news.get(0)).format(Store.MINUTE));
    }

    /** System messages, newest first, paged; reading them clears the unread mark. */
    private Object newsList(Req r) throws ApiError {
        User u = r.user();
        u.newsRead = LocalDateTime.now();
        List<Object> out = new ArrayList<>();
        for (JsonObject n : r.page(newsSorted())) {
            out.add(obj("title", s(n, "title"), "subtitle", s(n, "subtitle"), "pushTimeStr", time(n).format(Store.MINUTE),
                    "detailUrl", r.base() + "page/news.html?id=" + i(n, "id")));
        }
        return out;
    }

    /** Reminder time before kick-off: 1 one hour, 2 30 minutes, 3 15 minutes. */
    private Object pushSet(Req r) throws ApiError {
        User u = r.user();
        int type = r.need("type");
        if (type < 1 || type > 3) {
            throw new ApiError("参数错误：type");
        }
        u.pushType = type;
        r.message = "设置成功";
        return null;
    }

    /** The app's invite card: the link carries the caller's id as the invite code. */
    private Object share(Req r) throws ApiError {
        User u = r.optUser();
        return obj("title", "邀请你一起看球", "text", "足球篮球实时比分、高清直播，" + (u == null ? "快来下载吧！" : "我的邀请码：" + u.id),
                "shareUrl", r.base() + "page/download.html" + (u == null ? "" : "?inviteCode=" + u.id),
                "imageUrl", r.base() + "img/share.png");
    }

    /** Stores the multipart part "file" under the uploads folder; answers its path, served under /uploads. */
    private Object upload(Req r) throws ApiError {
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new ApiError("请选择要上传的文件");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.body(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(boundary)) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || !part.substring(0, end).contains("filename=")) {
                continue;
            }
            String head = part.substring(0, end);
            String original = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')).toLowerCase() : ".jpg";
            String name = (r.s("fileType") == null ? "file" : r.s("fileType").replaceAll("\\W", "")) + "-"
                    + UUID.randomUUID().toString().substring(0, 8) + ext.replaceAll("[^.\\w]", "");
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            try {
                Files.createDirectories(store.uploads);
                Files.write(store.uploads.resolve(name), content);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            r.message = "上传成功";
            return "/" + name;
        }
        throw new ApiError("请选择要上传的文件");
    }

    private Object areas(int parentId) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.areas) {
            if (i(e.getAsJsonObject(), "parentId") == parentId) {
                out.add(obj("id", i(e.getAsJsonObject(), "id"), "name", s(e.getAsJsonObject(), "name")));
            }
        }
        return out;
    }
}
