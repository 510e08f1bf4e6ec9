/*
 * Loads three football lists (group score ranks, score ranks and score matches) for one sclassId,
 * season and page, each through a fresh BaseModel from getModel. Each method composes the model's
 * observable with RxUtil.translate for the view. It then subscribes an RxObserver that forwards
 * the list to its own success callback on DataIntegralFragment and errors to failure. The three
 * requests are independent, and no state is kept between them.
 */
package com.galsalia.math.mvp.presenter.Inline;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.FootballGroupScoreRankResult;
import com.galsalia.math.entity.result.FootballScoreRankResult;
import com.galsalia.math.entity.result.ScoreMatchResult;
import com.galsalia.math.mvp.contract.Inline.DataIntegralContract;
import com.galsalia.math.mvp.fragment.Inline.DataIntegralFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

public class DataIntegralPresenter extends SimplePresenter<DataIntegralFragment> implements DataIntegralContract.Presenter {
    @Override
    public void footballGroupScoreRank(int sclassId, String matchSeason, int page) {
        // sclassId, matchSeason and page are passed to the model unchanged. Success goes to
        // footballGroupScoreRankSuccess.
        getModel().footballGroupScoreRank(sclassId, matchSeason, page)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<FootballGroupScoreRankResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // All three requests in this class report errors through the single
                        // failure(msg), so the view cannot tell which one failed.
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<FootballGroupScoreRankResult> data) {
                        getView().footballGroupScoreRankSuccess(data);
                    }

                    // Nothing is added beyond RxObserver's own completion handling.
                    @Override
                    protected void complete() {
                        super.complete();

                    }
                });
    }

    /**
     * Same pipeline as footballGroupScoreRank, except that the list reaches
     * footballScoreRankSuccess.
     */
    @Override
    public void footballScoreRank(int sclassId, String matchSeason, int page) {
        getModel().footballScoreRank(sclassId, matchSeason, page)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<FootballScoreRankResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<FootballScoreRankResult> data) {
                        getView().footballScoreRankSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();

                    }
                });
    }

    /**
     * Same pipeline again; the list reaches scoreMatchSuccess, and errors go to the same
     * failure(msg).
     */
    @Override
    public void scoreMatch(int sclassId, String matchSeason, int page) {
        getModel().scoreMatch(sclassId, matchSeason, page)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<ScoreMatchResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);

                    }

                    @Override
                    protected void success(List<ScoreMatchResult> data) {
                        getView().scoreMatchSuccess(data);

                    }

                    @Override
                    protected void complete() {
                        super.complete();

                    }
                });
    }
}
