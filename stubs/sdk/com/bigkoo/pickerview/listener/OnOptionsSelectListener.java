// Replacement for Android-PickerView (com.bigkoo.pickerview): the chosen indexes of an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * @param v the confirm button
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
