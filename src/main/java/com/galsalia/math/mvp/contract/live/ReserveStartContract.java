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
         * @param matchId
         * @param sportType
         * @param showType  type 1:赛果页面,可不填,2:直播页面,可不填,3:发布预判
         * @param bossaccId
         */
        void footballMatchDetail(Integer matchId, int sportType, int showType,String bossaccId);

        /**
         * 比赛详情
         * @param matchId
         * @param sportType
         * @param showType  type 1:赛果页面,可不填,2:直播页面,可不填,3:发布预判
         * @param bossaccId
         */
        void basketballMatchDetail(Integer matchId,int sportType,int showType,String bossaccId);
    }
}
