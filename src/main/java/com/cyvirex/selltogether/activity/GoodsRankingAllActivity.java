/*
 * Shows one ranking type for a top-level class as a horizontal strip of second-level class tabs,
 * fetched with NetWorkRequest.getGoodsRankingList, above a GoodsRankingAllFragment that loads the
 * goods. The intent's topCid, cid and rankType go to the fragment as arguments. After that, the
 * activity drives the fragment only through GoodsRankingAllMsgBean messages passed straight to
 * mFragment.onMessageEvent. The first message is sent once from onStart. Later messages come from
 * tab taps, after selectClassify has marked the tapped tab and stored its cid in mCid.
 */
package com.cyvirex.selltogether.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsRankingClassifyAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsRankingAllMsgBean;
import com.cyvirex.selltogether.bean.GoodsRankingBean;
import com.cyvirex.selltogether.bean.RankingSubBean;
import com.cyvirex.selltogether.fragment.GoodsRankingAllFragment;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;


/**
 * 排行榜：one ranking (rankType) of a top class, its sub-class tabs above a GoodsRankingAllFragment
 * that shows the ranked goods and the other rankings.
 */
public class GoodsRankingAllActivity extends BaseActivity {

    private RecyclerView mRecyclerViewClassify;

    private GoodsRankingClassifyAdapter mClassifyAdapter;
    /**
     * The tab adapter renders this same list instance, so it is only changed in place (clear,
     * addAll, select flags), and each change is followed by a notify on mClassifyAdapter.
     */
    private List<RankingSubBean> mClassifyDatas = new ArrayList<>();
    private int mTopCid = 0;//顶级cid
    /**
     * Starts as the intent's cid. selectClassify overwrites it with the selected tab's cid,
     * including the tab picked when the list first arrives.
     */
    private int mCid = 0;//二级cid
    private int mRankType = 1;//排行类型
    /**
     * Set on the first onStart so the initial load message goes out once per activity instance,
     * not each time the screen comes back to the foreground.
     */
    private boolean isLoaded = false;
    /**
     * The ranking page; it is told directly, as another ranking screen may be open below this one.
     */
    private GoodsRankingAllFragment mFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_ranking_all;
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        mRecyclerViewClassify = findViewById(R.id.recycler_view_classify);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(getString(R.string.activity_goods_ranking_all));

        mTopCid = getIntent().getIntExtra("topCid", 0);
        mCid = getIntent().getIntExtra("cid", 0);
        mRankType = getIntent().getIntExtra("rankType", 1);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewClassify.setLayoutManager(linearLayoutManager);
        mClassifyAdapter = new GoodsRankingClassifyAdapter(mClassifyDatas);
        mRecyclerViewClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils.isFastDoubleClick flags are dropped, so a quick double tap
                // sends a single message to the fragment.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                selectClassify(position);
                RankingSubBean item = mClassifyDatas.get(position);
                // Type 1 carries the tapped tab's cid and its name, passed through
                // CommonUtilMJF.stringEmpty, together with the unchanged rankType and topCid.
                mFragment.onMessageEvent(new GoodsRankingAllMsgBean(1, mRankType, mTopCid, item.getCid(), CommonUtilMJF.stringEmpty(item.getName())));
            }
        });

        // Looks for a fragment already in lay_fragment first, so when the activity is recreated
        // the restored fragment is reused rather than a second one being added.
        mFragment = (GoodsRankingAllFragment) getSupportFragmentManager().findFragmentById(R.id.lay_fragment);
        if (mFragment == null) {
            Bundle args = new Bundle();
            args.putInt("topCid", mTopCid);
            args.putInt("cid", mCid);
            args.putInt("rankType", mRankType);
            mFragment = new GoodsRankingAllFragment();
            mFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.lay_fragment, mFragment).commit();
        }
    }

    @Override
    public void initData() {
        getClassifyList();
    }

    /**
     * The fragment loads nothing by itself; once its view exists (after onStart) it is told to
     * load this ranking.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!isLoaded) {
            isLoaded = true;
            // Type 0 carries the intent's cid and an empty name, because the tab list may not have
            // arrived yet.
            mFragment.onMessageEvent(new GoodsRankingAllMsgBean(0, mRankType, mTopCid, mCid, ""));
        }
    }

    /**
     * 二级分类标签
     */
    private void getClassifyList() {
        NetWorkRequest.getGoodsRankingList(this, mRankType, mTopCid, mCid, new JsonCallback<BaseResult<GoodsRankingBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsRankingBean>> response) {
                // A missing data object or item list returns early and leaves the tabs as they
                // were.
                if (response.body().getData() == null || response.body().getData().getItemList() == null) {
                    return;
                }
                mClassifyDatas.clear();
                mClassifyDatas.addAll(response.body().getData().getItemList());
                // Picks the tab whose cid equals mCid (the last one if several match) and
                // otherwise falls back to index 0. For example, with mCid 0 and tabs of cid 12 and
                // 15, index stays 0 and selectClassify sets mCid to 12.
                int index = 0;
                for (int i = 0; i < mClassifyDatas.size(); i++) {
                    if (mClassifyDatas.get(i).getCid() == mCid) {
                        index = i;
                    }
                }
                if (mClassifyDatas.size() > 0) {
                    selectClassify(index);
                } else {
                    // With no tabs there is nothing to select, but the adapter is still told that
                    // the list was cleared.
                    mClassifyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Clears every flag before setting one, so exactly one tab is selected. It then copies that
     * tab's cid into mCid and scrolls the strip to it. position must be a valid index into
     * mClassifyDatas.
     */
    private void selectClassify(int position) {
        for (RankingSubBean bean : mClassifyDatas) {
            bean.setSelect(false);
        }
        mClassifyDatas.get(position).setSelect(true);
        mCid = mClassifyDatas.get(position).getCid();
        mClassifyAdapter.notifyDataSetChanged();
        mRecyclerViewClassify.scrollToPosition(position);
    }
}
