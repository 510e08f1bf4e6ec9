/*
 * Supplies the scroll picker builder typed to AreaResult items and adds no behavior of its own.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.entity.result.AreaResult;

public class AreaAdapter extends ScrollPickerAdapter.ScrollPickerAdapterBuilder<AreaResult> {

    public AreaAdapter(Context context) {
        super(context);
    }

}
