/*
 * Provides a reusable title bar view that inflates a fixed layout into itself, shows a title and
 * an optional right-hand text taken from XML attributes, and routes taps to two optional
 * callbacks. Every constructor funnels into initView, which binds the child views, reads the
 * styled attributes and fills the texts. The binding has to come first, because barTitle and
 * barRightTitle are null until it has run. onViewClicked dispatches by view id: the back area
 * calls the back listener or, when none is set, finishes the hosting Activity, and the right text
 * calls the next listener only when one is set.
 */
package com.galsalia.math.widget;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsalia.math.R;

public class TitleBar extends LinearLayout {
    /**
     * Both strings are read once in initView; a later setBarTitle call changes the TextView but
     * not this field.
     */
    private String title,rightText;
    public TitleBar(Context context) {
        super(context);
        // With null attributes, obtainStyledAttributes yields no values, so title is null and the
        // right text keeps the visibility the layout gives it.
        initView(context,null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }

    @BindView(R.id.barBack)
    LinearLayout barBack;
    @BindView(R.id.barTitle)
    TextView barTitle;
    @BindView(R.id.barRightTitle)
    TextView barRightTitle;

    private Context mContext;
    private BackOnClickListener backOnClickListener;
    private NextOnClickListener nextOnClickListener;

    private void initView(Context context,AttributeSet attrs){
        this.mContext=context;
        // Inflating with this as the root attaches the layout's children directly to the TitleBar,
        // so ButterKnife finds the ids inside the bar itself.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        ButterKnife.bind(this, inflater.inflate(R.layout.layout_tool_bar, this));
        TypedArray typedArray = this.mContext.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // The titleText attribute is read as the title and rightText as the right text, each at
        // its index constant in R.styleable.TitleBar.
        title=typedArray.getString(R.styleable.TitleBar_titleText);
        rightText=typedArray.getString(R.styleable.TitleBar_rightText);
        // Both strings are already copied out, so the array is recycled and not touched
        // afterwards.
        typedArray.recycle();
        barTitle.setText(title);
        // A null or empty attribute leaves barRightTitle at its layout visibility; only a
        // non-empty value shows it.
        if (!TextUtils.isEmpty(rightText)){
            barRightTitle.setText(rightText);
            barRightTitle.setVisibility(VISIBLE);
        }
    }
    @OnClick({R.id.barBack, R.id.barRightTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.barBack:
                // Without a back listener, the bar's context must be an Activity, because mContext
                // is cast to one to call finish.
                if (backOnClickListener!=null){
                    backOnClickListener.onBackClick();
                }else {
                    ((Activity)mContext).finish();
                }
                break;
            case R.id.barRightTitle:
                if (nextOnClickListener!=null){
                    nextOnClickListener.onNextClick();
                }
                break;
        }
    }
    public void setBackOnClickListener(BackOnClickListener backOnClickListener){
        this.backOnClickListener=backOnClickListener;
    }
    public void setNextOnClickListener(NextOnClickListener nextOnClickListener){
        this.nextOnClickListener=nextOnClickListener;
    }
    /**
     * Only the TextView changes; the title field keeps the XML value.
     */
    public void setBarTitle(String barTitle){
        this.barTitle.setText(barTitle);
    }
    public interface BackOnClickListener{
        void onBackClick();
    }
    public interface NextOnClickListener{
        void onNextClick();
    }
}
