/*
 * Serves the live-play activity with two unrelated requests: the match video and the share
 * information for a live match. Each method calls the model, runs the stream through
 * RxUtil.translate with the current view, and subscribes an RxObserver bound to that view. The two
 * paths handle errors differently. A video error goes only to matchVideoError and never to the
 * generic failure handler, while a share error goes only to failure. The presenter stores nothing
 * between calls.
 */
package com.galsalia.math.mvp.presenter.live;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.MatchVideoResult;
import com.galsalia.math.entity.result.ShareResult;
import com.galsalia.math.mvp.activity.live.LivePlayActivity;
import com.galsalia.math.mvp.contract.live.FootballLiveContract;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

public class FootballLivePresenter extends SimplePresenter<LivePlayActivity> implements FootballLiveContract.Presenter {
    /**
     * type and matchTime are sent with the request as given. This presenter neither checks nor
     * stores them.
     */
    @Override
    public void matchVideo(int matchId, int type, String matchTime) {
        getModel().matchVideo(matchId, type, matchTime)
                .compose(RxUtil.<MatchVideoResult>translate(getView()))
                .subscribe(new RxObserver<MatchVideoResult>(getView()) {
                    // A video error goes only to matchVideoError, so the activity can react to a
                    // missing video itself without the generic failure handling.
                    @Override
                    protected void error(String code, String msg) {
                        FootballLivePresenter.this.getView().matchVideoError(msg);
                    }

                    @Override
                    protected void success(MatchVideoResult data) {
                        FootballLivePresenter.this.getView().matchVideoSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    @Override
    public void getLiveShareInfo(int matchId, int type) {
        // Share info is fetched with the match id and type only, and the result is delivered as a
        // ShareResult.
        getModel().getLiveShareInfo(matchId, type)
                .compose(RxUtil.<ShareResult>translate(getView()))
                .subscribe(new RxObserver<ShareResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Share errors use the generic failure handler with the message, and the
                        // error code is ignored.
                        FootballLivePresenter.this.getView().failure(msg);
                    }

                    @Override
                    protected void success(ShareResult data) {
                        FootballLivePresenter.this.getView().getLiveShareInfoSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
