/*
 * A text view that can draw a start icon and an end icon at sizes given in XML, and can centre the
 * block of text plus icon within its width. init reads the attributes once, sizes each icon, and
 * stores it together with its centring flag. isShowDrawable later puts the stored icons back or
 * removes them. onDraw shifts the canvas before the normal text drawing whenever a flag is set.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galsalia.math.R;

public class DrawableTextView extends AppCompatTextView {


    private Context mContext;

    /**
     * Kept after init so that isShowDrawable can restore them. Both stay null when the view is
     * built without attributes.
     */
    private Drawable drawableStart = null;
    private Drawable drawableEnd = null;

    private boolean drawableStartCenter = false;
    private boolean drawableEndCenter = false;

    public DrawableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.DrawableTextView);

            // styleable indices: 0 start drawable, 1 end drawable, 2 end size, 3 end center, 4 start size, 5 start center
            drawableStart = array.getDrawable(R.styleable.DrawableTextView_android_drawableStart);
            drawableEnd = array.getDrawable(R.styleable.DrawableTextView_android_drawableEnd);

            if (drawableStart != null) {
                // getDimension returns pixels. When the size attribute is absent, the default of
                // 30 is used as pixels, which gives a 30 by 30 icon.
                float size = array.getDimension(R.styleable.DrawableTextView_startDrawableSize, 30);
                drawableStart.setBounds(0, 0, (int) size, (int) size);

                drawableStartCenter = array.getBoolean(R.styleable.DrawableTextView_startDrawableToCenter, false);
            }

            if (drawableEnd != null) {
                float size = array.getDimension(R.styleable.DrawableTextView_endDrawableSize, 30);
                drawableEnd.setBounds(0, 0, (int) size, (int) size);

                drawableEndCenter = array.getBoolean(R.styleable.DrawableTextView_endDrawableToCenter, false);
            }
            // Uses the left and right slots, so onDraw finds the start icon at index 0 and the end
            // icon at index 2.
            setCompoundDrawables(drawableStart, null, drawableEnd, null);
        }
    }

    public void isShowDrawable(boolean isShowDrawable) {
        if (isShowDrawable) {
            setCompoundDrawables(drawableStart, null, drawableEnd, null);
        } else {
            // Only the displayed icons are cleared. The stored ones remain for a later call with
            // true.
            setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = this.getCompoundDrawables();
        Drawable leftDrawable = drawables[0];
        // Shifts the canvas so the text, padding and drawable are centred as one block. For
        // example, width 300, text 100, drawable 40 and padding 10 give a bodyWidth of 150 and a
        // shift of 75. The width used is that of the bounds set in init.
        if (leftDrawable != null && drawableStartCenter) {
            // text width
            String text = this.getText().toString();
            float textWidth = getPaint().measureText(text);
            // text padding
            int drawablePadding = getCompoundDrawablePadding();
            // left drawable width
            int drawableWidth = leftDrawable.getBounds().width();

            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }

        Drawable rightDrawable = drawables[2];
        if (rightDrawable != null && drawableEndCenter) {
            // text width
            String text = this.getText().toString();
            float textWidth = getPaint().measureText(text);
            // text padding
            int drawablePadding = getCompoundDrawablePadding();
            // right drawable width
            int drawableWidth = rightDrawable.getBounds().width();

            float bodyWidth = textWidth + drawableWidth + drawablePadding;

            // Right padding takes the space the block does not use: with width 300 and a block of
            // 150, the padding is 150 and the canvas moves 75. If both centring flags are set, the
            // two shifts add up.
            setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }

        super.onDraw(canvas);
    }



}
