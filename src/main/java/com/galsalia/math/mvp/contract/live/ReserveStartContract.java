package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.model.MatchListBeanModel;

/**
 * 预约开球
 *
 */
public class ReserveStartContract {

    /**
     * Both sports return match details as MatchListBeanModel. Separate callbacks tell the view
     * which request answered.
     */
    public interface View extends IView {

        void footballMatchDetailSuccess(MatchListBeanModel result);

        void basketballMatchDetailSuccess(MatchListBeanModel result);
    }

    /**
     * The same four-argument signature is used for both sports, matching the live match contracts.
     */
    public interface Presenter {
        /**
         * @param sportType
         * @param leagueId
         * @param matchId
         * @param date
         */
        void footballMatchDetail(Integer sportType, int leagueId, int matchId,String date);

        /**
         * 比赛详情
         * @param sportType
         * @param leagueId
         * @param matchId
         * @param date
         */
        void basketballMatchDetail(Integer sportType,int leagueId,int matchId,String date);
    }
}
