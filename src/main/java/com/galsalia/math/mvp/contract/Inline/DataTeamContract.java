package com.galsalia.math.mvp.contract.Inline;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.TeamTechStatisticsResult;
import com.galsalia.math.entity.result.TechStatisticTypeResult;

import java.util.List;

/**
 * Team statistics are requested by league (sclassId), statistic code and season, paged by page.
 * isBasketball is passed to both requests.
 */
public class DataTeamContract {

    public interface View extends IView {
        void teamTechStatisticsListSuccess(List<TeamTechStatisticsResult> data);

        void techStatisticTypeSuccess(List<TechStatisticTypeResult> data);
    }

    public interface Presenter {
        void teamTechStatisticsList(boolean isBasketball, int sclassId, String statisticCode, String matchSeason, int page);

        void techStatisticType(boolean isBasketball);
    }

}
