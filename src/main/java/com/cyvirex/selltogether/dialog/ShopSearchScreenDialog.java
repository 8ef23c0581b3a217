/*
 * Builds a right-side filter drawer with six chip lists, and each list has its own
 * CurrencyScreenAdapter. Callers fill the lists with the set…Datas methods, read them back with
 * the get…Datas methods (selection flags included), and may replace the confirm and reset
 * handlers. reset clears every flag and redraws all six lists. The mall section is hidden whenever
 * its list has no entries.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.CurrencyScreenAdapter;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;

import java.util.List;

/**
 * 店铺筛选抽屉：mall, return rate, sales rate, shortage rate, delivery time (one choice each) and
 * services (several). The lists handed in are edited in place and read back through the getters;
 * confirm and reset only dismiss/clear until the caller sets their listeners.
 */
public class ShopSearchScreenDialog extends Dialog {

    private TextView tvMarket;
    private View layMarket;
    private TextView tvOk;
    private TextView tvReset;

    private CurrencyScreenAdapter mMarketAdapter;
    private CurrencyScreenAdapter mReturnAdapter;
    private CurrencyScreenAdapter mSalesVolumeAdapter;
    private CurrencyScreenAdapter mShortageAdapter;
    private CurrencyScreenAdapter mPrescriptionAdapter;
    private CurrencyScreenAdapter mServiceAdapter;

    public ShopSearchScreenDialog(Context context) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ScreenStyle);
        setContentView(View.inflate(context, R.layout.dialog_shop_search_screen, null));
        // The width is three quarters of the screen in integer pixels, e.g. 1080 * 3 / 4 = 810;
        // the drawer is full height and anchored to the right edge.
        getWindow().setLayout(CommonUtilMJF.getScreenWidth(context) * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.RIGHT);

        tvMarket = findViewById(R.id.tv_market);
        layMarket = findViewById(R.id.lay_market);
        tvOk = findViewById(R.id.tv_ok);
        tvReset = findViewById(R.id.tv_reset);

        // Only the service list is built as a multi-choice list; the other five get the radio
        // adapter.
        mMarketAdapter = initList(context, R.id.recycler_view_market, true);
        mReturnAdapter = initList(context, R.id.recycler_view_return, true);
        mSalesVolumeAdapter = initList(context, R.id.recycler_view_sales_volume, true);
        mShortageAdapter = initList(context, R.id.recycler_view_shortage, true);
        mPrescriptionAdapter = initList(context, R.id.recycler_view_prescription, true);
        mServiceAdapter = initList(context, R.id.recycler_view_service, false);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The default reset handler only clears flags; it does not dismiss the drawer or tell the
        // caller.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        // This runs at construction, when the mall adapter has just been made without data, so the
        // mall title and block start hidden.
        isShowMarket();
    }

    /**
     * Three chips a row; radio lists allow clearing the chosen chip by tapping it again.
     */
    private CurrencyScreenAdapter initList(Context context, int recyclerViewId, boolean isRadio) {
        RecyclerView recyclerView = findViewById(recyclerViewId);
        // For example, seven entries fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new CustomGridLayoutManager(context, 3, false));
        CurrencyScreenAdapter adapter = isRadio ? new CurrencyScreenAdapter(null, true, true) : new CurrencyScreenAdapter(null);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * The mall section shows only when the chosen source location has malls.
     */
    public void isShowMarket() {
        // A null or empty list hides the title and the chip block together, so no empty heading is
        // left.
        boolean isShow = mMarketAdapter.getData() != null && mMarketAdapter.getData().size() > 0;
        tvMarket.setVisibility(isShow ? View.VISIBLE : View.GONE);
        layMarket.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setOkListener(View.OnClickListener listener) {
        // The new listener replaces the default dismiss, so it must close the drawer itself if the
        // drawer should close.
        tvOk.setOnClickListener(listener);
    }

    public void setResetListener(View.OnClickListener listener) {
        // The default reset() is dropped too; a replacement can call reset() to keep clearing the
        // chips.
        tvReset.setOnClickListener(listener);
    }

    /**
     * 清空所有选择
     */
    public void reset() {
        clearSelect(mMarketAdapter);
        clearSelect(mReturnAdapter);
        clearSelect(mSalesVolumeAdapter);
        clearSelect(mShortageAdapter);
        clearSelect(mPrescriptionAdapter);
        clearSelect(mServiceAdapter);
    }

    private void clearSelect(CurrencyScreenAdapter adapter) {
        // The flags change on the adapter's own list, and notifyDataSetChanged then redraws the
        // chips, because changing the beans alone does not.
        for (CurrencyScreenBean bean : adapter.getData()) {
            bean.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    public void setMarketDatas(List<CurrencyScreenBean> marketDatas) {
        // Only the mall setter re-checks visibility, because only the mall section depends on its
        // data; passing an empty list hides it again.
        mMarketAdapter.setNewData(marketDatas);
        isShowMarket();
    }

    public void setReturnDatas(List<CurrencyScreenBean> returnDatas) {
        mReturnAdapter.setNewData(returnDatas);
    }

    public void setSalesVolumeDatas(List<CurrencyScreenBean> salesVolumeDatas) {
        mSalesVolumeAdapter.setNewData(salesVolumeDatas);
    }

    public void setShortageDatas(List<CurrencyScreenBean> shortageDatas) {
        mShortageAdapter.setNewData(shortageDatas);
    }

    public void setPrescriptionDatas(List<CurrencyScreenBean> prescriptionDatas) {
        mPrescriptionAdapter.setNewData(prescriptionDatas);
    }

    public void setServiceDatas(List<CurrencyScreenBean> serviceDatas) {
        mServiceAdapter.setNewData(serviceDatas);
    }

    /**
     * Each getter returns what the adapter holds now, so reading after confirm sees the chips the
     * user toggled.
     */
    public List<CurrencyScreenBean> getMarketDatas() {
        return mMarketAdapter.getData();
    }

    public List<CurrencyScreenBean> getReturnDatas() {
        return mReturnAdapter.getData();
    }

    public List<CurrencyScreenBean> getSalesVolumeDatas() {
        return mSalesVolumeAdapter.getData();
    }

    public List<CurrencyScreenBean> getShortageDatas() {
        return mShortageAdapter.getData();
    }

    public List<CurrencyScreenBean> getPrescriptionDatas() {
        return mPrescriptionAdapter.getData();
    }

    public List<CurrencyScreenBean> getServiceDatas() {
        return mServiceAdapter.getData();
    }
}
