/*
 * Loads a football match lineup and passes it to the football lineup fragment. footballLineup
 * sends the match id and status to the model, applies RxUtil.translate with the current view, and
 * subscribes an RxObserver that sends the single result to footballLineupSuccess or the message to
 * failure.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.FootballLineupResult;
import com.galsalia.math.mvp.contract.live.FootballLiveLineUpContract;
import com.galsalia.math.mvp.fragment.live.FootballLiveLineUpFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

public class FootballLiveLineUpsPresenter extends SimplePresenter<FootballLiveLineUpFragment> implements FootballLiveLineUpContract.Presenter {
    @Override
    public void footballLineup(int matchId, Integer status) {
        // status goes to the model as given, including null, with no default applied here.
        getModel().footballLineup(matchId, status)
                .compose(RxUtil.<FootballLineupResult>translate(getView()))
                .subscribe(new RxObserver<FootballLineupResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Only msg is forwarded, and the error code is discarded.
                        FootballLiveLineUpsPresenter.this.getView().failure(msg);
                    }

                    @Override
                    protected void success(FootballLineupResult data) {
                        FootballLiveLineUpsPresenter.this.getView().footballLineupSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
