/*
 * Requests football match intelligence and hands it to the football intelligence-details fragment.
 * The match id and status go to the model, the stream runs through RxUtil.translate with the
 * current view, and an RxObserver bound to the view delivers the list to
 * footballIntelligenceSuccess or the message to failure.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.FootballIntelligenceResult;
import com.galsalia.math.mvp.contract.live.FootballLiveIntelligenceDetailsContract;
import com.galsalia.math.mvp.fragment.live.FootballLiveIntelligenceDetailsFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

public class FootballLiveIntelligenceDetailsPresenter extends SimplePresenter<FootballLiveIntelligenceDetailsFragment> implements FootballLiveIntelligenceDetailsContract.Presenter {
    @Override
    public void footballIntelligence(int matchId, Integer status) {
        // The result is a List, unlike the basketball intelligence request, which returns a single
        // object. status is a nullable Integer passed on unchanged.
        getModel().footballIntelligence(matchId, status)
                .compose(RxUtil.<List<FootballIntelligenceResult>>translate(getView()))
                .subscribe(new RxObserver<List<FootballIntelligenceResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Only the message reaches the fragment, and the code is not used.
                        FootballLiveIntelligenceDetailsPresenter.this.getView().failure(msg);
                    }

                    @Override
                    protected void success(List<FootballIntelligenceResult> data) {
                        FootballLiveIntelligenceDetailsPresenter.this.getView().footballIntelligenceSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
