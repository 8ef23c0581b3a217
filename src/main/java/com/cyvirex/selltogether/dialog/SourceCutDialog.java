/*
 * Full-screen dialog showing a two-column grid of location entries from the caller's list. A tap
 * on an item's child view reports its position to the callback set through setOnCallBackListener.
 * Tapping the close icon or the background dismisses the dialog.
 */
package com.cyvirex.selltogether.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.SourceCutAdapter;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class SourceCutDialog extends Dialog {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private Context mContext;
    private SourceCutAdapter mAdapter;
    private List<HomeCutLocationBean> mLocationDatas = new ArrayList<>();

    public SourceCutDialog(Context context, List<HomeCutLocationBean> data) {
        super(context, R.style.dialog);
        this.mContext = context;
        // The caller's list is used directly, so the adapter shows that same list and the
        // positions reported by the callback index into it.
        this.mLocationDatas = data;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setWindowAnimations(R.style.ScreenStyle);
        @SuppressLint("InflateParams") View layout = View.inflate(context, R.layout.dialog_source_cut, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.getWindow().setGravity(Gravity.BOTTOM);
        initView();
    }

    public void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new SourceCutAdapter(mLocationDatas);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // With no callback set, item taps are ignored.
                if (callBack != null) {
                    callBack.onCallBack(position);
                }
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.lay_bg})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastDoubleClick reports as too quick are ignored before either
        // dismiss branch runs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.lay_bg:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface CallBack {
        void onCallBack(int data);
    }

    public SourceCutDialog.CallBack callBack;

    /**
     * Returns the dialog so the call can be chained, for example straight into show().
     */
    public SourceCutDialog setOnCallBackListener(SourceCutDialog.CallBack callBack) {
        this.callBack = callBack;
        return this;
    }


}
