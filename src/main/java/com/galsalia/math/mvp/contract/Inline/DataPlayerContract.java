package com.galsalia.math.mvp.contract.Inline;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.PlayerTechStatisticsResult;
import com.galsalia.math.entity.result.TechStatisticTypeResult;

import java.util.List;

/**
 * Player statistics are requested by event and statisticsType, paged by page and size. isNba is
 * passed to both requests.
 */
public class DataPlayerContract {

    public interface View extends IView {
        void playerTechStatisticsListSuccess(List<PlayerTechStatisticsResult> data);

        void techStatisticTypeSuccess(List<TechStatisticTypeResult> data);
    }

    public interface Presenter {
        void playerTechStatisticsList(boolean isNba, int page, String eventId, String statisticsType, int size);

        void techStatisticType(boolean isNba);
    }

}
