/*
 * Lists the goods of an after-sale request that arrive in the "datas" intent extra, one adapter
 * row per GoodsBean. The back arrow is its only click handler.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ServiceApplyGoodsAdapter;
import com.cyvirex.selltogether.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请商品：售后申请里的商品（datas），每行显示购买、签收、退货件数与退货费。
 */
public class ServiceApplyGoodsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The adapter is built on this same list, so only rows copied into it before setAdapter are
     * ever displayed.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_apply_goods;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_service_apply_goods));
        findViewById(R.id.iv_back).setOnClickListener(this);

        // The cast is unchecked. If the extra is missing, the list stays empty and the screen
        // shows no rows.
        List<GoodsBean> datas = (List<GoodsBean>) getIntent().getSerializableExtra("datas");
        if (datas != null) {
            mDatas.addAll(datas);
        }
        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(new ServiceApplyGoodsAdapter(mDatas));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
