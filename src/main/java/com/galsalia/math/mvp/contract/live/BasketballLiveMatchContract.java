package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.BasketballTechnicResult;

import java.util.List;

/**
 * 赛事内容
 *
 */
public class BasketballLiveMatchContract {

    /**
     * One view serves three requests, and each has its own success callback.
     */
    public interface View extends IView {
        /**
         * Events arrive as plain strings, not typed objects as in football.
         */
        void basketballEventSuccess(List<String> result);

        /**
         * Uses MatchListBeanModel, the same type the football and reserve contracts use for match
         * details.
         */
        void basketballMatchDetailSuccess(MatchListBeanModel result);

        void basketballTechnicSuccess(BasketballTechnicResult result);

        /**
         * Takes no message, so the view cannot show the text of a failure.
         */
        void basketballTechnicError();
    }

    /**
     * matchId is an int for events and detail but a nullable Integer for technic statistics.
     */
    public interface Presenter {

        /**
         * 事件（篮球）
         * @param matchId
         */
        void basketballEvent(int matchId);

        /**
         * 比赛详情
         * @param sportType
         * @param leagueId
         * @param matchId
         * @param date
         */
        void basketballMatchDetail(Integer sportType,int leagueId,int matchId,String date);

        /**
         * 技术统计（篮球）
         * @param matchId
         */
        void basketballTechnic(Integer matchId);
    }
}
