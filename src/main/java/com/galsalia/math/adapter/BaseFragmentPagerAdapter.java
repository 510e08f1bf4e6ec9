/*
 * Pages fragments from a caller-supplied list, casting each element of type T to Fragment. Pages
 * are never torn down: a fragment is hidden when it leaves the pager and shown again when it is
 * reinstantiated, using the manager given to the constructor. add appends to the same list and
 * refreshes the pager.
 */
package com.galsalia.math.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class BaseFragmentPagerAdapter<T> extends FragmentStatePagerAdapter {
    private List<T> fragmentList;

    private FragmentManager fragmentManager = null;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<T> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
        fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // An element that is not a Fragment fails here with a ClassCastException.
        return (Fragment) fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The superclass is not called, so the fragment stays attached and is only hidden.
        Fragment fragment = (Fragment) fragmentList.get(position);
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    public void add(T fragment) {
        fragmentList.add(fragment);

        notifyDataSetChanged();
    }
}
