/*
 * Loads match detail for the reservation screen, for either a football or a basketball match. Both
 * methods take the same four arguments and receive the same MatchListBeanModel type through
 * RxUtil.translate bound to the current view. Errors go to failure in both cases, but success goes
 * to a separate callback per sport, so the activity knows which sport the data belongs to. The
 * presenter keeps no state, so choosing which method to call is left to the activity.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.mvp.activity.live.ReserveStartActivity;
import com.galsalia.math.mvp.contract.live.ReserveStartContract;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

public class ReserveStartPresenter extends SimplePresenter<ReserveStartActivity> implements ReserveStartContract.Presenter {
  @Override
  public void footballMatchDetail(Integer sportType, int leagueId, int matchId, String date) {
    // This uses the same model call as the football live-match presenter, so both screens receive
    // the same data shape.
    getModel().footballMatchDetail(sportType, leagueId, matchId, date)
        .compose(RxUtil.<MatchListBeanModel>translate(getView()))
        .subscribe(new RxObserver<MatchListBeanModel>(getView()) {
          @Override
          protected void error(String code, String msg) {
            // Only the message is shown, and the code is dropped in both sport paths.
            ReserveStartPresenter.this.getView().failure(msg);
          }

          @Override
          protected void success(MatchListBeanModel data) {
            ReserveStartPresenter.this.getView().footballMatchDetailSuccess(data);
          }

          @Override
          protected void complete() {
            super.complete();
          }
        });
  }

  @Override
  public void basketballMatchDetail(Integer sportType, int leagueId, int matchId, String date) {
    // The basketball path mirrors the football one step for step. Only the model method and the
    // success callback differ.
    getModel().basketballMatchDetail(sportType, leagueId, matchId, date)
        .compose(RxUtil.<MatchListBeanModel>translate(getView()))
        .subscribe(new RxObserver<MatchListBeanModel>(getView()) {
          @Override
          protected void error(String code, String msg) {
            ReserveStartPresenter.this.getView().failure(msg);
          }

          @Override
          protected void success(MatchListBeanModel data) {
            // A separate success callback is what tells the activity the detail came from the
            // basketball request.
            ReserveStartPresenter.this.getView().basketballMatchDetailSuccess(data);
          }

          @Override
          protected void complete() {
            super.complete();
          }
        });
  }
}
