/*
 * Loads basketball score-rank and score-match lists for a given sclassId, season and page, and
 * delivers each list to the matching success method of DataBasketballIntegralFragment. Both
 * requests share one pipeline: a fresh model from getModel, its observable composed with
 * RxUtil.translate for the view, and an RxObserver whose error, success and complete hooks call
 * back into the view.
 */
package com.galsalia.math.mvp.presenter.Inline;

import android.util.Log;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.BasketballGroupScoreRankResult;
import com.galsalia.math.entity.result.BasketballScoreMatchResult;
import com.galsalia.math.mvp.contract.Inline.DataBasketballContract;
import com.galsalia.math.mvp.fragment.Inline.DataBasketballIntegralFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

public class DataBasketballIntegralPresenter extends SimplePresenter<DataBasketballIntegralFragment> implements DataBasketballContract.Presenter {
    /**
     * Arguments reach the model unchanged, and the returned list goes to
     * basketballScoreRankSuccess.
     */
    @Override
    public void basketballScoreRank(int sclassId, String matchSeason, int page) {
        getModel().basketballScoreRank(sclassId, matchSeason, page)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<BasketballGroupScoreRankResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        Log.i("dataContentModel", "code+" + msg);
                        // Only the message reaches the view; code is dropped.
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<BasketballGroupScoreRankResult> data) {
                        // Logs only the number of entries before handing the list on.
                        Log.i("dataContentModel", "code+" + data.size());
                        getView().basketballScoreRankSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        // Nothing is added beyond RxObserver's own completion handling.
                        super.complete();

                    }
                });
    }

    @Override
    public void basketballScoreMatch(int sclassId, String matchSeason, int page) {
        // Same flow as basketballScoreRank, with no logging. Failures go through the same
        // failure(msg), so the view cannot tell which request failed.
        getModel().basketballScoreMatch(sclassId, matchSeason, page)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<BasketballScoreMatchResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);

                    }

                    @Override
                    protected void success(List<BasketballScoreMatchResult> data) {
                        getView().basketballScoreMatchSuccess(data);

                    }

                    @Override
                    protected void complete() {
                        super.complete();

                    }
                });
    }
}
