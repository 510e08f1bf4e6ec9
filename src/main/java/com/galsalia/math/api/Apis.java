/*
 * Declares the app's remote HTTP endpoints as Retrofit interface contracts, grouped by topic:
 * per-match data, account actions, season history statistics, and shared upload and area lookups.
 * Each abstract method maps to one POST route (a single GET sits in User), and every argument goes
 * into the URL query string, path or multipart part rather than a form body. Retrofit's RxJava
 * adapter turns each method into an Observable that performs the request when it is subscribed to.
 * Most responses are typed as HttpResult<T>, where T is the payload the Retrofit instance's
 * converter builds. Boxed Integer and String arguments may be null, which makes Retrofit leave
 * that query parameter out, while int arguments are always sent.
 */
package com.galsalia.math.api;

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
import com.galsalia.math.entity.result.LiveMatchResult;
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

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no state or methods of its own and only groups the nested interfaces; as member interfaces
 * they are implicitly static, so a client is built from a nested type such as Apis.Race.class
 * without any Apis instance.
 */
public class Apis {
    /**
     * Per-match endpoints under zuqiusaishi/api/match/, every one taking the authentication token
     * as its first query parameter. Football and basketball use separate routes and separate
     * result types, so the caller chooses the method by sport except where a type or classify
     * parameter is declared. The int matchId is always sent, while Integer parameters such as
     * lineup state, intelligence type or list classify and leagueId are dropped from the URL when
     * null.
     */
    public interface Race {
        //深度分析
        @POST("zuqiusaishi/api/match/footballAnaly.json")
        Observable<HttpResult<FootballAnalyzeResult>> footballAnalyze(@Query("authentication") String authentication,
                                                                      @Query("matchId") int matchId);

        //赛事事件
        @POST("zuqiusaishi/api/match/footballEvent.json")
        Observable<HttpResult<List<FootballEventResult>>> footballEvent(@Query("authentication") String authentication,
                                                                        @Query("matchId") int matchId);

        //赛事技术统计
        @POST("zuqiusaishi/api/match/footballTechnic.json")
        Observable<HttpResult<List<FootballTechnicResult>>> footballTechnic(@Query("authentication") String authentication,
                                                                            @Query("matchId") int matchId);

        //  赛事指数
        @POST("zuqiusaishi/api/match/footballIndex.json")
        Observable<HttpResult<List<FootballIndexResult>>> footballIndex(@Query("authentication") String authentication,
                                                                        @Query("matchId") int matchId, @Query("type") int type);

        //赛事阵容
        @POST("zuqiusaishi/api/match/footballLineup.json")
        Observable<HttpResult<FootballLineupResult>> footballLineup(@Query("authentication") String authentication,
                                                                    @Query("matchId") int matchId, @Query("state") Integer state);

        //赛事情报
        @POST("zuqiusaishi/api/match/footballIntelligence.json")
        Observable<HttpResult<List<FootballIntelligenceResult>>> footballIntelligence(@Query("authentication") String authentication,
                                                                                      @Query("matchId") int matchId, @Query("type") Integer type);

        //篮球赛事事件
        @POST("zuqiusaishi/api/match/basketballOuts.json")
        Observable<HttpResult<List<String>>> basketballEvent(@Query("authentication") String authentication,
                                                             @Query("matchId") int matchId);

        //篮球深度分析
        @POST("zuqiusaishi/api/match/basketballAnaly.json")
        Observable<HttpResult<BasketballAnalyzeResult>> basketballAnalyze(@Query("authentication") String authentication,
                                                                          @Query("matchId") int matchId);

        //篮球技术统计
        @POST("zuqiusaishi/api/match/basketballTechnic.json")
        Observable<HttpResult<BasketballTechnicResult>> basketballTechnic(@Query("authentication") String authentication,
                                                                          @Query("matchId") int matchId);

        //篮球阵容
        @POST("zuqiusaishi/api/match/basketballLineup.json")
        Observable<HttpResult<BasketballLineupResult>> basketballLineup(@Query("authentication") String authentication,
                                                                        @Query("matchId") int matchId, @Query("state") Integer state);

        //篮球指数：欧赔 亚盘 大小球等
        @POST("zuqiusaishi/api/match/basketballIndex.json")
        Observable<HttpResult<List<BasketballIndexResult>>> basketballIndex(@Query("authentication") String authentication,
                                                                            @Query("matchId") int matchId, @Query("type") int type);

        //篮球情报
        @POST("zuqiusaishi/api/match/basketballIntelligence.json")
        Observable<HttpResult<BasketballIntelligenceResult>> basketballIntelligence(@Query("authentication") String authentication,
                                                                                    @Query("matchId") int matchId);

        //篮球赛事大比分
        @POST("zuqiusaishi/api/match/basketballMatchDetail.json")
        Observable<HttpResult<MatchListBeanModel>> basketballMatchDetail(@Query("authentication") String authentication,
                                                                         @Query("type") Integer type, @Query("leagueId") int leagueId,
                                                                         @Query("matchId") int matchId, @Query("date") String date);

        //赛事大比分
        @POST("zuqiusaishi/api/match/footballMatchDetail.json")
        Observable<HttpResult<MatchListBeanModel>> footballMatchDetail(@Query("authentication") String authentication,
                                                                       @Query("type") Integer type, @Query("leagueId") int leagueId,
                                                                       @Query("matchId") int matchId, @Query("date") String date);

        /**
         * Typed as a bare HttpResult, so only the response envelope is read and no typed payload
         * reaches the caller; whatever the check reports must come from the envelope's own fields.
         */
        @POST("zuqiusaishi/api/match/checkScreen.json")
        Observable<HttpResult> checkScreen(@Query("authentication") String authentication);

        /**
         * Distinct from User.checkBindPhone: this one posts to the match route and yields a bare
         * HttpResult, while the User one posts to the mine route and yields HttpResult<String>, so
         * switching callers between them changes both the server route and the result type.
         */
        @POST("zuqiusaishi/api/match/checkBindPhone.json")
        Observable<HttpResult> checkBindPhone(@Query("authentication") String authentication);

        //赛事视频
        @POST("zuqiusaishi/api/match/matchVedio.json")
        Observable<HttpResult<MatchVideoResult>> matchVideo(@Query("authentication") String authentication,
                                                            @Query("matchId") int matchId, @Query("type") int type, @Query("matchTime") String matchTime);

        //赛果赛程  类型 1足球 2篮球
        @POST("zuqiusaishi/api/match/matchResultList.json")
        Observable<HttpResult<List<MatchResultResult>>> matchResultList(@Query("authentication") String authentication,
                                                                        @Query("type") Integer type);

        //赛果联赛列表
        @POST("zuqiusaishi/api/match/matchCategoryList.json")
        Observable<HttpResult<List<MatchCategoryResult>>> matchCategoryList(@Query("authentication") String authentication,
                                                                            @Query("type") Integer type);

        //赛果
        @POST("zuqiusaishi/api/match/resultMatchList.json")
        Observable<HttpResult<List<MatchListBeanModel>>> resultMatchList(@Query("authentication") String authentication,
                                                                         @Query("classify") Integer classify, @Query("leagueId") Integer leagueId, @Query("date") String date,
                                                                         @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

        //获取live签名 和页面url
        @POST("zuqiusaishi/api/match/shareContent.json")
        Observable<HttpResult<ShareResult>> getLiveShareInfo(@Query("authentication") String authentication,
                                                             @Query("matchId") int matchId, @Query("type") int type);

        //订阅
        @POST("zuqiusaishi/api/match/subscribeMatch.json")
        Observable<HttpResult> subscribeMatch(@Query("authentication") String authentication,
                                              @Query("leagueId") int leagueId, @Query("matchId") int matchId, @Query("type") int type);

        //昨日直播
        @POST("zuqiusaishi/api/match/yesterdayLiveMatchList.json")
        Observable<HttpResult<YesterdayLiveMatchResult>> yesterdayLiveMatchList(@Query("authentication") String authentication,
                                                                                @Query("classify") Integer classify, @Query("leagueId") Integer leagueId, @Query("date") String date);

        //直播
        @POST("zuqiusaishi/api/match/liveMatchList.json")
        Observable<HttpResult<List<MatchListBeanModel>>> liveMatchList(@Query("authentication") String authentication,
                                                                       @Query("classify") Integer classify, @Query("leagueId") Integer leagueId, @Query("date") String date,
                                                                       @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

        //热门直播
        @POST("zuqiusaishi/api/match/hotLiveMatchList.json")
        Observable<HttpResult<List<LiveMatchResult>>> hotLiveMatchList(@Query("authentication") String authentication,
                                                                       @Query("classify") Integer classify, @Query("date") String date,
                                                                       @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);
    }


    /**
     * Account endpoints. Unlike Race and HistoryData, not every call here takes authentication:
     * smsCode, userLogin, otherLogin and getWeChatLoginInfo send none, so they can be called
     * without a token. The rest send the token as a query parameter to routes under mine/,
     * common/, share/ or userApi/auths/.
     */
    public interface User {
        /**
         * Sends phone and code beside the token and returns a String payload; a null phone or code
         * is left out of the query string rather than sent as an empty value.
         */
        @POST("zuqiusaishi/api/common/checkPhoneCode.json")
        Observable<HttpResult<String>> checkPhoneCode(@Query("authentication") String authentication,
                                                      @Query("phone") String phone, @Query("code") String code);

        /**
         * Reads the editUserInfo.json route and yields UserDetailsInfoResult, whereas
         * getUserMeInfo reads getUserInfo.json and yields UserMeInfoResult; the method name
         * matches the other route's file name, so go by the path string, not the name, when
         * changing either.
         */
        @POST("zuqiusaishi/api/mine/editUserInfo.json")
        Observable<HttpResult<UserDetailsInfoResult>> getUserInfo(@Query("authentication") String authentication);

        //好友列表
        @POST("zuqiusaishi/api/mine/inviteUserList.json")
        Observable<HttpResult<List<InviteUserResult>>> getInviteUserList(@Query("authentication") String authentication,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("pageNumber") int pageNumber);

        //邀请好友数量
        @POST("zuqiusaishi/api/mine/inviteUserNum.json")
        Observable<HttpResult<String>> getInviteUserNum(@Query("authentication") String authentication);

        //积分列表
        @POST("zuqiusaishi/api/mine/scoreList.json")
        Observable<HttpResult<List<IntegralResult>>> getScoreList(@Query("authentication") String authentication,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("pageNumber") int pageNumber);

        //积分余额
        @POST("zuqiusaishi/api/mine/scoreList.json")
        Observable<HttpResult<String>> getScoreNum(@Query("authentication") String authentication);

        //系统消息
        @POST("zuqiusaishi/api/mine/systemNewtList.json")
        Observable<HttpResult<List<NewsListResult>>> getSystemNewtList(@Query("authentication") String authentication,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("pageNumber") int pageNumber);

        //最新消息
        @POST("zuqiusaishi/api/mine/newSystem.json")
        Observable<HttpResult<NewSystemResult>> getNewSystem(@Query("authentication") String authentication);

        //签到列表
        @POST("zuqiusaishi/api/mine/userSignCalendar.json")
        Observable<HttpResult<List<SignInResult>>> userSignCalendar(@Query("authentication") String authentication);

        //签到
        @POST("zuqiusaishi/api/mine/signIn.json")
        Observable<HttpResult> signIn(@Query("authentication") String authentication);

        //用户分享
        @POST("zuqiusaishi/api/share/shareContent.json")
        Observable<HttpResult<UserShareResult>> userShare(@Query("authentication") String authentication);

        /**
         * Sends only the token, so the server must identify the user from authentication alone; no
         * user id is passed.
         */
        @POST("zuqiusaishi/api/mine/getUserInfo.json")
        Observable<HttpResult<UserMeInfoResult>> getUserMeInfo(@Query("authentication") String authentication);

        //获取用户设置
        @POST("zuqiusaishi/api/mine/pushSetData.json")
        Observable<HttpResult<Integer>> getPushSettings(@Query("authentication") String authentication);


        //用户设置
        @POST("zuqiusaishi/api/mine/pushSet.json")
        Observable<HttpResult> pushSettings(@Query("authentication") String authentication,
                                            @Query("type") int type);

        //修改个人信息
        @POST("zuqiusaishi/api/mine/updateUserInfo.json")
        Observable<HttpResult> setUserInfo(@Query("authentication") String authentication,
                                           @Query("avatar") String avatar,
                                           @Query("nickName") String nickName,
                                           @Query("gender") Integer gender,
                                           @Query("sign") String sign,
                                           @Query("cityId") Integer cityId,
                                           @Query("cityName") String cityName);

        /**
         * Sends phone and verification code together with the token and reads back a bare
         * HttpResult, so the outcome can only be judged from the envelope, with no typed data.
         */
        @POST("zuqiusaishi/api/mine/bindPhone.json")
        Observable<HttpResult> bindPhone(@Query("authentication") String authentication,
                                         @Query("phone") String phone,
                                         @Query("code") String code);

        /**
         * Carries no authentication, so it can run before any login; the int type is always sent
         * and its accepted values are not defined in this code, so pass only values the server
         * accepts.
         */
        @POST("zuqiusaishi/api/common/msg.json")
        Observable<HttpResult> smsCode(@Query("phone") String phone, @Query("type") int type);

        /**
         * Phone login that returns UserInfo. userId is a boxed Integer: passing null drops it, so
         * the URL carries only phone and code, while a value such as 42 adds userId=42. No token
         * is sent because none exists yet.
         */
        @POST("zuqiusaishi/userApi/auths/msgLogin.json")
        Observable<HttpResult<UserInfo>> userLogin(@Query("phone") String phone,
                                                   @Query("code") String code,
                                                   @Query("userId") Integer userId);

        /**
         * Third-party login: openId and the int type are always sent, while userId and unionId are
         * omitted from the URL when null. Like userLogin, it sends no token and returns UserInfo.
         */
        @POST("zuqiusaishi/userApi/auths/socialLogin.json")
        Observable<HttpResult<UserInfo>> otherLogin(@Query("openId") String openId,
                                                    @Query("type") int type,
                                                    @Query("userId") Integer userId,
                                                    @Query("unionId") String unionId);

        /**
         * Sends only the token and reads back a bare HttpResult, so no payload comes back from
         * logout.
         */
        @POST("zuqiusaishi/userApi/auths/logout.json")
        Observable<HttpResult> userLogout(@Query("authentication") String authentication);

        //获取微信登录信息
        @GET("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&grant_type=authorization_code")
        Observable<WeChatLoginInfoResult> getWeChatLoginInfo(
                @Query(value = "code") String code
        );

        //验证手机号是否绑定
        @POST("zuqiusaishi/api/mine/checkBindPhone.json")
        Observable<HttpResult<String>> checkBindPhone(@Query("authentication") String authentication);

        //获取自己的分享 签名 和分享页面url
        @POST("zuqiusaishi/api/share/shareContent.json")
        Observable<HttpResult<ShareResult>> getShareInfo(@Query("authentication") String authentication);
    }

    /**
     * League-season history endpoints under history/api/, every one taking authentication.
     * sclassId and the paging ints are always sent, while a null matchSeason or code is left out.
     * Several routes splice a caller-supplied folder through {api_name}, so one method serves both
     * the footballHistory and basketballHistory folders.
     */
    public interface HistoryData {

        //足球 sclassId 赛事id
        @POST("history/api/footballHistory/scoreRank.json")
        Observable<HttpResult<List<FootballScoreRankResult>>> footballScoreRank(@Query("authentication") String authentication,
                                                                                @Query("sclassId") int sclassId, @Query("matchSeason") String matchSeason,
                                                                                @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

        /**
         * Basketball counterpart of scoreMatch with the same query parameters, but it uses the
         * basketballHistory folder and parses into BasketballScoreMatchResult, so the two are not
         * interchangeable even though their other parameters match.
         */
        @POST("history/api/basketballHistory/scoreMatch.json")
        Observable<HttpResult<List<BasketballScoreMatchResult>>> basketballScoreMatch(@Query("authentication") String authentication,
                                                                                      @Query("sclassId") int sclassId, @Query("matchSeason") String matchSeason,
                                                                                      @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

        /**
         * Shares the scoreRank.json file name with footballScoreRank but lives in the
         * basketballHistory folder and parses into BasketballGroupScoreRankResult, whereas the
         * football route uses FootballScoreRankResult.
         */
        @POST("history/api/basketballHistory/scoreRank.json")
        Observable<HttpResult<List<BasketballGroupScoreRankResult>>> basketballScoreRank(@Query("authentication") String authentication,
                                                                                         @Query("sclassId") int sclassId, @Query("matchSeason") String matchSeason,
                                                                                         @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

        /**
         * Returns a single object, so it takes no paging parameters; sclassId and playerId are
         * always sent and matchSeason only when non-null.
         */
        @POST("history/api/basketballHistory/playerDetail.json")
        Observable<HttpResult<BasketballPlayerDetailResult>> basketballPlayerDetail(@Query("authentication") String authentication,
                                                                                    @Query("sclassId") int sclassId, @Query("playerId") int playerId,
                                                                                    @Query("matchSeason") String matchSeason);

        /**
         * Takes the same sclassId, matchSeason and paging parameters as the other football history
         * list calls, so it differs from them only in route and result type.
         */
        @POST("history/api/footballHistory/scoreMatch.json")
        Observable<HttpResult<List<ScoreMatchResult>>> scoreMatch(@Query("authentication") String authentication,
                                                                  @Query("sclassId") int sclassId, @Query("matchSeason") String matchSeason,
                                                                  @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

        /**
         * The path is marked encoded = true, so Retrofit inserts type without percent-escaping and
         * slashes stay literal: type "footballHistory/x.json" builds
         * history/api/footballHistory/x.json. The value must therefore carry its own folder and
         * .json file name, unlike the other {api_name} methods, and must not contain characters
         * that need escaping.
         */
        @POST("history/api/{api_name}")
        Observable<HttpResult<List<TechStatisticTypeResult>>> techStatisticType(@Path(value = "api_name", encoded = true) String type,
                                                                                @Query("authentication") String authentication);

        /**
         * Shares every parameter with footballScoreRank but uses groupScoreRank.json and parses
         * into FootballGroupScoreRankResult, so the two results cannot be swapped without changing
         * the caller's types.
         */
        @POST("history/api/footballHistory/groupScoreRank.json")
        Observable<HttpResult<List<FootballGroupScoreRankResult>>> footballGroupScoreRank(@Query("authentication") String authentication,
                                                                                          @Query("sclassId") int sclassId, @Query("matchSeason") String matchSeason,
                                                                                          @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

        /**
         * Here api_name is not marked encoded, so Retrofit percent-escapes it and a slash would
         * become %2F; pass one folder segment such as footballHistory, which builds
         * history/api/footballHistory/playerTechStatisticsList.json. code is omitted when null,
         * while sclassId and paging are always sent.
         */
        @POST("history/api/{api_name}/playerTechStatisticsList.json")
        Observable<HttpResult<List<PlayerTechStatisticsResult>>> playerTechStatisticsList(@Path("api_name") String type,
                                                                                          @Query("authentication") String authentication,
                                                                                          @Query("sclassId") int sclassId, @Query("code") String code,
                                                                                          @Query("matchSeason") String matchSeason,
                                                                                          @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

        /**
         * Football counterpart of basketballPlayerDetail with identical parameters, but it parses
         * into PlayerDetailResult rather than a basketball-specific type.
         */
        @POST("history/api/footballHistory/playerDetail.json")
        Observable<HttpResult<PlayerDetailResult>> footballPlayerDetail(@Query("authentication") String authentication,
                                                                        @Query("sclassId") int sclassId, @Query("playerId") int playerId,
                                                                        @Query("matchSeason") String matchSeason);

        /**
         * Same parameter layout and path rule as playerTechStatisticsList, but it targets
         * teamTechStatisticsList.json and parses rows into TeamTechStatisticsResult.
         */
        @POST("history/api/{api_name}/teamTechStatisticsList.json")
        Observable<HttpResult<List<TeamTechStatisticsResult>>> teamTechStatisticsList(@Path("api_name") String type,
                                                                                      @Query("authentication") String authentication,
                                                                                      @Query("sclassId") int sclassId, @Query("code") String code,
                                                                                      @Query("matchSeason") String matchSeason,
                                                                                      @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

        /**
         * Returns one team's details for a season: api_name selects the sport folder as a single
         * escaped segment, teamId and sclassId are always sent, and matchSeason only when
         * non-null.
         */
        @POST("history/api/{api_name}/teamDetail.json")
        Observable<HttpResult<TeamDetailResult>> teamDetail(@Path("api_name") String type, @Query("authentication") String authentication,
                                                            @Query("sclassId") int sclassId, @Query("teamId") int teamId,
                                                            @Query("matchSeason") String matchSeason);

        /**
         * Takes no sclassId or season, only the folder segment, the token and paging, and returns
         * a list of RaceTypeResult.
         */
        @POST("history/api/{api_name}/sclassList.json")
        Observable<HttpResult<List<RaceTypeResult>>> raceTypeList(@Path("api_name") String type,
                                                                  @Query("authentication") String authentication,
                                                                  @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);
    }


    /**
     * Package-private, so only code in com.galsalia.math.api can name this interface or create a
     * client for it. None of these calls send an authentication parameter.
     */
    interface Common {
        @Multipart
        @POST("zuqiusaishi/api/common/upload.json")
        Observable<HttpResult<String>> uploadFile(@Part MultipartBody.Part body, @Query("fileType") String type);

        //查询子级
        @POST("zuqiusaishi/api/common/findChildArea.json")
        Observable<HttpResult<List<AreaResult>>> getChildArea(@Query("id") int id);

        //查询顶级
        @POST("zuqiusaishi/api/common/findRoots.json")
        Observable<HttpResult<List<AreaResult>>> getFirstArea();
    }
}
