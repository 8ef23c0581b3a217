/*
 * Right-side filter panel that lists selectable classification items in a two-column grid. Callers
 * fill it with setClassifyDatas and read the items back, with their selected flags, through
 * getClassifyDatas. Callers may also replace the reset and confirm handlers. By default, reset
 * clears every selection and confirm only dismisses the panel.
 */
package com.cyvirex.selltogether.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.CurrencyScreenAdapter;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SinglesDayScreenDialog extends Dialog {

    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.recycler_view_classify)
    RecyclerView mRecyclerViewClassify;
    private Context mContext;
    private CurrencyScreenAdapter mClassifyAdapter;
    private List<CurrencyScreenBean> mClassifyDatas = new ArrayList<>();

    public SinglesDayScreenDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setWindowAnimations(R.style.ScreenStyle);
        @SuppressLint("InflateParams") View layout = View.inflate(context, R.layout.dialog_singles_day_screen, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        // The panel is three quarters of the screen width and full height, anchored right. On a
        // 1080-pixel-wide screen that is 1080 * 3 / 4 = 810 pixels, with integer division dropping
        // any fraction.
        this.getWindow().setLayout(CommonUtilMJF.getScreenWidth(mContext) * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT);
        this.getWindow().setGravity(Gravity.RIGHT);

        mRecyclerViewClassify.setLayoutManager(new CustomGridLayoutManager(mContext, 2, false));
        mClassifyAdapter = new CurrencyScreenAdapter(mClassifyDatas, true);
        mRecyclerViewClassify.setAdapter(mClassifyAdapter);
    }

    /**
     * Replaces the bound click handler on tv_reset, so reset() no longer runs from that button
     * unless the new listener calls it.
     */
    public void setResetListener(View.OnClickListener listener) {
        if (tvReset != null) {
            tvReset.setOnClickListener(listener);
        }
    }

    /**
     * Works the same way for tv_ok: the new listener takes the place of the default dismiss.
     */
    public void setOkListener(View.OnClickListener listener) {
        if (tvOk != null) {
            tvOk.setOnClickListener(listener);
        }
    }

    /**
     * 重置
     */
    public void reset() {
        // Clears the selected flag on every item in the adapter's list. With an empty list nothing
        // changes, but the adapter is still refreshed.
        int size = mClassifyAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            mClassifyAdapter.getData().get(i).setSelect(false);
        }
        mClassifyAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_reset, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_ok:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the adapter's own list, so selections made in the grid are visible to the caller.
     */
    public List<CurrencyScreenBean> getClassifyDatas() {
        return mClassifyAdapter.getData();
    }

    public void setClassifyDatas(List<CurrencyScreenBean> classifyDatas) {
        // Hands this list to the adapter, so later getClassifyDatas calls read from it.
        this.mClassifyDatas = classifyDatas;
        mClassifyAdapter.setNewData(mClassifyDatas);
    }

    /**
     * Carries two positions, a classification index and an order index, to the listener set
     * through setOnCallBackListener.
     */
    public interface CallBack {
        void onCallBack(int classifyPosition, int orderPosition);
    }

    public CallBack callBack;

    public void setOnCallBackListener(SinglesDayScreenDialog.CallBack callBack) {
        this.callBack = callBack;
    }
}
