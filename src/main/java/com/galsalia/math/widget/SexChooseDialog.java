/*
 * A bottom-sheet dialog with two choice rows and a cancel row. Each tap is reported to an optional
 * listener: cancel calls onCancel, the first choice calls onChoose with 0 and the second with 1. A
 * tap made while no listener is set does nothing. The dialog never dismisses itself, so the
 * listener must do it. The constructor finds the views before wiring their click handlers, because
 * initListener needs those fields to be set.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galsalia.math.R;

public class SexChooseDialog extends BottomSheetDialog {
    private TextView tvMan;
    private TextView tvWoman;
    private TextView tvCancel;

    private OnSexChooseListener onSexChooseListener;

    public SexChooseDialog(Context context) {
        super(context);
        initView(context);
        initListener();
    }

    private void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSexChooseListener != null) {
                    onSexChooseListener.onCancel(SexChooseDialog.this);
                }
            }
        });
        tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSexChooseListener != null) {
                    onSexChooseListener.onChoose(SexChooseDialog.this, 0);
                }
            }
        });
        tvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSexChooseListener != null) {
                    onSexChooseListener.onChoose(SexChooseDialog.this, 1);
                }
            }
        });
    }

    public void setOnSexChooseListener(OnSexChooseListener onSexChooseListener) {
        this.onSexChooseListener = onSexChooseListener;
    }

    public interface OnSexChooseListener {
        void onCancel(SexChooseDialog sexChooseDialog);

        /**
         * index is 0 for the tv_man row and 1 for the tv_woman row.
         */
        void onChoose(SexChooseDialog sexChooseDialog, int index);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_sex_choose, null);
        setContentView(root);
        // The bottom-sheet container only exists after setContentView; making its background
        // transparent lets the inflated layout's own background show through.
        View view = getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        tvMan = root.findViewById(R.id.tv_man);
        tvWoman = root.findViewById(R.id.tv_woman);
        tvCancel = root.findViewById(R.id.tv_cancel);
    }
}
