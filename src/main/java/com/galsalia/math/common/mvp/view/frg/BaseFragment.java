/*
 * Base for fragments: onCreateView inflates getLayoutResId and binds the annotated views, then
 * onViewCreated runs initView, initListener and initData in that order, and onDestroyView unbinds.
 * It tracks the visibility hint in isVisibleToUser, which LazyFragment combines with fetchData.
 * Loading dialogs are routed to the host activity.
 */
package com.galsalia.math.common.mvp.view.frg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galsalia.math.common.mvp.view.act.BaseActivity;

/**
 * Base of every fragment: inflates getLayoutResId(), binds the views, then runs initView,
 * initListener and initData once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Follows setUserVisibleHint; fragments added by a transaction never get the hint and stay
     * visible.
     */
    protected boolean isVisibleToUser = true;

    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The unbinder is kept so onDestroyView can release the bindings; when the view is
        // recreated, binding happens again here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These hooks run on every view creation, not once per fragment, so they repeat whenever
        // the view is rebuilt.
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public void onDestroyView() {
        // The field is nulled after unbinding, so a second call skips it.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    public abstract int getLayoutResId();

    /**
     * 懒加载：第一次对用户可见时调用
     */
    public abstract void fetchData();

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * 定时刷新，子类按需重新加载
     */
    public void refreshData() {
    }

    public void toast(String msg) {
        // The toast is skipped while the fragment is not attached to an activity.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * 显示加载框：用宿主 BaseActivity 的加载框
     */
    public void showLoading() {
        // Does nothing when the host is not a BaseActivity. Otherwise the activity's single dialog
        // is shared, so a fragment's dismissLoading also closes a dialog the activity showed.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }
}
