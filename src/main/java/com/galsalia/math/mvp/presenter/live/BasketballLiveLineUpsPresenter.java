/*
 * Loads a basketball match's lineup and passes it to the lineup fragment. basketballLineup sends
 * the match id and status to the model and applies RxUtil.translate with the current view. An
 * RxObserver tied to that view then sends the single result to basketballLineupSuccess or the
 * error message to failure.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.BasketballLineupResult;
import com.galsalia.math.mvp.contract.live.BasketballLiveLineUpContract;
import com.galsalia.math.mvp.fragment.live.BasketballLiveLineUpFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

public class BasketballLiveLineUpsPresenter extends SimplePresenter<BasketballLiveLineUpFragment> implements BasketballLiveLineUpContract.Presenter {
    @Override
    public void basketballLineup(int matchId, Integer status) {
        // status is a nullable Integer and goes to the model unchanged, so a null status is not
        // replaced with any default here.
        getModel().basketballLineup(matchId, status)
                .compose(RxUtil.<BasketballLineupResult>translate(getView()))
                .subscribe(new RxObserver<BasketballLineupResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Only the message is forwarded and the error code is lost.
                        BasketballLiveLineUpsPresenter.this.getView().failure(msg);
                    }

                    @Override
                    protected void success(BasketballLineupResult data) {
                        BasketballLiveLineUpsPresenter.this.getView().basketballLineupSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
