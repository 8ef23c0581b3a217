package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsCouponAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券弹窗
 * <p>
 * Type 1: the coupons a goods offers, each claimed with /server/Coupon/PickCoupon. Any other type:
 * choosing the coupons of one shop area at checkout. There at most one ordinary coupon (display
 * type 0) is selected at a time; while one is, the other usable ordinary coupons are greyed with
 * state 1. Every selection change goes to {@link CouponCallBack#onCallBack}, a coupon selected by
 * "推荐使用" to {@link CouponCallBack#onRecommendUse}; both with the row set by setOnePosition, the
 * coupon's index and the list. The list is edited in place and returned by getDstas.
 */
public class ChooseCouponDialog extends Dialog {

    private Context mContext;
    private int type;
    private List<CouponBean> mDatas;
    private GoodsCouponAdapter mAdapter;
    private int onePosition = 0;
    private CouponCallBack callBack;

    public ChooseCouponDialog(Context context, List<CouponBean> datas, int type) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.type = type;
        this.mDatas = datas == null ? new ArrayList<CouponBean>() : datas;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(context, R.layout.dialog_choose_coupon, null);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(context) * 3 / 5);
        getWindow().setGravity(Gravity.BOTTOM);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvRecommend = view.findViewById(R.id.tv_recommend);
        tvTitle.setText(type == 1 ? "领取优惠券" : "选择优惠券");

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new GoodsCouponAdapter(mDatas, type);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (ChooseCouponDialog.this.type == 1) {
                    if (v.getId() == R.id.item_coupon_getting_tv) {
                        if (mDatas.get(position).getGetStatus() == 0) {
                            pickCoupon(position);
                        } else {
                            dismiss();
                        }
                    }
                } else if (v.getId() == R.id.lay_all || v.getId() == R.id.order_coupon_select_iv) {
                    chooseCoupon(position);
                }
            }
        });

        boolean hasOptimal = false;
        for (CouponBean bean : mDatas) {
            if (bean.getIsOptimal() == 1) {
                hasOptimal = true;
            }
        }
        tvRecommend.setVisibility(type != 1 && hasOptimal ? View.VISIBLE : View.GONE);
        tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommendUse();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void pickCoupon(final int position) {
        final CouponBean bean = mDatas.get(position);
        NetWorkRequest.getCouponPick(this, bean.getProductId(), bean.getSenderType(), bean.getCouponId(),
                new JsonCallback<BaseResult<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {
                        bean.setGetStatus(1);
                        mAdapter.notifyDataSetChanged();
                        XToast.toast(mContext, "领取成功");
                    }
                });
    }

    /**
     * Toggles one coupon at checkout. Selecting an ordinary coupon first deselects the ordinary
     * coupon chosen before (reported as its own change).
     */
    private void chooseCoupon(int position) {
        CouponBean bean = mDatas.get(position);
        if (!bean.isCanUser()) {
            if (bean.getCouponState() == 2) {
                XToast.toast(mContext, "该优惠券剩余数量不足");
            } else if (bean.getCouponState() == 3) {
                XToast.toast(mContext, "该优惠券超出每天使用数量限制");
            }
            return;
        }
        if (bean.isSelect()) {
            bean.setSelect(false);
            refreshOrdinaryState();
            mAdapter.notifyDataSetChanged();
            if (callBack != null) {
                callBack.onCallBack(onePosition, position, mDatas);
            }
            return;
        }
        if (bean.getCouponDisplayType() == 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                CouponBean other = mDatas.get(i);
                if (i != position && other.getCouponDisplayType() == 0 && other.isSelect()) {
                    other.setSelect(false);
                    refreshOrdinaryState();
                    if (callBack != null) {
                        callBack.onCallBack(onePosition, i, mDatas);
                    }
                }
            }
        }
        select(bean);
        mAdapter.notifyDataSetChanged();
        if (callBack != null) {
            callBack.onCallBack(onePosition, position, mDatas);
        }
    }

    /**
     * Puts back the server's optimal choice: coupons that are not optimal are deselected, usable
     * optimal ones selected.
     */
    private void recommendUse() {
        for (int i = 0; i < mDatas.size(); i++) {
            CouponBean bean = mDatas.get(i);
            if (bean.isSelect() && !(bean.getIsOptimal() == 1 && bean.isCanUser())) {
                bean.setSelect(false);
                refreshOrdinaryState();
                if (callBack != null) {
                    callBack.onCallBack(onePosition, i, mDatas);
                }
            }
        }
        for (int i = 0; i < mDatas.size(); i++) {
            CouponBean bean = mDatas.get(i);
            if (bean.getIsOptimal() == 1 && bean.isCanUser() && !bean.isSelect()) {
                select(bean);
                if (callBack != null) {
                    callBack.onRecommendUse(onePosition, i, mDatas);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void select(CouponBean bean) {
        bean.setSelect(true);
        bean.setGray(false);
        bean.setCouponState(0);
        refreshOrdinaryState();
    }

    /**
     * While an ordinary coupon is selected the other usable ordinary coupons cannot be added
     * (grey, state 1); without one they are offered again (state 0).
     */
    private void refreshOrdinaryState() {
        boolean isChoose = false;
        for (CouponBean bean : mDatas) {
            if (bean.getCouponDisplayType() == 0 && bean.isSelect()) {
                isChoose = true;
            }
        }
        for (CouponBean bean : mDatas) {
            if (bean.getCouponDisplayType() == 0 && !bean.isSelect() && bean.isCanUser()) {
                bean.setGray(isChoose);
                bean.setCouponState(isChoose ? 1 : 0);
            }
        }
    }

    @Override
    public void dismiss() {
        OkGo.getInstance().cancelTag(this);
        super.dismiss();
    }

    /**
     * Row of the checkout list these coupons belong to, passed back as positionOne
     */
    public void setOnePosition(int onePosition) {
        this.onePosition = onePosition;
    }

    public void setOnCouponCallBackListener(CouponCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The coupon list with the selection made here
     */
    public List<CouponBean> getDstas() {
        return mDatas;
    }

    public interface CouponCallBack {
        /**
         * A coupon was selected by "推荐使用".
         *
         * @param positionOne row set by setOnePosition
         * @param positionTwo index of the coupon in bean
         * @param bean        the whole coupon list
         */
        void onRecommendUse(int positionOne, int positionTwo, List<CouponBean> bean);

        /**
         * A coupon was selected or deselected by the user (its isSelect tells which).
         */
        void onCallBack(int positionOne, int positionTwo, List<CouponBean> bean);
    }
}
