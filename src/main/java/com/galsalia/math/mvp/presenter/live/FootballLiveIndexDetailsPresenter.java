/*
 * Loads the index rows for a football match and delivers them to the football index-details
 * fragment. footballIndex sends matchId and type to the model and applies RxUtil.translate with
 * the current view. It then subscribes an RxObserver that forwards the list to
 * footballIndexSuccess or the message to failure.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.FootballIndexResult;
import com.galsalia.math.mvp.contract.live.FootballLiveIndexDetailsContract;
import com.galsalia.math.mvp.fragment.live.FootballLiveIndexDetailsFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

public class FootballLiveIndexDetailsPresenter extends SimplePresenter<FootballLiveIndexDetailsFragment> implements FootballLiveIndexDetailsContract.Presenter {
    @Override
    public void footballIndex(Integer matchId, int type) {
        // matchId is a boxed Integer and goes straight to the model with no null check in this
        // presenter.
        getModel().footballIndex(matchId, type)
                .compose(RxUtil.<List<FootballIndexResult>>translate(getView()))
                .subscribe(new RxObserver<List<FootballIndexResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // The error code is dropped, so the view cannot tell error kinds apart.
                        FootballLiveIndexDetailsPresenter.this.getView().failure(msg);
                    }

                    @Override
                    protected void success(List<FootballIndexResult> data) {
                        FootballLiveIndexDetailsPresenter.this.getView().footballIndexSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
