package com.galsalia.math.mvp.contract.main;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.YesterdayLiveMatchResult;

import java.util.List;

/**
 * 获取赛事分类列表
 *
 */
public class LiveMatchListContract {

    /**
     * Serves the live list, yesterday's list and results. Only the first two have named callbacks.
     */
    public interface View extends IView {

        void liveMatchListSuccess(List<MatchListBeanModel> result);

        void yesterdayLiveMatchListSuccess(YesterdayLiveMatchResult result);

        /**
         * Separate from the success callback, so the view can end refreshing even when no data
         * arrived.
         */
        void yesterdayLiveMatchListComplete();
    }

    /**
     * page is an int for the live list and results, and yesterday's list is not paged.
     * startTime is passed as a String.
     */
    public interface Presenter {

        /**
         * 获取赛事列表
         *
         * @param sportType 赛事类型
         * @param type      赛事分类
         * @param date      时间
         * @param page      页码
         */
        void liveMatchList(Integer sportType, Integer type, String date, int page);

        /**
         * 获取昨日数据
         *
         * @param sportType 赛事类型
         * @param type      赛事分类
         * @param startTime 时间
         */
        void yesterdayLiveMatchList(Integer sportType, Integer type, String startTime);

        /**
         * 获取赛果
         *
         * @param sportType 赛事类型
         * @param type      赛事分类
         * @param date      时间
         * @param page      页码
         */
        void resultMatchList(Integer sportType, Integer type, String date, int page);
    }
}
