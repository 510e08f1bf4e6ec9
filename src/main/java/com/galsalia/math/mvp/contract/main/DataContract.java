package com.galsalia.math.mvp.contract.main;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.RaceTypeResult;

import java.util.List;

/**
 * 数据
 *
 */
public class DataContract {

    /**
     * View for the race type list.
     */
    public interface View extends IView {
        //获取赛事类别列表

        void raceTypeListSuccess(List<RaceTypeResult> result);
    }

    /**
     * isBasketball chooses the basketball or the football list.
     */
    public interface Presenter {
        /**
         * 获取赛事类别列表
         *
         * @param isBasketball
         * @param page
         */
        void raceTypeList(boolean isBasketball, int page);
    }
}
