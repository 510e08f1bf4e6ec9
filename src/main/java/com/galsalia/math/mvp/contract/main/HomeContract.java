/*
 * Declares two home page requests, each taking only a boxed sport type. View has one list callback
 * per request, one for match categories and one for recent match results.
 */
package com.galsalia.math.mvp.contract.main;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.MatchCategoryResult;
import com.galsalia.math.entity.result.MatchResultResult;

import java.util.List;

/**
 * 首页
 *
 */
public class HomeContract {

    public interface View extends IView {
        //    获取首页赛事分类列表

        void matchCategoryListSuccess(List<MatchCategoryResult> result);
        //    获取最近比赛结果

        void matchResultListSuccess(List<MatchResultResult> result);
    }

    /**
     * sportType is a boxed Integer in both methods, so a caller can pass null.
     */
    public interface Presenter {
        /**
         * 获取首页赛事分类列表
         *
         * @param sportType
         */
        void matchCategoryList(Integer sportType);

        /**
         * 获取最近比赛结果
         *
         * @param sportType
         */
        void matchResultList(Integer sportType);
    }
}
