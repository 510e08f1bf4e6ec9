/*
 * Pairs a tab title with the fragment shown for it, so a segment tab layout can take its titles
 * and its pages from one list.
 */
package com.galsalia.math.entity.model;

import android.support.v4.app.Fragment;

/**
 * Title and fragment of one page of a segment tab layout.
 */
public class SegmentTabModel {
    private String title;
    /**
     * Held by reference exactly as passed in or set.
     */
    private Fragment fragment;

    public SegmentTabModel(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
