package com.galsalia.math.common.mvp.view.frg;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * BaseFragment that calls fetchData once, the first time its view exists while it is visible to
 * the user (a page of a ViewPager only becomes visible when it is selected).
 */
public abstract class LazyFragment extends BaseFragment {

    private boolean isViewCreated;
    private boolean isDataFetched;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyFetch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyFetch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    private void lazyFetch() {
        if (isViewCreated && isVisibleToUser && !isDataFetched) {
            isDataFetched = true;
            fetchData();
        }
    }
}
