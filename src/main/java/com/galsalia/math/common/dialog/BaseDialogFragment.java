package com.galsalia.math.common.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * DialogFragment that takes its style and theme from the subclass and shows getLayoutResId().
 * initView runs on the inflated rootView, before onViewCreated.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(setDialogStyle(), setDialogTheme());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        initView();
        return rootView;
    }

    protected abstract int getLayoutResId();

    /**
     * DialogFragment.STYLE_*
     */
    protected int setDialogStyle() {
        return STYLE_NORMAL;
    }

    /**
     * 0 keeps the style's default theme.
     */
    protected int setDialogTheme() {
        return 0;
    }

    protected void initView() {
    }
}
