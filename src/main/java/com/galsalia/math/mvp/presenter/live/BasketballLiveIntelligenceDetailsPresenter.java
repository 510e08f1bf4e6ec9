/*
 * Requests the intelligence data for one basketball match and delivers it to the
 * intelligence-details fragment. The method chains the model call, RxUtil.translate bound to the
 * view, and an RxObserver built with the same view. Success goes to basketballIntelligenceSuccess
 * and any error message goes to the fragment's generic failure handler.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.BasketballIntelligenceResult;
import com.galsalia.math.mvp.contract.live.BasketballLiveIntelligenceDetailsContract;
import com.galsalia.math.mvp.fragment.live.BasketballLiveIntelligenceDetailsFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

public class BasketballLiveIntelligenceDetailsPresenter extends SimplePresenter<BasketballLiveIntelligenceDetailsFragment> implements BasketballLiveIntelligenceDetailsContract.Presenter {
    @Override
    public void basketballIntelligence(int matchId) {
        getModel().basketballIntelligence(matchId)
                .compose(RxUtil.<BasketballIntelligenceResult>translate(getView()))
                .subscribe(new RxObserver<BasketballIntelligenceResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // The error code is not passed on, so the fragment only sees the message
                        // text.
                        BasketballLiveIntelligenceDetailsPresenter.this.getView().failure(msg);
                    }

                    @Override
                    protected void success(BasketballIntelligenceResult data) {
                        BasketballLiveIntelligenceDetailsPresenter.this.getView().basketballIntelligenceSuccess(data);
                    }

                    // This override only calls super, so the base RxObserver completion behaviour
                    // runs unchanged. Work that must happen when this screen's request ends could
                    // go after that call.
                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
