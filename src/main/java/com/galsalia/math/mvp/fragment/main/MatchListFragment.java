/*
 * Shows a title string in a single text view. The title comes from the one-argument constructor
 * and is written into the view in initData. The classify, league id and date setters only store
 * their values.
 */
package com.galsalia.math.mvp.fragment.main;

import android.widget.TextView;

import com.galsalia.math.R;
import com.galsalia.math.common.mvp.view.frg.BaseFragment;

public class MatchListFragment extends BaseFragment {
    TextView title;

    private String titleStr;
    private int classify = 0;
    private int leagueId = 0;
    private String dateTime;

    public MatchListFragment() {
    }

    /**
     * The title is kept only in this field, not in the fragment arguments, and the no-argument
     * constructor leaves it null.
     */
    public MatchListFragment(String title) {
        this.titleStr = title;
    }


    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public void initData() {
        super.initData();
        title.setText(titleStr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_test;
    }

    @Override
    public void fetchData() {

    }
}
