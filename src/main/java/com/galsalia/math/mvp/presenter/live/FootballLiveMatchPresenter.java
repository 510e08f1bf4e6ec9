/*
 * Feeds the football live-match fragment with three separate requests: match detail, technical
 * statistics and events. Each one calls the model, runs the stream through RxUtil.translate bound
 * to the current view, and subscribes an RxObserver tied to that view. The presenter holds no
 * state, so the requests are independent and can run in any order. On errors, the technic and
 * event requests call both the generic failure handler and their own error callback.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.FootballEventResult;
import com.galsalia.math.entity.result.FootballTechnicResult;
import com.galsalia.math.mvp.contract.live.FootballLiveMatchContract;
import com.galsalia.math.mvp.fragment.live.FootballLiveMatchFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

public class FootballLiveMatchPresenter extends SimplePresenter<FootballLiveMatchFragment> implements FootballLiveMatchContract.Presenter {
  @Override
  public void footballMatchDetail(Integer sportType, int leagueId, int matchId, String date) {
    // The arguments go to the model unchanged, and the result is the same MatchListBeanModel type
    // used for basketball details.
    getModel().footballMatchDetail(sportType, leagueId, matchId, date)
        .compose(RxUtil.<MatchListBeanModel>translate(getView()))
        .subscribe(new RxObserver<MatchListBeanModel>(getView()) {
          @Override
          protected void error(String code, String msg) {
            FootballLiveMatchPresenter.this.getView().failure(msg);
          }

          @Override
          protected void success(MatchListBeanModel data) {
            FootballLiveMatchPresenter.this.getView().footballMatchDetailSuccess(data);
          }

          @Override
          protected void complete() {
            super.complete();
          }
        });
  }

  @Override
  public void footballTechnic(Integer matchId) {
    // Technical statistics come back as a list of FootballTechnicResult, where basketball returns
    // a single object.
    getModel().footballTechnic(matchId)
        .compose(RxUtil.<List<FootballTechnicResult>>translate(getView()))
        .subscribe(new RxObserver<List<FootballTechnicResult>>(getView()) {
          @Override
          protected void error(String code, String msg) {
            // The same message goes first to failure and then to footballTechnicError. The general
            // error display and the statistics-specific handling both run, in that order.
            FootballLiveMatchPresenter.this.getView().failure(msg);
            FootballLiveMatchPresenter.this.getView().footballTechnicError(msg);
          }

          @Override
          protected void success(List<FootballTechnicResult> data) {
            FootballLiveMatchPresenter.this.getView().footballTechnicSuccess(data);
          }

          @Override
          protected void complete() {
            super.complete();
          }
        });
  }

  @Override
  public void footballEvent(int matchId) {
    // Events are structured FootballEventResult entries, not the plain strings used for
    // basketball.
    getModel().footballEvent(matchId)
        .compose(RxUtil.<List<FootballEventResult>>translate(getView()))
        .subscribe(new RxObserver<List<FootballEventResult>>(getView()) {
          @Override
          protected void error(String code, String msg) {
            // As with technic, failure runs before footballEventError and both receive the same
            // message. The code argument is not used.
            FootballLiveMatchPresenter.this.getView().failure(msg);
            FootballLiveMatchPresenter.this.getView().footballEventError(msg);
          }

          @Override
          protected void success(List<FootballEventResult> data) {
            FootballLiveMatchPresenter.this.getView().footballEventSuccess(data);
          }

          @Override
          protected void complete() {
            super.complete();
          }
        });
  }
}
