/*
 * Fetches the analysis data for one basketball match from the shared model and passes the result
 * to the analysis fragment. The one method builds an Rx chain. It runs the model call through
 * RxUtil.translate bound to the current view, then subscribes an RxObserver tied to that same
 * view. That observer sends a failure message to failure and a result to basketballAnalyzeSuccess.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.BasketballAnalyzeResult;
import com.galsalia.math.mvp.contract.live.BasketballLiveAnalysisContract;
import com.galsalia.math.mvp.fragment.live.BasketballLiveAnalysisFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

public class BasketballLiveAnalysisPresenter extends SimplePresenter<BasketballLiveAnalysisFragment> implements BasketballLiveAnalysisContract.Presenter {
    @Override
    public void basketballAnalyze(int matchId) {
        // Each call subscribes a new observer, so calling this twice sends two requests that
        // report back on their own.
        getModel().basketballAnalyze(matchId)
                .compose(RxUtil.<BasketballAnalyzeResult>translate(getView()))
                .subscribe(new RxObserver<BasketballAnalyzeResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Only msg reaches the view. The code argument is dropped, so the fragment
                        // sees every kind of error the same way.
                        BasketballLiveAnalysisPresenter.this.getView().failure(msg);
                    }

                    @Override
                    protected void success(BasketballAnalyzeResult data) {
                        BasketballLiveAnalysisPresenter.this.getView().basketballAnalyzeSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
