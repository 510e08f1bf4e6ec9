// Replacement for AlphaTabs (com.yinglan.alphatabs): one tab of the bottom bar.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Icon over text. It takes plain TextView attributes: android:text, android:drawableTop (a
 * drawable with a state_selected entry for the chosen icon) and android:textColor (a colour list
 * with a state_selected entry). AlphaTabsIndicator marks the chosen tab selected.
 */
public class AlphaTabView extends TextView {

    public AlphaTabView(Context context) {
        this(context, null);
    }

    public AlphaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
