/*
 * Shows a right-side filter panel for orders, three quarters of the screen wide. It holds two
 * grids of selectable options and two text fields filled from date pickers. The constructor builds
 * both pickers, fills the grids with fixed entries and attaches a CurrencyScreenAdapter to each.
 * onViewClicked opens a picker, resets the panel or dismisses it. Selection state lives in the
 * adapters' lists, which callers read through getGoodsSourceDatas and getDateDatas.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.CurrencyScreenAdapter;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderScreenDialog extends Dialog {
    @BindView(R.id.recycler_view_goods_source)
    RecyclerView mRecyclerViewGoodsSource;
    @BindView(R.id.recycler_view_date)
    RecyclerView mRecyclerViewDate;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    @BindView(R.id.tv_max_price)
    TextView tvMaxPrice;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private Context mContext;
    private CurrencyScreenAdapter mGoodsSourceAdapter;
    private CurrencyScreenAdapter mDateAdapter;
    private List<CurrencyScreenBean> mGoodsSourceDatas = new ArrayList<>();
    private List<CurrencyScreenBean> mDateDatas = new ArrayList<>();
    private TimePickerView startTime;
    private TimePickerView endTime;

    public OrderScreenDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ScreenStyle);

        View view = View.inflate(context, R.layout.dialog_order_screen, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Width is integer three quarters of the screen: 1080 gives 810. With RIGHT gravity and
        // MATCH_PARENT height, the panel sits full-height against the right edge.
        getWindow().setLayout(CommonUtilMJF.getScreenWidth(mContext) * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.RIGHT);

        //选择开始时间
        startTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is formatted by XDateUtils.ConverToString and written into
                // tvMinPrice. Both pickers attach to this dialog's decor view, so they open inside
                // the dialog window.
                tvMinPrice.setText(XDateUtils.ConverToString(date));
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView())
                .setTitleColor(ContextCompat.getColor(mContext, R.color.all_text2_color))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.all_red_color))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.all_text7_color))
                .build();

        //选择结束时间
        endTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The end picker writes into tvMaxPrice the same way.
                tvMaxPrice.setText(XDateUtils.ConverToString(date));
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView())
                .setTitleColor(ContextCompat.getColor(mContext, R.color.all_text2_color))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.all_red_color))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.all_text7_color))
                .build();

        // Builds five fixed source entries and six month-count entries labelled 1 to 6, each
        // created with 0 as its second argument.
        for (int i = 0; i < 5; i++) {
            mGoodsSourceDatas.add(new CurrencyScreenBean("杭州" + i, 0));
        }

        for (int i = 0; i < 6; i++) {
            mDateDatas.add(new CurrencyScreenBean((i + 1) + "个月", 0));
        }

        mRecyclerViewGoodsSource.setLayoutManager(new CustomGridLayoutManager(mContext, 2, false));
        // The adapters receive the same list instances held in the fields, so selections made in
        // the grids are visible through those lists.
        mGoodsSourceAdapter = new CurrencyScreenAdapter(mGoodsSourceDatas, true);
        mRecyclerViewGoodsSource.setAdapter(mGoodsSourceAdapter);

        mRecyclerViewDate.setLayoutManager(new CustomGridLayoutManager(mContext, 2, false));
        mDateAdapter = new CurrencyScreenAdapter(mDateDatas, true);
        mRecyclerViewDate.setAdapter(mDateAdapter);
    }

    /**
     * The reset and ok bindings here are replaced when setResetListener or setOkListener is
     * called. After that, reset or dismiss no longer runs from this method for that button.
     */
    @OnClick({R.id.tv_min_price, R.id.tv_max_price, R.id.tv_reset, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_min_price:
                // Each picker is built once in the constructor and reused on every tap.
                startTime.show();
                break;
            case R.id.tv_max_price:
                endTime.show();
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_ok:
                OrderScreenDialog.this.dismiss();
                break;
        }
    }

    //重置监听
    public void setResetListener(View.OnClickListener listener){
        // Replaces the listener that calls reset, so the caller must call reset itself if clearing
        // is wanted.
        if(tvReset != null){
            tvReset.setOnClickListener(listener);
        }
    }

    //确定监听
    public void setOkListener(View.OnClickListener listener){
        // Replaces the listener that dismisses, so the caller must dismiss the dialog if that is
        // wanted.
        if(tvOk != null){
            tvOk.setOnClickListener(listener);
        }
    }

    /**
     * Clears both date texts and unselects every entry in both adapters. Each adapter is then
     * notified so its grid redraws. Each loop reads the size once, which holds because no entries
     * are added or removed here.
     */
    public void reset(){
        tvMinPrice.setText("");
        tvMaxPrice.setText("");

        for (int i = 0, size = mGoodsSourceAdapter.getData().size(); i < size; i++) {
            mGoodsSourceAdapter.getData().get(i).setSelect(false);
        }
        mGoodsSourceAdapter.notifyDataSetChanged();

        for (int i = 0, size = mDateAdapter.getData().size(); i < size; i++) {
            mDateAdapter.getData().get(i).setSelect(false);
        }
        mDateAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, whose select flags reflect the user's choices; after reset,
     * every flag reads false.
     */
    public List<CurrencyScreenBean> getGoodsSourceDatas() {
        return mGoodsSourceAdapter.getData();
    }

    public List<CurrencyScreenBean> getDateDatas() {
        return mDateAdapter.getData();
    }
}
