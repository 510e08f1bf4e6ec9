/*
 * Base fragment for a segmented tab bar over a ViewPager of child fragments. In initData it takes
 * the subclass's tab models, tab layout and pager, builds a title array and a pager adapter from
 * the models, and links the two. Selecting a tab moves the pager, and swiping the pager highlights
 * the matching tab. If any of the three getters returns null, or the model list is empty, nothing
 * is set up.
 */
package com.galsalia.math.mvp.fragment.main;

import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galsalia.math.adapter.BaseFragmentPagerAdapter;
import com.galsalia.math.common.mvp.view.frg.BaseFragment;
import com.galsalia.math.entity.model.SegmentTabModel;

import java.util.ArrayList;
import java.util.List;

public abstract class SegmentTabBaseFragment extends BaseFragment {

    /**
     * Last page the user selected; it starts at 0, and initData reopens this page.
     */
    private int fragmentIndex = 0;
    protected SegmentTabLayout mSegmentTabLayout;
    protected ViewPager mViewPager;
    protected ArrayList<SegmentTabModel> mSegmentTabModels;

    @Override
    public void initData() {
        super.initData();
        mSegmentTabModels = getFragments();
        mSegmentTabLayout = getSegmentTabLayout();
        mViewPager = getViewPager();

        List fragments = new ArrayList<>();
        if (mSegmentTabModels != null && mSegmentTabModels.size() > 0
                && mSegmentTabLayout != null && mViewPager != null) {
            ArrayList<String> titles = new ArrayList<>();
            for (SegmentTabModel segmentTabModel : mSegmentTabModels) {
                titles.add(segmentTabModel.getTitle());
                fragments.add(segmentTabModel.getFragment());
            }
            // The titles go into an array because setTabData takes String[]. Titles and fragments
            // are added in the same loop, so tab i and page i come from the same model.
            String[] mTempTitles = new String[titles.size()];
            titles.toArray(mTempTitles);

            mSegmentTabLayout.setTabData(mTempTitles);
            mViewPager.setAdapter(new BaseFragmentPagerAdapter<>(getChildFragmentManager(), fragments));
            mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    mViewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Recorded on every page change so that a later initData opens the same page.
                    fragmentIndex = position;
                    mSegmentTabLayout.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mViewPager.setCurrentItem(fragmentIndex);
        }
    }

    /**
     * Supplies the tabs in display order; a null or empty list leaves the tabs and pager
     * untouched.
     */
    public abstract ArrayList<SegmentTabModel> getFragments();

    public abstract SegmentTabLayout getSegmentTabLayout();

    public abstract ViewPager getViewPager();
}
