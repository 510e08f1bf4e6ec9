/*
 * Loads team details for a TeamInfoActivity. Unlike the player presenter, the sport flag is passed
 * into one model call rather than choosing between two, and the single TeamDetailResult type
 * serves both sports.
 */
package com.galsalia.math.mvp.presenter.team;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.TeamDetailResult;
import com.galsalia.math.mvp.activity.team.TeamInfoActivity;
import com.galsalia.math.mvp.contract.team.TeamInfoContract;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

public class TeamInfoPresenter extends SimplePresenter<TeamInfoActivity> implements TeamInfoContract.Presenter {
    @Override
    public void teamDetail(boolean isBasketball, int sclassId, int teamId, String season) {
        getModel().teamDetail(isBasketball, sclassId, teamId, season)
                .compose(RxUtil.<TeamDetailResult>translate(getView()))
                .subscribe(new RxObserver<TeamDetailResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Only the message reaches the view; completion is left to the base
                        // RxObserver.
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(TeamDetailResult data) {
                        getView().teamDetailSuccess(data);
                    }
                });
    }
}
