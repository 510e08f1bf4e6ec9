// Replacement for AlphaTabs (com.yinglan.alphatabs): bottom tab change callback (the library's spelling).
package com.yinglan.alphatabs;

public interface OnTabChangedListner {
    void onTabSelected(int tabNum);
}
