/*
 * Drives the basketball live-match fragment with three independent requests: match detail,
 * technical statistics and event text. Each method follows the same path. It calls the model, runs
 * the stream through RxUtil.translate with the current view, and subscribes an RxObserver bound to
 * that view. The presenter keeps no state between the requests, so the fragment may call them in
 * any order and as often as it needs. Errors are handled differently per request, as noted on each
 * handler.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.BasketballTechnicResult;
import com.galsalia.math.mvp.contract.live.BasketballLiveMatchContract;
import com.galsalia.math.mvp.fragment.live.BasketballLiveMatchFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

public class BasketballLiveMatchPresenter extends SimplePresenter<BasketballLiveMatchFragment> implements BasketballLiveMatchContract.Presenter {
    /**
     * sportType, leagueId, matchId and date go to the model exactly as given. The result is a
     * MatchListBeanModel rather than a basketball-specific type.
     */
    @Override
    public void basketballMatchDetail(Integer sportType, int leagueId, int matchId, String date) {
        getModel().basketballMatchDetail(sportType, leagueId, matchId, date)
                .compose(RxUtil.<MatchListBeanModel>translate(getView()))
                .subscribe(new RxObserver<MatchListBeanModel>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // A detail failure goes to the generic failure handler with the message,
                        // and the error code is dropped.
                        BasketballLiveMatchPresenter.this.getView().failure(msg);
                    }

                    @Override
                    protected void success(MatchListBeanModel data) {
                        BasketballLiveMatchPresenter.this.getView().basketballMatchDetailSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    @Override
    public void basketballTechnic(Integer matchId) {
        // Technical statistics arrive as one BasketballTechnicResult object, not as a list.
        getModel().basketballTechnic(matchId)
                .compose(RxUtil.<BasketballTechnicResult>translate(getView()))
                .subscribe(new RxObserver<BasketballTechnicResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Unlike the other two requests, a technic error skips failure and calls
                        // basketballTechnicError with no arguments. Both msg and code are
                        // discarded, so the fragment can handle a missing stats panel without a
                        // general error message.
                        BasketballLiveMatchPresenter.this.getView().basketballTechnicError();
                    }

                    @Override
                    protected void success(BasketballTechnicResult data) {
                        BasketballLiveMatchPresenter.this.getView().basketballTechnicSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    @Override
    public void basketballEvent(int matchId) {
        // Events come back as plain strings, one per entry, with no structured type.
        getModel().basketballEvent(matchId)
                .compose(RxUtil.<List<String>>translate(getView()))
                .subscribe(new RxObserver<List<String>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // An event error goes to failure with the message only.
                        BasketballLiveMatchPresenter.this.getView().failure(msg);
                    }

                    @Override
                    protected void success(List<String> data) {
                        BasketballLiveMatchPresenter.this.getView().basketballEventSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
