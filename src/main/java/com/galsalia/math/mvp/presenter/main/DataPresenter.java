/*
 * Fetches the race type list for a sport and page and hands it to a DataFragment. The request
 * comes from getModel(), passes through RxUtil.translate bound to the view, and is consumed by an
 * RxObserver whose success and error callbacks call back into the fragment.
 */
package com.galsalia.math.mvp.presenter.main;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.RaceTypeResult;
import com.galsalia.math.mvp.contract.main.DataContract;
import com.galsalia.math.mvp.fragment.main.DataFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

public class DataPresenter extends SimplePresenter<DataFragment> implements DataContract.Presenter {
    @Override
    public void raceTypeList(boolean isBasketball, int page) {
        // The sport flag and page are passed to the model unchanged. On error only the
        // message reaches the view; the code argument is not used.
        getModel().raceTypeList(isBasketball, page)
                .compose(RxUtil.<List<RaceTypeResult>>translate(getView()))
                .subscribe(new RxObserver<List<RaceTypeResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<RaceTypeResult> data) {
                        // The list goes to the view as received; the presenter does no filtering
                        // or paging of its own.
                        getView().raceTypeListSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        // Completion only defers to the base observer, so the view gets no
                        // separate completion call from this request.
                        super.complete();
                    }
                });
    }
}
