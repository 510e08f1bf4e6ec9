/*
 * Requests live, finished and yesterday's match lists for a LiveMatchListFragment, filtered by
 * sport type, type and date. Each method takes an observable from getModel(), composes it with
 * RxUtil.translate tied to the view, and subscribes an RxObserver that routes results back to the
 * fragment. The live and result requests share one list type and one success callback, while
 * yesterday's request has its own success and completion callbacks.
 */
package com.galsalia.math.mvp.presenter.main;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.YesterdayLiveMatchResult;
import com.galsalia.math.mvp.contract.main.LiveMatchListContract;
import com.galsalia.math.mvp.fragment.live.LiveMatchListFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

/**
 * Presenter for the live match list. Type, date and page are passed to the model unchanged, so
 * paging rules are not applied here.
 */
public class LiveMatchListPresenter extends SimplePresenter<LiveMatchListFragment> implements LiveMatchListContract.Presenter {
    @Override
    public void liveMatchList(Integer sportType, Integer type, String date, int page) {
        getModel().liveMatchList(sportType, type, date, page)
                .compose(RxUtil.<List<MatchListBeanModel>>translate(getView()))
                .subscribe(new RxObserver<List<MatchListBeanModel>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Both list requests report failure through the same method, passing the
                        // message only.
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<MatchListBeanModel> data) {
                        getView().liveMatchListSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    @Override
    public void resultMatchList(Integer sportType, Integer type, String date, int page) {
        // Finished matches come back as the same MatchListBeanModel list as live ones.
        getModel().resultMatchList(sportType, type, date, page)
                .compose(RxUtil.<List<MatchListBeanModel>>translate(getView()))
                .subscribe(new RxObserver<List<MatchListBeanModel>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<MatchListBeanModel> data) {
                        // Results are delivered through liveMatchListSuccess, the same callback as
                        // live matches, so the view handles both lists in one place and cannot
                        // tell from the call which request produced the data.
                        getView().liveMatchListSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    /**
     * Unlike the other two requests, this one takes no page and yields a single result object
     * rather than a list.
     */
    @Override
    public void yesterdayLiveMatchList(Integer sportType, Integer type, String date) {
        getModel().yesterdayLiveMatchList(sportType, type, date)
                .compose(RxUtil.<YesterdayLiveMatchResult>translate(getView()))
                .subscribe(new RxObserver<YesterdayLiveMatchResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                    }

                    @Override
                    protected void success(YesterdayLiveMatchResult data) {
                        getView().yesterdayLiveMatchListSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        // Unlike the other observers in this class, this one does not call
                        // super.complete() and instead tells the view that yesterday's request has
                        // finished.
                        getView().yesterdayLiveMatchListComplete();
                    }
                });
    }
}
