/*
 * Fetches analysis data for one football match and passes it to the football analysis fragment.
 * The model call passes through RxUtil.translate bound to the current view before an RxObserver,
 * built with that view, routes success to footballAnalyzeSuccess and errors to failure.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.FootballAnalyzeResult;
import com.galsalia.math.mvp.contract.live.FootballLiveAnalysisContract;
import com.galsalia.math.mvp.fragment.live.FootballLiveAnalysisFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

public class FootballLiveAnalysisPresenter extends SimplePresenter<FootballLiveAnalysisFragment> implements FootballLiveAnalysisContract.Presenter {
    @Override
    public void footballAnalyze(int matchId) {
        // Each call makes a fresh subscription, and nothing here cancels or merges earlier
        // requests.
        getModel().footballAnalyze(matchId)
                .compose(RxUtil.<FootballAnalyzeResult>translate(getView()))
                .subscribe(new RxObserver<FootballAnalyzeResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                       // Only msg is passed to the view, and the error code is ignored.
                       FootballLiveAnalysisPresenter.this.getView().failure(msg);
                    }

                    @Override
                    protected void success(FootballAnalyzeResult data) {
                        FootballLiveAnalysisPresenter.this.getView().footballAnalyzeSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
