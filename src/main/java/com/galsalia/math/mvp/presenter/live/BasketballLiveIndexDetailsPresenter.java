/*
 * Loads the index entries for a basketball match and hands them to the index-details fragment.
 * basketballIndex sends matchId and type to the model and runs the result through RxUtil.translate
 * with the current view. It then subscribes an RxObserver that forwards the list to
 * basketballIndexSuccess or the error message to failure.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.BasketballIndexResult;
import com.galsalia.math.mvp.contract.live.BasketballLiveIndexDetailsContract;
import com.galsalia.math.mvp.fragment.live.BasketballLiveIndexDetailsFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

public class BasketballLiveIndexDetailsPresenter extends SimplePresenter<BasketballLiveIndexDetailsFragment> implements BasketballLiveIndexDetailsContract.Presenter {
    /**
     * matchId is a boxed Integer and goes to the model without a null check here, so a null id is
     * left to the model to handle.
     */
    @Override
    public void basketballIndex(Integer matchId, int type) {
        getModel().basketballIndex(matchId, type)
                .compose(RxUtil.<List<BasketballIndexResult>>translate(getView()))
                .subscribe(new RxObserver<List<BasketballIndexResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // The error code is discarded and only the message is shown.
                        BasketballLiveIndexDetailsPresenter.this.getView().failure(msg);
                    }

                    @Override
                    protected void success(List<BasketballIndexResult> data) {
                        BasketballLiveIndexDetailsPresenter.this.getView().basketballIndexSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
