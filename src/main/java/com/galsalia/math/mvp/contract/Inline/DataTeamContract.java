package com.galsalia.math.mvp.contract.Inline;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.TeamTechStatisticsResult;
import com.galsalia.math.entity.result.TechStatisticTypeResult;

import java.util.List;

/**
 * Team statistics are requested by event and statisticsType, paged by page and size. isNba is
 * passed to both requests.
 */
public class DataTeamContract {

    public interface View extends IView {
        void teamTechStatisticsListSuccess(List<TeamTechStatisticsResult> data);

        void techStatisticTypeSuccess(List<TechStatisticTypeResult> data);
    }

    public interface Presenter {
        void teamTechStatisticsList(boolean isNba, int page, String eventId, String statisticsType, int size);

        void techStatisticType(boolean isNba);
    }

}
