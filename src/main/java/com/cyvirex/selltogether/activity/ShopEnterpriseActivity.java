/*
 * Shows a shop's enterprise images in a vertical list. initView reads the shop id and check values
 * from the launching intent and attaches an adapter over mDatas. initData then requests the images
 * with those values and, on success, appends the results and their watermark image URLs before
 * refreshing the adapter. The back button closes the screen.
 */
package com.cyvirex.selltogether.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ShopEnterpriseAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ShopEnterpriseBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ShopEnterpriseActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ArrayList<ShopEnterpriseBean> mDatas = new ArrayList<>();
    private ShopEnterpriseAdapter mAdapter;
    /**
     * Watermark image URLs, one per entry of mDatas and in the same order, passed to the adapter
     * alongside it.
     */
    private ArrayList listImg = new ArrayList();
    private int shopId = 0;
    private String mCheckCode = "";
    private String mCheckToken = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_enterprise;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Missing extras give id 0 and null for CheckCode and CheckToken, replacing the
        // empty-string defaults.
        shopId = getIntent().getIntExtra("id",0);
        mCheckCode = getIntent().getStringExtra("CheckCode");
        mCheckToken = getIntent().getStringExtra("CheckToken");

        tvTitle.setText(getString(R.string.activity_shop_enterprise));
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext,false));
        mAdapter = new ShopEnterpriseAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        super.initData();
        // Sends shopId, mCheckCode and mCheckToken as set in initView, so those must be read
        // before this request is made.
        NetWorkRequest.getShopEnterpriseImgs(this,shopId,mCheckCode,mCheckToken,new JsonCallback<BaseResult<List<ShopEnterpriseBean>>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<List<ShopEnterpriseBean>>> response) {
                // A null body or null data leaves the list unchanged. For example, starting from
                // an empty list, three returned beans are appended to mDatas and their three
                // watermark URLs to listImg, then the adapter is told everything changed.
                if (response.body() != null && response.body().getData() != null){
                    mDatas.addAll(response.body().getData());
                    for(ShopEnterpriseBean bean : mDatas){
                        listImg.add(bean.getWatermarkImgUrl());
                    }
                    mAdapter.setListImg(listImg);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Fast repeated clicks are dropped here as well as by the binding's debounced listener.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
