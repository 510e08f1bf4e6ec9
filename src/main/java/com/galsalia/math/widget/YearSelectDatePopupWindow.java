/*
 * Shows a popup listing ten ranges of consecutive years, each written as "previous-current", and
 * reports the one the user picks. initView binds the RecyclerView, then runs initAdapter before
 * initYearData, because initYearData reads the adapter's data list. Tapping an item dismisses the
 * popup and passes the item's string to yearSelectListener when one is set.
 */
package com.galsalia.math.widget;

import android.app.Activity;
import android.app.Service;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalia.math.R;
import com.galsalia.math.adapter.YearSelectDateAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearSelectDatePopupWindow extends PopupWindow {
    private Activity mContext;
    private YearSelectDateAdapter             yearSelectDateAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private YearSelectListener yearSelectListener;

    public YearSelectDatePopupWindow(Activity activity) {
        super(activity);
        initView(activity);
    }

    private void initView(Activity activity) {
        this.mContext = activity;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                Service.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_year_select_date, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        //设置遮罩背景
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
        initAdapter();
        initYearData();
    }

    private void initYearData() {
        // The adapter's own list is appended to and then passed back through setData.
        List<String> list = yearSelectDateAdapter.getDataAll();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // For current year Y the entries run (Y-1)-Y, (Y-2)-(Y-1), and so on down to (Y-10)-(Y-9),
        // newest first.
        for (int i=0;i<10;i++){
            list.add((year-i-1) +"-"+(year-i));
        }
        yearSelectDateAdapter.setData(list);
        if (yearSelectListener!=null){
            yearSelectListener.yearSelect(list.get(0));
        }
    }
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        yearSelectDateAdapter = new YearSelectDateAdapter(mContext,new ArrayList<>(),R.layout.item_year_select);
        recyclerView.setAdapter(yearSelectDateAdapter);
        // The item is cast to String, which matches the strings that initYearData put in.
        yearSelectDateAdapter.setOnItemClickListener((view, item, pos) -> {
            // The popup is dismissed before the listener runs, so the callback sees it already
            // closed.
            dismiss();
            if (yearSelectListener!=null){
                yearSelectListener.yearSelect((String) item);
            }
        });
    }

    public YearSelectListener getYearSelectListener() {
        return yearSelectListener;
    }

    public void setYearSelectListener(YearSelectListener yearSelectListener) {
        this.yearSelectListener = yearSelectListener;
    }

    public interface YearSelectListener{
        void yearSelect(String yearRange);
    }
}
