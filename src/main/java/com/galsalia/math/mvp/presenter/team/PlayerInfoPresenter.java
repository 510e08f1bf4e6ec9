/*
 * Loads a player's details for a PlayerInfoActivity, picking the football or basketball request
 * from the sport flag. sclassId, playerId and season go to the model unchanged, and each branch
 * subscribes an RxObserver typed to its own result class, so one call leads to
 * footballDetailSuccess or basketballDetailSuccess, never both.
 */
package com.galsalia.math.mvp.presenter.team;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.BasketballPlayerDetailResult;
import com.galsalia.math.entity.result.PlayerDetailResult;
import com.galsalia.math.mvp.activity.team.PlayerInfoActivity;
import com.galsalia.math.mvp.contract.team.PlayerInfoContract;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

public class PlayerInfoPresenter extends SimplePresenter<PlayerInfoActivity> implements PlayerInfoContract.Presenter {
    @Override
    public void playerDetail(boolean isBasketball, int sclassId, int playerId, String season) {
        // The flag chooses between two separate model methods and result types; for example
        // isBasketball false calls footballPlayerDetail and delivers a PlayerDetailResult.
        if (!isBasketball) {
            getModel().footballPlayerDetail(sclassId, playerId, season)
                    .compose(RxUtil.<PlayerDetailResult>translate(getView()))
                    .subscribe(new RxObserver<PlayerDetailResult>(getView()) {
                        @Override
                        protected void error(String code, String msg) {
                            getView().failure(msg);
                        }

                        @Override
                        protected void success(PlayerDetailResult data) {
                            getView().footballDetailSuccess(data);
                        }
                    });
        } else {
            getModel().basketballPlayerDetail(sclassId, playerId, season)
                    .compose(RxUtil.<BasketballPlayerDetailResult>translate(getView()))
                    .subscribe(new RxObserver<BasketballPlayerDetailResult>(getView()) {
                        @Override
                        protected void error(String code, String msg) {
                            // Both branches report errors through the same failure method, so the
                            // message alone does not say which sport was requested.
                            getView().failure(msg);
                        }

                        @Override
                        protected void success(BasketballPlayerDetailResult data) {
                            getView().basketballDetailSuccess(data);
                        }
                    });
        }
    }
}
