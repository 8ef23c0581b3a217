/*
 * Shows a bottom sheet of share targets for one shop and loads that shop's details in the
 * background so the targets have something to share. The constructor builds the window, fills a
 * two-item grid, wires item taps and then starts a POST request whose success handler stores the
 * result in mShopData. Both taps read mShopData, so until that request succeeds they return
 * without doing anything. The first item saves a screen bitmap to a file and hands it to
 * WXShareUtil with a built title; the second opens ShopPosterDialog with the loaded data.
 */
package com.cyvirex.selltogether.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.ShopDetailsActivity;
import com.cyvirex.selltogether.adapter.GoodsShareAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ShareBean;
import com.cyvirex.selltogether.bean.ShopDetailsBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.ScreenShotUtils;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class ShopShareDialog extends Dialog {

    @BindView(R.id.recycler_view_share)
    RecyclerView mRecyclerViewShare;
    private Context mContext;
    private GoodsShareAdapter mShareAdapter;
    /**
     * Brand id sent as BrandId in the detail request and passed on to WXShareUtil.shareShop; stays
     * 0 only until the constructor sets it.
     */
    private int shopId = 0;
    private List<ShareBean> mShareDatas = new ArrayList<>();
    /**
     * Path of the last saved screenshot file; it is overwritten on each tap of the first item.
     */
    private String mPath = "";
    /**
     * Set only by a successful getShopDetail response with non-null data; read by both share
     * items.
     */
    private ShopDetailsBean mShopData;

    public ShopShareDialog(Context context, int shopId) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.shopId = shopId;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setWindowAnimations(R.style.ChooseStyle);
        @SuppressLint("InflateParams") View layout = View.inflate(context, R.layout.dialog_shop_share, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        // Set after setContentView so the window spans the full width, is only as tall as its
        // content and sits at the bottom of the screen.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.BOTTOM);
        mShareDatas.add(new ShareBean("微信好友", R.mipmap.icon_share_weixin));
        mShareDatas.add(new ShareBean("生成海报", R.mipmap.icon_share_pengyouquan));

        mShareAdapter = new GoodsShareAdapter(mShareDatas);
        // Five columns for two items, so both sit on one row.
        mRecyclerViewShare.setLayoutManager(new CustomGridLayoutManager(mContext, 5, false));
        mRecyclerViewShare.setAdapter(mShareAdapter);

        mShareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils.isFastDoubleClickLong reports as too quick are dropped
                // before any file is written or dialog opened.
                if (ClickUtils.isFastDoubleClickLong()) {
                    return;
                }
                if (view.getId() == R.id.lay_all) {
                    switch (position) {
                        case 0:
                            if (mShopData == null || mShopData.getProductBrandInfo() == null) {
                                return;
                            }
                            // Picks the location suffix. With both mall info and floor it is shop
                            // name, mall name and floor name joined with no separator; with mall
                            // info alone it is shop name and mall name; otherwise it is empty. For
                            // a brand named A with no mall info, the title passed on below is
                            // "A-".
                            String shopInfo = !(mShopData.getMallInfo() == null) && !(mShopData.getMallFloor() == null) ?
                                    CommonUtilMJF.stringEmpty(mShopData.getMallInfo().getTheShopName()) +
                                            CommonUtilMJF.stringEmpty(mShopData.getMallInfo().getMallName()) +
                                                    CommonUtilMJF.stringEmpty(mShopData.getMallFloor().getFloorName())
                                    : !(mShopData.getMallInfo() == null) ?
                                    CommonUtilMJF.stringEmpty(mShopData.getMallInfo().getTheShopName())
                                            + CommonUtilMJF.stringEmpty(mShopData.getMallInfo().getMallName()) : "";
                            // The file name is the current time in milliseconds plus .jpg, so each
                            // tap writes a new file.
                            mPath = ScreenShotUtils.saveMyBitmap(mContext,
                                    System.currentTimeMillis() + ".jpg", ShopDetailsActivity.SCREE_BITMAP);
                            WXShareUtil.shareShop(mContext, mPath, shopId, mShopData.getProductBrandInfo()
                                            .getName() + "-" + shopInfo,
                                    CommonUtilMJF.stringEmpty(mShopData.getProductBrandInfo().getMainProduct()));
                            break;
                        case 1:
                            if (mShopData == null) {
                                return;
                            }
                            new ShopPosterDialog(mContext, mShopData).show();
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        getShopDetail();

    }

    /**
     * Posts BrandId to the brand detail endpoint, tagged with this dialog so OkGo can cancel it by
     * that tag. Only a non-null data field replaces mShopData; a null one leaves the previous
     * value in place.
     */
    private void getShopDetail() {
        HttpParams params = new HttpParams();
        params.put("BrandId", shopId);
        ((PostRequest) OkGo.post(Api.getUrlFilter("/server/Common/BrandGet"))
                .params(params)).tag(this)
                .execute(new JsonCallback<BaseResult<ShopDetailsBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<ShopDetailsBean>> response) {
                        if (response.body().getData() != null) {
                            mShopData = response.body().getData();
                        }

                    }

                });
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        // The id check stays even though only iv_close is bound to this method.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
