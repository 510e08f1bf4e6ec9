package com.galsalia.math.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galsalia.math.R;

/**
 * Confirmation dialog: a message (setTitle), a cancel button on the left and a confirm button on
 * the right. It does not dismiss itself; the listener decides.
 */
public class PromptDialog extends Dialog {
    private TextView tvTitle;

    private OnPromptListener onPromptListener;

    public PromptDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_prompt);
        tvTitle = findViewById(R.id.tv_prompt_title);
        findViewById(R.id.tv_prompt_left).setOnClickListener(v -> {
            if (onPromptListener != null) {
                onPromptListener.onLeftClick(v);
            }
        });
        findViewById(R.id.tv_prompt_right).setOnClickListener(v -> {
            if (onPromptListener != null) {
                onPromptListener.onRightClick(v);
            }
        });
    }

    /**
     * 提示内容
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setOnPromptListener(OnPromptListener onPromptListener) {
        this.onPromptListener = onPromptListener;
    }

    public interface OnPromptListener {
        //取消
        void onLeftClick(View v);

        //确定
        void onRightClick(View v);
    }
}
