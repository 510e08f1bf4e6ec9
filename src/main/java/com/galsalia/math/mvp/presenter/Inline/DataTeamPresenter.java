/*
 * Loads, for DataTeamFragment, the statistic-type list and a team statistics list for a chosen
 * statistic, season and page. It mirrors DataPlayerPresenter: a fresh BaseModel per call, the
 * observable composed with RxUtil.translate, and success data and error messages forwarded to the
 * view.
 */
package com.galsalia.math.mvp.presenter.Inline;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.TeamTechStatisticsResult;
import com.galsalia.math.entity.result.TechStatisticTypeResult;
import com.galsalia.math.mvp.contract.Inline.DataTeamContract;
import com.galsalia.math.mvp.fragment.Inline.DataTeamFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

public class DataTeamPresenter extends SimplePresenter<DataTeamFragment> implements DataTeamContract.Presenter {
    @Override
    public void techStatisticType(boolean isBasketball) {
        // true is passed as the model's second argument, where DataPlayerPresenter passes false
        // for the same call.
        getModel().techStatisticType(isBasketball, true)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<TechStatisticTypeResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Only the message reaches the view; code is dropped.
                        getView().failure(msg);

                    }

                    @Override
                    protected void success(List<TechStatisticTypeResult> data) {
                        getView().techStatisticTypeSuccess(data);

                    }

                    @Override
                    protected void complete() {
                        super.complete();

                    }
                });
    }

    @Override
    public void teamTechStatisticsList(boolean isBasketball, int sclassId, String statisticCode, String matchSeason, int page) {
        // isBasketball, sclassId, statisticCode, matchSeason and page reach the model unchanged,
        // and the list goes to teamTechStatisticsListSuccess.
        getModel().teamTechStatisticsList(isBasketball, sclassId, statisticCode, matchSeason, page)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<TeamTechStatisticsResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Only the message is passed on. Both requests share failure(msg), so the
                        // view cannot tell which request failed.
                        getView().failure(msg);


                    }

                    @Override
                    protected void success(List<TeamTechStatisticsResult> data) {
                        getView().teamTechStatisticsListSuccess(data);

                    }

                    @Override
                    protected void complete() {
                        super.complete();

                    }
                });

    }
}
