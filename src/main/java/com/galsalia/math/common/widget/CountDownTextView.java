/*
 * A text view that, once start is called, disables itself and counts down 60 seconds in its own
 * text using a CountDownTimer, then restores the text it had before. A non-null timer marks a
 * running countdown. start returns early while it is set, and stop clears it both when the timer
 * finishes and when the view is detached, so no tick reaches a view that has left the window.
 */
package com.galsalia.math.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 获取验证码的倒计时按钮：start() 后 60 秒内不可点击并显示剩余秒数，结束后恢复原文字。
 */
public class CountDownTextView extends AppCompatTextView {

    private static final long TOTAL_MILLIS = 60 * 1000;
    private static final long INTERVAL_MILLIS = 1000;

    private CountDownTimer timer;
    private CharSequence normalText;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时，倒计时中再次调用无效
     */
    public void start() {
        if (timer != null) {
            return;
        }
        // The original label is saved here so that stop can put it back.
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up, so 59400 ms left shows 60s instead of 59s.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                stop();
            }
        };
        timer.start();
    }

    private void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setText(normalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            stop();
        }
    }
}
