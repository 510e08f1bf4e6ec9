/*
 * An edit text that shows a clear icon in its end drawable slot while it is enabled, focused and
 * not empty, and empties itself when a touch is released over that icon. The icon is picked once
 * at construction. Focus, text and enabled changes each recompute whether it shows. The touch
 * handler only reacts while the end slot is filled.
 */
package com.galsalia.math.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框：获得焦点且有内容时，右侧显示清除图标，点击清空内容。
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 布局里给了 drawableEnd 就用它，否则用系统的清除图标
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon is a square 1.2 times the text size, so 40px text gives a 48px icon.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        // It starts hidden, which also clears any layout drawableEnd from the slot until focus and
        // text bring the icon back.
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        if (clearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept, and only the end slot switches between the
        // icon and nothing.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    private void updateClearIcon() {
        // All three conditions must hold. Losing focus, emptying the text or disabling the view
        // each hide the icon.
        setClearIconVisible(isEnabled() && hasFocus() && length() > 0);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 父类构造时也会回调，此时 clearDrawable 还没有初始化
        if (clearDrawable != null) {
            updateClearIcon();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (clearDrawable != null) {
            updateClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起点落在清除图标范围内时清空内容
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The total right padding includes the drawable and the drawable padding, so the hit
            // area runs from the icon's left edge to the plain padding. For example, width 300,
            // padding 10 and a 48px icon with no drawable padding give x from 242 to 290.
            int iconStart = getWidth() - getTotalPaddingRight();
            if (event.getX() >= iconStart && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                // The up event is consumed here, so the superclass never sees the end of this
                // gesture.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
