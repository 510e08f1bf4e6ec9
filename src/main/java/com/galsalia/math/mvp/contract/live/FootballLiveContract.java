/*
 * Declares two requests, match video and live share info, each keyed by an int match id. View has
 * success callbacks for both but an error callback only for video.
 */
package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.MatchVideoResult;
import com.galsalia.math.entity.result.ShareResult;

/**
 * 赛事视频
 *
 */
public class FootballLiveContract {

    public interface View extends IView {

        void matchVideoSuccess(MatchVideoResult result);

        /**
         * Receives a String message rather than a result object.
         */
        void matchVideoError(String message);

        void getLiveShareInfoSuccess(ShareResult result);
    }

    public interface Presenter {

        /**
         * @param matchId
         * @param type    type 1:赛果页面,可不填,2:直播页面,可不填,3:发布预判
         */
        void matchVideo(int matchId, int type, String matchTime);

        /**
         * @param matchId
         * @param type    type=1足球，type=2篮球
         */
        void getLiveShareInfo(int matchId, int type);
    }
}
