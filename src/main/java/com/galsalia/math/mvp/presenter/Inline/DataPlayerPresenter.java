/*
 * Loads, for DataPlayerFragment, the list of statistic types and a player statistics list for a
 * chosen statistic, season and page. Both calls build a fresh BaseModel and subscribe an
 * RxObserver that forwards success data to the matching view callback and error messages to
 * failure.
 */
package com.galsalia.math.mvp.presenter.Inline;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.PlayerTechStatisticsResult;
import com.galsalia.math.entity.result.TechStatisticTypeResult;
import com.galsalia.math.mvp.contract.Inline.DataPlayerContract;
import com.galsalia.math.mvp.fragment.Inline.DataPlayerFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

public class DataPlayerPresenter extends SimplePresenter<DataPlayerFragment> implements DataPlayerContract.Presenter {
    @Override
    public void techStatisticType(boolean isBasketball) {
        // isBasketball is forwarded as given, and false is passed as the model's second argument,
        // where DataTeamPresenter passes true for the same call.
        getModel().techStatisticType(isBasketball, false)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<TechStatisticTypeResult>>(getView()) {

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    // The type list goes to techStatisticTypeSuccess exactly as the model returns
                    // it.
                    @Override
                    protected void success(List<TechStatisticTypeResult> data) {
                        getView().techStatisticTypeSuccess(data);
                    }

                    // Only RxObserver's default completion handling runs.
                    @Override
                    protected void complete() {
                        super.complete();

                    }
                });
    }

    @Override
    public void playerTechStatisticsList(boolean isBasketball, int sclassId, String statisticCode, String matchSeason, int page) {
        // sclassId, statisticCode, matchSeason and page are passed on unchanged. The view receives the list as the
        // model returns it.
        getModel().playerTechStatisticsList(isBasketball, sclassId, statisticCode, matchSeason, page)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<PlayerTechStatisticsResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Errors from both requests reach the same failure(msg), and code is
                        // dropped.
                        getView().failure(msg);


                    }

                    @Override
                    protected void success(List<PlayerTechStatisticsResult> data) {
                        getView().playerTechStatisticsListSuccess(data);

                    }

                    @Override
                    protected void complete() {
                        super.complete();

                    }
                });
    }
}
