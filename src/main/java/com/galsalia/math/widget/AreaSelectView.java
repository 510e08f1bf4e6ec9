/*
 * Bottom-sheet dialog that lists areas in a scroll picker. Every constructor inflates
 * layout_area_select, binds the two ScrollPickerView fields through ButterKnife, and gives the
 * left picker a vertical LinearLayoutManager. setLeftListData then builds a ScrollPickerAdapter
 * over the given list: five visible rows, a selected-item offset of 2, a divider line, and a toast
 * with the area name when the selected row is clicked. The AreaSelectViewIf listener is kept in a
 * field through its setter.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galsalia.math.R;
import com.galsalia.math.adapter.AreaAdapter;
import com.galsalia.math.adapter.MyViewProvider;
import com.galsalia.math.adapter.ScrollPickerAdapter;
import com.galsalia.math.entity.result.AreaResult;

import java.util.List;

public class AreaSelectView extends BottomSheetDialog {

    /**
     * Filled by the generated ViewBinding, so both pickers stay null until ButterKnife.bind runs
     * in initView.
     */
    ScrollPickerView leftRecyclerView;
    ScrollPickerView rightRecyclerView;

    private Context mContext;

    private AreaAdapter leftAreaAdapter;
    private AreaAdapter rightAreaAdapter;
    private AreaSelectViewIf areaSelectViewIf;

    private ScrollPickerAdapter.ScrollPickerAdapterBuilder<AreaResult> areaResultScrollPickerAdapterBuilder;

    public AreaSelectView(Context ctx) {
        super(ctx);
        initView(ctx);
    }

    public AreaSelectView(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    protected AreaSelectView(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        // Inflated without a parent and handed to setContentView. The bind call below then looks
        // up the picker ids inside this root.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_area_select, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);

        // Only the left picker gets a layout manager, and it gets it before setLeftListData
        // attaches any adapter.
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        initData();
    }

    public void setLeftListData(List<AreaResult> leftListData) {
        // The size is logged first, so a null list throws NullPointerException here, before any
        // adapter is built.
        Log.i("leftListData",leftListData.size()+"");
        // Each call builds a new adapter from the given list and replaces the picker's previous
        // one. The builder is kept in a private field that nothing else reads.
        areaResultScrollPickerAdapterBuilder = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<>(mContext)
                .setDataList(leftListData)
                .selectedItemOffset(2)
                .visibleItemNumber(5)
                .setDivideLineColor("#E5E5E5")
                .setItemViewProvider(new MyViewProvider())
                .setOnClickListener(new ScrollPickerAdapter.OnClickListener() {
                    @Override
                    public void onSelectedItemClicked(View selectView) {
                        // A row whose tag is null shows no toast. A tag of any other type would
                        // throw ClassCastException at this cast.
                        AreaResult area = (AreaResult) selectView.getTag();
                        if(area != null) {
                            Toast.makeText(mContext, area.getName(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        //通过配置器获取配置好的adapter.
        ScrollPickerAdapter adapter = areaResultScrollPickerAdapterBuilder.build();
        //设置给pickerView.
        leftRecyclerView.setAdapter(adapter);
    }

    public void setRightListData(List<AreaResult> rightListData) {
    }

    private void initData() {
    }

    public void setAreaSelectViewIf(AreaSelectViewIf areaSelectViewIf) {
        this.areaSelectViewIf = areaSelectViewIf;
    }

    /**
     * Lets the host supply right-hand data for a chosen left position. This class only holds the
     * reference.
     */
    public interface AreaSelectViewIf {
        void getRightListData(int leftPosition);
    }
}
