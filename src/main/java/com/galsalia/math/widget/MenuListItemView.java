/*
 * A settings-style row that inflates layout_menu_list_item, binds five views, and reads its icon,
 * title, right text, arrow flag and remind-dot flag from XML attributes once at construction. The
 * public setters change the title, the right text (plain or HTML) and the two flags later.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalia.math.R;

public class MenuListItemView extends LinearLayout {
    @BindView(R.id.ivMenuIcon)
    ImageView ivMenuIcon;
    @BindView(R.id.ivMenuTitle)
    TextView ivMenuTitle;
    @BindView(R.id.ivMenuNextIcon)
    ImageView ivMenuNextIcon;
    @BindView(R.id.ivRightText)
    TextView ivRightText;
    @BindView(R.id.vMenuRemind)
    View vMenuRemind;
    private Context mContext;
    /**
     * These fields hold only the values read at construction, and the setters change the views
     * without updating them.
     */
    private Drawable leftSrc;
    private boolean isNext;
    private boolean showRemind;
    private String title, rightText;

    public MenuListItemView(Context context) {
        super(context);
        // With null attrs each attribute takes its default: no drawable, null texts, and both
        // flags false.
        initView(context, null);
    }

    public MenuListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MenuListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public MenuListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.layout_menu_list_item, this);
        ButterKnife.bind(this, rootView);
        // 按 R.styleable.MenuListItemView 中的属性下标读取
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.MenuListItemView);
        // Each value is read at its index constant in R.styleable.MenuListItemView, so the
        // constants follow any change to the attribute order there.
        leftSrc = typedArray.getDrawable(R.styleable.MenuListItemView_leftSrc);
        title = typedArray.getString(R.styleable.MenuListItemView_titleText);
        rightText = typedArray.getString(R.styleable.MenuListItemView_rightText);
        isNext = typedArray.getBoolean(R.styleable.MenuListItemView_isNext, false);
        showRemind = typedArray.getBoolean(R.styleable.MenuListItemView_showRemind, false);
        // Called after every read, because a TypedArray must not be used once recycled.
        typedArray.recycle();


        // The icon is replaced only when one is given, so the layout's own image stays otherwise.
        if (leftSrc != null) {
            ivMenuIcon.setImageDrawable(leftSrc);
        }
        ivMenuTitle.setText(title);
        ivRightText.setText(rightText);
        ivMenuNextIcon.setVisibility(isNext ? VISIBLE : GONE);
        vMenuRemind.setVisibility(showRemind ? VISIBLE : GONE);
    }

    public void setMenuTitle(String menuTitle) {
        ivMenuTitle.setText(menuTitle);
    }

    public void setRightText(CharSequence charSequence) {
        ivRightText.setText(charSequence);
    }

    public void setRightTextHtml(String html) {
        // API 24 and later need the flags overload, and FROM_HTML_MODE_LEGACY keeps the behavior
        // of the older one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ivRightText.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            ivRightText.setText(Html.fromHtml(html));
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no space in the row.
     */
    public void setShowRemind(boolean show) {
        vMenuRemind.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowNextIcon(boolean show) {
        ivMenuNextIcon.setVisibility(show ? VISIBLE : GONE);
    }
}
