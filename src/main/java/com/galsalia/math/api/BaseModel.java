/*
 * Wraps each backend endpoint the app uses in one method that returns an RxJava Observable of the
 * response, mostly a HttpResult holding a typed payload. Every method gets the service interface
 * for its group (user, common, race or history data) from the shared Http object and forwards its
 * arguments. Most methods also pass the token first, and they read it from the app's user
 * configuration at call time. A few methods adjust their inputs first: they turn sentinel filter
 * values into null or -1, or pick a basketball or football history folder. Paged lists send the
 * shared pageSize, or a fixed size, together with the caller's page number.
 */
package com.galsalia.math.api;

import com.galsalia.math.app.App;
import com.galsalia.math.common.mvp.model.IModel;
import com.galsalia.math.common.net.Http;
import com.galsalia.math.common.net.HttpResult;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.AreaResult;
import com.galsalia.math.entity.result.BasketballAnalyzeResult;
import com.galsalia.math.entity.result.BasketballGroupScoreRankResult;
import com.galsalia.math.entity.result.BasketballIndexResult;
import com.galsalia.math.entity.result.BasketballIntelligenceResult;
import com.galsalia.math.entity.result.BasketballLineupResult;
import com.galsalia.math.entity.result.BasketballPlayerDetailResult;
import com.galsalia.math.entity.result.BasketballScoreMatchResult;
import com.galsalia.math.entity.result.BasketballTechnicResult;
import com.galsalia.math.entity.result.FootballAnalyzeResult;
import com.galsalia.math.entity.result.FootballEventResult;
import com.galsalia.math.entity.result.FootballGroupScoreRankResult;
import com.galsalia.math.entity.result.FootballIndexResult;
import com.galsalia.math.entity.result.FootballIntelligenceResult;
import com.galsalia.math.entity.result.FootballLineupResult;
import com.galsalia.math.entity.result.FootballScoreRankResult;
import com.galsalia.math.entity.result.FootballTechnicResult;
import com.galsalia.math.entity.result.IntegralResult;
import com.galsalia.math.entity.result.InviteUserResult;
import com.galsalia.math.entity.result.MatchCategoryResult;
import com.galsalia.math.entity.result.MatchResultResult;
import com.galsalia.math.entity.result.MatchVideoResult;
import com.galsalia.math.entity.result.NewSystemResult;
import com.galsalia.math.entity.result.NewsListResult;
import com.galsalia.math.entity.result.PlayerDetailResult;
import com.galsalia.math.entity.result.PlayerTechStatisticsResult;
import com.galsalia.math.entity.result.RaceTypeResult;
import com.galsalia.math.entity.result.ScoreMatchResult;
import com.galsalia.math.entity.result.ShareResult;
import com.galsalia.math.entity.result.SignInResult;
import com.galsalia.math.entity.result.TeamDetailResult;
import com.galsalia.math.entity.result.TeamTechStatisticsResult;
import com.galsalia.math.entity.result.TechStatisticTypeResult;
import com.galsalia.math.entity.result.UserDetailsInfoResult;
import com.galsalia.math.entity.result.UserInfo;
import com.galsalia.math.entity.result.UserMeInfoResult;
import com.galsalia.math.entity.result.UserShareResult;
import com.galsalia.math.entity.result.WeChatLoginInfoResult;
import com.galsalia.math.entity.result.YesterdayLiveMatchResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Has no instance fields, so the only state comes from the static pageSize and the app-wide user
 * configuration, and any two instances behave the same.
 */
public class BaseModel implements IModel {

    /**
     * Page size sent by the score, result and history-data list calls. It is public, static and
     * not final, so changing it changes the page size for every instance at once. The invitee,
     * points and system-news lists send a literal 20 and ignore it, and raceTypeList sends 1000.
     */
    public static int pageSize = 20;

    /**
     * Reads the token from the App singleton on every call instead of caching it, so the methods
     * that call this see a login or logout at once. Whatever the user config holds is returned
     * unchecked, including an empty or null value before login.
     */
    public String getAuthentication() {
        return App.getInstance().getUserConfig().getAuthentication();
    }

    /**
     * Sends no token, which suits a user who is not logged in yet. The phone and SMS code go with
     * userId, which is boxed and may be null.
     */
    public Observable<HttpResult<UserInfo>> userLogin(String phone, String code, Integer userId) {
        return Http.get().apiService(Apis.User.class).userLogin(phone, code, userId);
    }

    /**
     * Unlike the other user calls, takes the token from the caller rather than from
     * getAuthentication, so it can ask with a token other than the stored one.
     */
    public Observable<HttpResult<ShareResult>> getShareInfo(String authentication) {
        return Http.get().apiService(Apis.User.class).getShareInfo(authentication);
    }

    public Observable<HttpResult> userLogout() {
        // Reads the token inline through the same App path that getAuthentication uses; this class
        // does not clear the stored token afterwards.
        return Http.get().apiService(Apis.User.class).userLogout(App.getInstance().getUserConfig().getAuthentication());
    }

    /**
     * Sends the openId given by the caller, not the stored token.
     */
    public Observable<HttpResult<UserInfo>> otherLogin(String openId, int type, Integer parentId, String unionId) {
        // No stored token is attached, so this works before any login; parentId and unionId are
        // forwarded as given, nulls included.
        return Http.get().apiService(Apis.User.class).otherLogin(openId, type, parentId, unionId);
    }

    /**
     * Returns a bare WeChatLoginInfoResult that is not wrapped in HttpResult, so callers cannot
     * apply HttpResult status handling to it. The code is the only argument and no token is sent.
     */
    public Observable<WeChatLoginInfoResult> getWeChatLoginInfo(String code) {
        return Http.get().apiService(Apis.User.class).getWeChatLoginInfo(code);
    }

    public Observable<HttpResult<UserShareResult>> userShare() {
        return Http.get().apiService(Apis.User.class).userShare(getAuthentication());
    }

    /**
     * Sends no token, so it can be used before login; type goes through unchanged.
     */
    public Observable<HttpResult> smsCode(String phone, int type) {
        return Http.get().apiService(Apis.User.class).smsCode(phone, type);
    }

    /**
     * Both area lookups use the Common service without a token: this one fetches the top level,
     * and getChildArea fetches the entries under a given parent id.
     */
    public Observable<HttpResult<List<AreaResult>>> getFirstArea() {
        return Http.get().apiService(Apis.Common.class).getFirstArea();
    }


    public Observable<HttpResult<List<AreaResult>>> getChildArea(int parentID) {
        return Http.get().apiService(Apis.Common.class).getChildArea(parentID);
    }

    /**
     * Uploads one multipart part with its type and no token; the payload comes back as a String.
     */
    public Observable<HttpResult<String>> uploadFile(MultipartBody.Part file, String type) {
        return Http.get().apiService(Apis.Common.class).uploadFile(file, type);
    }

    public Observable<HttpResult> setUserInfo(String avatar, String nickName, Integer gender, String sign, Integer cityId, String cityName) {
        // The token goes first; the boxed gender and cityId and the String fields are forwarded as
        // given, nulls included.
        return Http.get().apiService(Apis.User.class).setUserInfo(getAuthentication(),avatar, nickName, gender, sign, cityId, cityName);
    }


    public Observable<HttpResult<UserDetailsInfoResult>> getUserInfo() {
        return Http.get().apiService(Apis.User.class).getUserInfo(getAuthentication());
    }
    /**
     * Uses a separate endpoint and result type from getUserInfo; both send only the token.
     */
    public Observable<HttpResult<UserMeInfoResult>> getUserMeInfo() {
        return Http.get().apiService(Apis.User.class).getUserMeInfo(getAuthentication());
    }
    public Observable<HttpResult> bindPhone(String phone, String code) {
        // Binds the phone to the account that the token identifies. checkPhoneCode below sends the
        // same token, phone and code triple to a different endpoint.
        return Http.get().apiService(Apis.User.class).bindPhone(getAuthentication(),phone,code);
    }

    public Observable<HttpResult<String>> checkBindPhone() {
        // The answer comes back as a String payload rather than a boolean, so the caller has to
        // interpret it.
        return Http.get().apiService(Apis.User.class).checkBindPhone(getAuthentication());
    }

    public Observable<HttpResult<String>> checkPhoneCode(String phone, String code) {
        return Http.get().apiService(Apis.User.class).checkPhoneCode(getAuthentication(),phone,code);
    }


    public Observable<HttpResult<List<InviteUserResult>>> getInviteUserList(int page) {
        // Sends a literal page size of 20 rather than pageSize, so changing pageSize does not
        // affect this list. For example, page 2 asks with size 20.
        return Http.get().apiService(Apis.User.class).getInviteUserList(getAuthentication(),20,page);
    }

    public Observable<HttpResult<String>> getInviteUserNum() {
        // The count comes back as a String, like getScoreNum below.
        return Http.get().apiService(Apis.User.class).getInviteUserNum(getAuthentication());
    }

    public Observable<HttpResult<List<IntegralResult>>> getScoreList(int page) {
        // Uses the same fixed size of 20 as getInviteUserList, independent of pageSize.
        return Http.get().apiService(Apis.User.class).getScoreList(getAuthentication(),20,page);
    }

    public Observable<HttpResult<String>> getScoreNum() {
        return Http.get().apiService(Apis.User.class).getScoreNum(getAuthentication());
    }

    public Observable<HttpResult> pushSettings(int type) {
        // Writes the push setting as an int; getPushSettings reads it back as an Integer payload.
        return Http.get().apiService(Apis.User.class).pushSettings(getAuthentication(),type);
    }

    public Observable<HttpResult<Integer>> getPushSettings() {
        return Http.get().apiService(Apis.User.class).getPushSettings(getAuthentication());
    }

    public Observable<HttpResult<List<NewsListResult>>> getSystemNewtList(int page) {
        // Fixed size 20 again. getNewSystem below fetches a single NewSystemResult instead of a
        // page.
        return Http.get().apiService(Apis.User.class).getSystemNewtList(getAuthentication(),20,page);
    }

    public Observable<HttpResult<NewSystemResult>> getNewSystem() {
        return Http.get().apiService(Apis.User.class).getNewSystem(getAuthentication());
    }

    public Observable<HttpResult<List<SignInResult>>> userSignCalendar() {
        return Http.get().apiService(Apis.User.class).userSignCalendar(getAuthentication());
    }

    public Observable<HttpResult> signIn() {
        // Takes only the token and returns a HttpResult with no typed payload.
        return Http.get().apiService(Apis.User.class).signIn(getAuthentication());
    }

    /**
     * 比分
     */

    public Observable<HttpResult<List<MatchListBeanModel>>> liveMatchList(Integer sportId,Integer catagory, String subTime, int page) {
        // Maps the category sentinel -2 to null and a sportId of 0 to null, so null is sent in
        // place of that filter. For example, sportId 0 and catagory -2 send null and null, while 1
        // and 5 go through unchanged. Neither argument may be null, because comparing an Integer
        // with an int literal unboxes it and would throw NullPointerException.
        Integer catagoryId=(catagory==-2)?null:catagory;
        Integer sportIdFilter=(sportId==0)?null:sportId;
        return Http.get().apiService(Apis.Race.class).liveMatchList(getAuthentication(), sportIdFilter, catagoryId, subTime,pageSize,page);
    }

    public Observable<HttpResult<YesterdayLiveMatchResult>> yesterdayLiveMatchList(Integer sportId, Integer catagory, String subTime) {
        // Applies the same mapping as liveMatchList, but without paging, and returns one
        // YesterdayLiveMatchResult instead of a list.
        Integer catagoryId=(catagory==-2)?null:catagory;
        Integer sportIdFilter=(sportId==0)?null:sportId;
        return Http.get().apiService(Apis.Race.class).yesterdayLiveMatchList(getAuthentication(),sportIdFilter,catagoryId, subTime);
    }



    public Observable<HttpResult<List<MatchCategoryResult>>> matchCategoryList(Integer sportId) {
        // sportId is forwarded unchanged here, so 0 is not turned into null as it is in
        // liveMatchList.
        return Http.get().apiService(Apis.Race.class).matchCategoryList(getAuthentication(), sportId);
    }

    public Observable<HttpResult<List<MatchResultResult>>> matchResultList(Integer sportId) {
        return Http.get().apiService(Apis.Race.class).matchResultList(getAuthentication(), sportId);
    }

    public Observable<HttpResult<List<MatchListBeanModel>>> resultMatchList(Integer sportId, Integer catagory, String subTime, int page) {
        // Categories 448, 36 and 314 are all sent as -1, and any other value goes through as is:
        // 36 becomes -1, while 12 stays 12. The comparison unboxes catagory, so it must not be
        // null. Unlike liveMatchList, sportId is forwarded unchanged even when it is 0.
        Integer catagoryId = null;
        if (catagory == 448 ||catagory == 36 ||catagory == 314) {
            catagoryId = -1;
        } else {
            catagoryId = catagory;
        }
        return Http.get().apiService(Apis.Race.class).resultMatchList(getAuthentication(), sportId, catagoryId, subTime, pageSize, page);
    }



    public Observable<HttpResult<BasketballAnalyzeResult>> basketballAnalyze(int mid) {
        // This and the match calls below share one shape: the token first, then the match
        // identifiers and any extra selector, all forwarded unchanged.
        return Http.get().apiService(Apis.Race.class).basketballAnalyze(getAuthentication(), mid);
    }
    public Observable<HttpResult<BasketballIntelligenceResult>> basketballIntelligence(int mid) {
        return Http.get().apiService(Apis.Race.class).basketballIntelligence(getAuthentication(), mid);
    }

    /**
     * The state value is passed through unchanged, including null.
     */
    public Observable<HttpResult<BasketballLineupResult>> basketballLineup(int mid,Integer state) {
        return Http.get().apiService(Apis.Race.class).basketballLineup(getAuthentication(), mid,state);
    }

    /**
     * sportId, leagueId, matchId and subTime go to the detail endpoint as given; subTime is not parsed
     * here.
     */
    public Observable<HttpResult<MatchListBeanModel>> basketballMatchDetail(Integer sportId,int leagueId,int matchId,String subTime) {
        return Http.get().apiService(Apis.Race.class).basketballMatchDetail(getAuthentication(), sportId,leagueId,matchId,subTime);
    }

    public Observable<HttpResult> matchCheckBindPhone() {
        // Goes to the Race service's checkBindPhone, which is separate from the User service call
        // of the same name above, and carries no typed payload.
        return Http.get().apiService(Apis.Race.class).checkBindPhone(getAuthentication());
    }
    public Observable<HttpResult> checkScreen() {
        return Http.get().apiService(Apis.Race.class).checkScreen(getAuthentication());
    }

    public Observable<HttpResult<List<FootballEventResult>>> footballEvent(int mid) {
        // Football events come back as FootballEventResult objects, while basketballEvent below
        // returns plain strings.
        return Http.get().apiService(Apis.Race.class).footballEvent(getAuthentication(), mid);
    }

    public Observable<HttpResult<List<String>>> basketballEvent(int mid) {
        return Http.get().apiService(Apis.Race.class).basketballEvent(getAuthentication(), mid);
    }

    public Observable<HttpResult<List<FootballIntelligenceResult>>> footballIntelligence(int mid,Integer type) {
        // type is boxed, so a null is forwarded as given.
        return Http.get().apiService(Apis.Race.class).footballIntelligence(getAuthentication(), mid,type);
    }


    public Observable<HttpResult<FootballLineupResult>> footballLineup(int mid,Integer state) {
        // Like basketballLineup, the state value is passed through unchanged.
        return Http.get().apiService(Apis.Race.class).footballLineup(getAuthentication(), mid,state);
    }

    public Observable<HttpResult<MatchListBeanModel>> footballMatchDetail(Integer sportId, int leagueId,int matchId,String subTime) {
        // The football counterpart of basketballMatchDetail. Both return MatchListBeanModel, the
        // same model that the live and result lists use.
        return Http.get().apiService(Apis.Race.class).footballMatchDetail(getAuthentication(),sportId, leagueId,matchId,subTime);
    }

    public Observable<HttpResult<List<FootballTechnicResult>>> footballTechnic(Integer mid) {
        // mid is boxed here, unlike the int mid of the event calls, so a null can be forwarded.
        // The football technic data is a list, while the basketball one below is a single object.
        return Http.get().apiService(Apis.Race.class).footballTechnic(getAuthentication(),mid);
    }

    public Observable<HttpResult<BasketballTechnicResult>> basketballTechnic(Integer mid) {
        return Http.get().apiService(Apis.Race.class).basketballTechnic(getAuthentication(),mid);
    }

    public Observable<HttpResult<List<FootballIndexResult> >> footballIndex(Integer mid,int type) {
        // mid is boxed and type is a plain int; the football and basketball index calls both
        // return lists.
        return Http.get().apiService(Apis.Race.class).footballIndex(getAuthentication(),mid,type);
    }

    public Observable<HttpResult<List<BasketballIndexResult>>> basketballIndex(Integer mid,int type) {
        return Http.get().apiService(Apis.Race.class).basketballIndex(getAuthentication(),mid,type);
    }

    public Observable<HttpResult<FootballAnalyzeResult>> footballAnalyze(Integer mid) {
        // Takes a boxed mid, whereas basketballAnalyze takes an int.
        return Http.get().apiService(Apis.Race.class).footballAnalyze(getAuthentication(),mid);
    }


    public Observable<HttpResult<MatchVideoResult>> matchVideo(int matchId, int type, String subTime) {
        // matchId and type are plain ints; the video call also sends subTime, but getLiveShareInfo
        // below does not.
        return Http.get().apiService(Apis.Race.class).matchVideo(getAuthentication(), matchId, type, subTime);
    }

    public Observable<HttpResult<ShareResult>> getLiveShareInfo(int matchId, int type) {
        return Http.get().apiService(Apis.Race.class).getLiveShareInfo(getAuthentication(), matchId, type);
    }

    /**
     * 数据
     */


    public Observable<HttpResult<List<TechStatisticTypeResult>>> techStatisticType( boolean isBasketball, boolean isTeam) {
        // Joins the folder and file name into one relative path, which is passed before the token.
        // For example, isBasketball true and isTeam false give
        // "basketballHistory/playerTechStatisticType.json".
        String path= isBasketball ? "basketballHistory/" : "footballHistory/";
        String fileName=isTeam ? "teamTechStatisticType.json" : "playerTechStatisticType.json";
        return Http.get().apiService(Apis.HistoryData.class).techStatisticType(path+fileName, getAuthentication());
    }

    public Observable<HttpResult<List<RaceTypeResult>>> raceTypeList(boolean isBasketball,int page) {
        // The folder name here has no trailing slash, unlike techStatisticType. A fixed size of
        // 1000 is sent instead of pageSize, so page 1 asks with size 1000.
        String path= isBasketball ? "basketballHistory" : "footballHistory";
        return Http.get().apiService(Apis.HistoryData.class).raceTypeList(path, getAuthentication(),1000,page);
    }

    public Observable<HttpResult<PlayerDetailResult>> footballPlayerDetail(int sclassId, int playerId, String matchSeason) {
        // The football and basketball player details differ only in endpoint and result type, and
        // neither takes the folder argument that the history lists use.
        return Http.get().apiService(Apis.HistoryData.class).footballPlayerDetail(getAuthentication(), sclassId,playerId,matchSeason);
    }

    public Observable<HttpResult<BasketballPlayerDetailResult>> basketballPlayerDetail(int sclassId, int playerId, String matchSeason) {
        return Http.get().apiService(Apis.HistoryData.class).basketballPlayerDetail(getAuthentication(), sclassId,playerId,matchSeason);
    }
    /**
     * 球员
     */
    public Observable<HttpResult<List<PlayerTechStatisticsResult>>> playerTechStatisticsList(boolean isBasketball, int sclassId, String code, String matchSeason, int page) {
        // Chooses the same folder name that teamDetail and teamTechStatisticsList use.
        String path= isBasketball ? "basketballHistory" : "footballHistory";
        // Sends the folder name and pageSize; the statistic code and season strings are passed
        // through unchanged.
        return Http.get().apiService(Apis.HistoryData.class).playerTechStatisticsList(path, getAuthentication(), sclassId,code,matchSeason,pageSize,page);
    }
    /**
     * 球队详情
     */
    public Observable<HttpResult<TeamDetailResult>> teamDetail(boolean isBasketball, int sclassId, int teamId, String matchSeason) {
        String path= isBasketball ? "basketballHistory" : "footballHistory";
        // Picks the basketball or football history folder; the competition, team and season values
        // go through as given.
        return Http.get().apiService(Apis.HistoryData.class).teamDetail(path, getAuthentication(), sclassId,teamId,matchSeason);
    }
    public Observable<HttpResult<List<TeamTechStatisticsResult>>> teamTechStatisticsList(boolean isBasketball, int sclassId, String code, String matchSeason, int page) {
        String path= isBasketball ? "basketballHistory" : "footballHistory";
        // Same arguments and paging as playerTechStatisticsList, sent to the team statistics
        // endpoint.
        return Http.get().apiService(Apis.HistoryData.class).teamTechStatisticsList(path, getAuthentication(), sclassId,code,matchSeason,pageSize,page);
    }

    public Observable<HttpResult<List<FootballGroupScoreRankResult>>> footballGroupScoreRank(int sclassId, String matchSeason, int page) {
            // matchSeason is sent as a string alongside the int sclassId; paging uses the shared
            // pageSize.
            return Http.get().apiService(Apis.HistoryData.class).footballGroupScoreRank( getAuthentication(), sclassId,matchSeason,pageSize,page);
    }

    public Observable<HttpResult<List<FootballScoreRankResult>>> footballScoreRank(int sclassId, String matchSeason, int page) {
        // Same arguments as footballGroupScoreRank, sent to a separate endpoint with its own
        // result type; no folder argument is used.
        return Http.get().apiService(Apis.HistoryData.class).footballScoreRank( getAuthentication(), sclassId,matchSeason,pageSize,page);
    }

    public Observable<HttpResult<List<ScoreMatchResult>>> scoreMatch(int sclassId, String matchSeason, int page) {
        // Fetches paged matches for a competition and season string, using the shared pageSize.
        return Http.get().apiService(Apis.HistoryData.class).scoreMatch( getAuthentication(), sclassId,matchSeason,pageSize,page);
    }




    public Observable<HttpResult<List<BasketballGroupScoreRankResult>>> basketballScoreRank(int sclassId, String matchSeason, int page) {
        // Despite the method name, the result is a list of BasketballGroupScoreRankResult; the
        // arguments match the football rank calls.
        return Http.get().apiService(Apis.HistoryData.class).basketballScoreRank( getAuthentication(), sclassId,matchSeason,pageSize,page);
    }
    public Observable<HttpResult<List<BasketballScoreMatchResult>>> basketballScoreMatch(int sclassId, String matchSeason, int page) {
        // The basketball counterpart of scoreMatch, with the same competition, season and paging
        // arguments.
        return Http.get().apiService(Apis.HistoryData.class).basketballScoreMatch( getAuthentication(), sclassId,matchSeason,pageSize,page);
    }



}
