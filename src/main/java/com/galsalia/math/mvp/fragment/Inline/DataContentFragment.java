/*
 * Hosts one league's data screen: a season picker above three segment tabs, with standings first,
 * then player data and team data. initView fills the default season into the shared
 * DataContentModel, and getFragments creates the tab fragments from that model. For a basketball
 * league the standings tab is a DataBasketballIntegralFragment, and otherwise it is a
 * DataIntegralFragment; the fragment keeps a reference to it. Reselecting the standings tab opens
 * a type picker that reads the current type from that fragment and sends the user's choice back to
 * it through setShowType.
 */
package com.galsalia.math.mvp.fragment.Inline;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galsalia.math.R;
import com.galsalia.math.common.utils.Dimens;
import com.galsalia.math.entity.model.DataContentModel;
import com.galsalia.math.entity.model.SegmentTabModel;
import com.galsalia.math.mvp.fragment.main.SegmentTabBaseFragment;
import com.galsalia.math.widget.IntegralSelectPopupWindow;
import com.galsalia.math.widget.YearSelectDatePopupWindow;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 联赛
 */

public class DataContentFragment extends SegmentTabBaseFragment {
    private static final String DATA_CONTENT_MODEL = "dataContentModel";
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.ivLookCalendar)
    ImageView ivLookCalendar;
    private DataContentModel dataContentModel;
    private YearSelectDatePopupWindow yearSelectDatePopupWindow;
    /**
     * Only the field matching the league's sport is set, and only once getFragments has run, so
     * every use checks for null.
     */
    DataBasketballIntegralFragment dataBasketballIntegralFragment;
    DataIntegralFragment dataIntegralFragment;


    public static DataContentFragment newInstance(DataContentModel dataContentModel) {
        DataContentFragment fragment = new DataContentFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATA_CONTENT_MODEL, dataContentModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataContentModel = getArguments().getParcelable(DATA_CONTENT_MODEL);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String strYear = (year - 1) + "-" + (year);
        tvYear.setText(strYear);
        dataContentModel.setMatchSeason(strYear.substring(0, 4));
        yearSelectDatePopupWindow = new YearSelectDatePopupWindow(getActivity());
        yearSelectDatePopupWindow.setOutsideTouchable(true);
        yearSelectDatePopupWindow.setFocusable(true);
        yearSelectDatePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // A picked season replaces both the label and the model's start year, then initData runs
        // again on this fragment.
        yearSelectDatePopupWindow.setYearSelectListener(season -> {
            tvYear.setText(season);
            //赛季传入开始年份
            dataContentModel.setMatchSeason(season.substring(0, 4));
            initData();
        });
    }

    /**
     * The calendar icon is bound but has no action; the year row toggles the season picker,
     * showing it 25 dp to the right of the row.
     */
    @OnClick({R.id.ivLookCalendar, R.id.ll_elect_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLookCalendar:
                break;
            case R.id.ll_elect_year:
                if (yearSelectDatePopupWindow.isShowing()) {
                    yearSelectDatePopupWindow.dismiss();
                } else {
                    yearSelectDatePopupWindow.showAsDropDown(view, Dimens.dp2px(25), 0);
                }
                break;
        }
    }

    @Override
    public ArrayList<SegmentTabModel> getFragments() {
        ArrayList<SegmentTabModel> fragments = new ArrayList<>();
        if (dataContentModel.isBasketball()) {
            dataBasketballIntegralFragment = DataBasketballIntegralFragment.newInstance(dataContentModel);
            fragments.add(new SegmentTabModel("积分榜", dataBasketballIntegralFragment));
        } else {
            dataIntegralFragment = DataIntegralFragment.newInstance(dataContentModel);
            fragments.add(new SegmentTabModel("积分榜", dataIntegralFragment));
        }
        fragments.add(new SegmentTabModel("球员数据", DataPlayerFragment.newInstance(dataContentModel)));
        fragments.add(new SegmentTabModel("球队数据", DataTeamFragment.newInstance(dataContentModel)));
        return fragments;
    }

    @Override
    public void initData() {
        super.initData();
        // The handler is set in initData, so each call to initData replaces the previous one.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            // Only reselecting the standings tab opens a type picker, and each reselect builds a
            // new picker. It preselects the type the current standings fragment is showing before
            // forwarding the user's choice to that fragment.
            @Override
            public void onTabReselect(int position) {
                if (position == 0) {
                    IntegralSelectPopupWindow integralSelectPopupWindow = new IntegralSelectPopupWindow(getActivity(), dataContentModel.isBasketball());
                    integralSelectPopupWindow.setOutsideTouchable(true);
                    integralSelectPopupWindow.setFocusable(true);
                    if (dataContentModel.isBasketball()) {
                        if (dataBasketballIntegralFragment != null) {
                            integralSelectPopupWindow.setSelect(dataBasketballIntegralFragment.getShowType());
                        }
                    }else {
                        if (dataIntegralFragment != null) {
                            integralSelectPopupWindow.setSelect(dataIntegralFragment.getShowType());
                        }
                    }
                    integralSelectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                    integralSelectPopupWindow.setIntegralSelectListener(type -> {
                        if (dataContentModel.isBasketball()) {
                            if (dataBasketballIntegralFragment != null) {
                                dataBasketballIntegralFragment.setShowType(type);
                            }
                        } else {
                            if (dataIntegralFragment != null) {
                                dataIntegralFragment.setShowType(type);
                            }
                        }
                    });
                    integralSelectPopupWindow.showAsDropDown(segmentTabLayout);
                }

            }
        });
    }

    @Override
    public SegmentTabLayout getSegmentTabLayout() {
        return segmentTabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_data_content;
    }
}
