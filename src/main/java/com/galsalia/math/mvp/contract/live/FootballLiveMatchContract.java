package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.FootballEventResult;
import com.galsalia.math.entity.result.FootballTechnicResult;

import java.util.List;

/**
 * 赛事内容
 *
 */
public class FootballLiveMatchContract {

    /**
     * Event and technic requests each have an error callback with a message. Match detail has
     * none.
     */
    public interface View extends IView {
        /**
         * Events arrive as a typed list, which may be empty.
         */
        void footballEventSuccess(List<FootballEventResult> result);

        void footballEventError(String message);

        /**
         * Shares MatchListBeanModel with the basketball and reserve contracts.
         */
        void footballMatchDetailSuccess(MatchListBeanModel result);

        /**
         * Technic statistics arrive as a list here but as one object for basketball.
         */
        void footballTechnicSuccess(List<FootballTechnicResult> result);

        void footballTechnicError(String message);
    }

    /**
     * matchId is an int for events and detail but a nullable Integer for technic requests.
     */
    public interface Presenter {

        /**
         * 事件（足球）
         * @param matchId
         */
        void footballEvent(int matchId);

        /**
         * @param sportType
         * @param leagueId
         * @param matchId
         * @param date
         */
        void footballMatchDetail(Integer sportType, int leagueId, int matchId,String date);

        /**
         * 技术统计（足球）
         * @param matchId
         */
        void footballTechnic(Integer matchId);
    }
}
