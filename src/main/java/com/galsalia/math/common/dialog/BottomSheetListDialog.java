/*
 * Bottom-sheet chooser whose rows setItem builds from strings. Each row calls the listener with
 * its text and index, and the cancel row dismisses the sheet.
 */
package com.galsalia.math.common.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.math.R;

/**
 * Bottom sheet with one row per choice and a cancel row. A row click reports the row and its
 * position; closing the sheet is left to the listener.
 */
public class BottomSheetListDialog extends BottomSheetDialog {
    private LinearLayout llItems;

    private OnItemClickListener itemClickListener;

    public BottomSheetListDialog(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet_list, null);
        setContentView(root);
        llItems = root.findViewById(R.id.ll_sheet_items);
        root.findViewById(R.id.tv_sheet_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * 设置选项，按顺序对应 position 0、1、2...
     */
    public void setItem(String... items) {
        // Calling setItem again replaces the earlier rows; with no arguments, the sheet shows only
        // the cancel row.
        llItems.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            final String item = items[i];
            // Copied into finals so each click lambda keeps its own row's text and index.
            final int position = i;
            TextView tvItem = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_bottom_sheet_list, llItems, false);
            tvItem.setText(item);
            tvItem.setOnClickListener(v -> {
                // The listener is read at click time, so it can be set before or after setItem;
                // without one, a row click does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, item, position);
                }
            });
            llItems.addView(tvItem);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String item, int position);
    }
}
