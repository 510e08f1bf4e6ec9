/*
 * Bottom-sheet share picker built by chaining: newInstance, then setShareItem for each target,
 * then the listeners. Each target row reports the dialog and its index to one shared listener. The
 * cancel row either hands the dialog to its own listener or dismisses it.
 */
package com.galsalia.math.common.dialog;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.math.R;

/**
 * Bottom sheet with a row of share targets and a cancel row, set up by chained calls. Targets are
 * numbered 0, 1, 2... in the order setShareItem is called.
 */
public class ShareDialog extends BottomSheetDialog {
    private LinearLayout llItems;

    private OnShareItemClickListener shareItemClickListener;
    private OnCancelClickListener cancelClickListener;

    private ShareDialog(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        setContentView(root);
        llItems = root.findViewById(R.id.ll_share_items);
        // A cancel listener replaces the default dismiss, so the listener must close the dialog
        // itself if it should close.
        root.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onCancel(this);
            } else {
                dismiss();
            }
        });
    }

    /**
     * The constructor is private, so instances come only from this method.
     */
    public static ShareDialog newInstance(Context context) {
        return new ShareDialog(context);
    }

    /**
     * 添加一个分享项
     */
    public ShareDialog setShareItem(@DrawableRes int icon, String name) {
        // The index is the number of rows already added: the first call gets 0 and the third gets
        // 2.
        final int position = llItems.getChildCount();
        View item = LayoutInflater.from(getContext()).inflate(R.layout.item_share, llItems, false);
        ImageView ivIcon = item.findViewById(R.id.iv_share_icon);
        TextView tvName = item.findViewById(R.id.tv_share_name);
        ivIcon.setImageResource(icon);
        tvName.setText(name);
        item.setOnClickListener(v -> {
            // The listener is read at click time, so it may be set after the items; with none, a
            // click does nothing and the dialog stays open.
            if (shareItemClickListener != null) {
                shareItemClickListener.onItemClick(this, position);
            }
        });
        llItems.addView(item);
        return this;
    }

    public ShareDialog setShareItemClickListener(OnShareItemClickListener listener) {
        this.shareItemClickListener = listener;
        return this;
    }

    public ShareDialog setOnCancelClickListener(OnCancelClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }

    public interface OnShareItemClickListener {
        void onItemClick(ShareDialog dialog, int position);
    }

    public interface OnCancelClickListener {
        void onCancel(ShareDialog dialog);
    }
}
