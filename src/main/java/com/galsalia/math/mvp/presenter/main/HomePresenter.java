/*
 * Loads two lists for a HomeFragment, match categories and match results, each selected by the
 * same Integer type. Both methods follow one pattern: request from getModel(), compose with
 * RxUtil.translate bound to the view, then subscribe an RxObserver that sends the list to a
 * matching success method or the message to failure. The two requests share no state and can be
 * called in any order.
 */
package com.galsalia.math.mvp.presenter.main;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.MatchCategoryResult;
import com.galsalia.math.entity.result.MatchResultResult;
import com.galsalia.math.mvp.contract.main.HomeContract;
import com.galsalia.math.mvp.fragment.main.HomeFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

public class HomePresenter extends SimplePresenter<HomeFragment> implements HomeContract.Presenter {
    @Override
    public void matchCategoryList(final Integer type) {
        // type goes to the model unchanged; the observer below does not read it, so the final
        // modifier has no effect on the result.
        getModel().matchCategoryList(type)
                .compose(RxUtil.<List<MatchCategoryResult>>translate(getView()))
                .subscribe(new RxObserver<List<MatchCategoryResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Both methods report errors through the same failure method with only the
                        // message, so the view cannot tell from the call which of the two requests
                        // failed.
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<MatchCategoryResult> data) {
                        getView().matchCategoryListSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    @Override
    public void matchResultList(Integer type) {
        getModel().matchResultList(type)
                .compose(RxUtil.<List<MatchResultResult>>translate(getView()))
                .subscribe(new RxObserver<List<MatchResultResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<MatchResultResult> data) {
                        getView().matchResultListSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
