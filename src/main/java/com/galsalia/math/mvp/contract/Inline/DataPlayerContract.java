package com.galsalia.math.mvp.contract.Inline;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.PlayerTechStatisticsResult;
import com.galsalia.math.entity.result.TechStatisticTypeResult;

import java.util.List;

/**
 * Player statistics are requested by league (sclassId), statistic code and season, paged by page.
 * isBasketball is passed to both requests.
 */
public class DataPlayerContract {

    public interface View extends IView {
        void playerTechStatisticsListSuccess(List<PlayerTechStatisticsResult> data);

        void techStatisticTypeSuccess(List<TechStatisticTypeResult> data);
    }

    public interface Presenter {
        void playerTechStatisticsList(boolean isBasketball, int sclassId, String statisticCode, String matchSeason, int page);

        void techStatisticType(boolean isBasketball);
    }

}
