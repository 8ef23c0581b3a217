/*
 * Lets the user choose the goods class for a ranking through two horizontal rows of tabs, the top
 * classes and the sub-classes of the chosen top class, and passes each choice to an embedded
 * GoodsRankingAllFragment by calling its onMessageEvent. mTopCid and mCid start from the intent
 * extras and follow the tabs; getClassifyList reloads the sub-classes for the current pair. The
 * fragment is added once in initView, or the one the fragment manager already holds is reused, and
 * onStart sends it the first load request only once.
 */
package com.cyvirex.selltogether.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsRankingClassifyAdapter;
import com.cyvirex.selltogether.adapter.GoodsRankingTopClassifyAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClassifyBean;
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
 * 商品榜单：the ranking of a goods class. Top classes (女装/男装/童装…) and their sub-classes pick
 * the class; the ranked goods and further rankings come from a GoodsRankingAllFragment.
 */
public class GoodsRankingActivity extends BaseActivity {
    /**
     * Ranking type shown here (the fragment's default).
     */
    private static final int RANK_TYPE = 1;

    private RecyclerView mRecyclerViewTopClassify;
    private RecyclerView mRecyclerViewClassify;

    private GoodsRankingTopClassifyAdapter mTopClassifyAdapter;
    private List<ClassifyBean> mTopClassifyDatas = new ArrayList<>();
    private GoodsRankingClassifyAdapter mClassifyAdapter;
    private List<RankingSubBean> mClassifyDatas = new ArrayList<>();
    /**
     * Both ids are 0 when the intent does not supply them.
     */
    private int mTopCid = 0;//顶级cid
    private int mCid = 0;//二级cid
    /**
     * Guards the load in onStart so it is sent once, not every time the screen becomes visible
     * again.
     */
    private boolean isLoaded = false;
    /**
     * The ranking page; it is told directly, as another ranking screen may be open below this one.
     */
    private GoodsRankingAllFragment mFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_ranking;
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        mRecyclerViewTopClassify = findViewById(R.id.recycler_view_top_classify);
        mRecyclerViewClassify = findViewById(R.id.recycler_view_classify);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTopCid = getIntent().getIntExtra("topCid", 0);
        mCid = getIntent().getIntExtra("cid", 0);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.activity_goods_ranking) : title);

        LinearLayoutManager topLayoutManager = new LinearLayoutManager(mContext);
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTopClassify.setLayoutManager(topLayoutManager);
        mTopClassifyAdapter = new GoodsRankingTopClassifyAdapter(mTopClassifyDatas);
        mRecyclerViewTopClassify.setAdapter(mTopClassifyAdapter);
        mTopClassifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                ClassifyBean item = mTopClassifyDatas.get(position);
                // Tapping the top class that is already selected changes nothing and triggers no
                // reload.
                if (item.getCid() == mTopCid) {
                    return;
                }
                mTopCid = item.getCid();
                // The sub-class is reset so the message below carries 0 for it. When the new
                // sub-class list arrives, getClassifyList selects one of its entries and sets mCid
                // again.
                mCid = 0;
                getClassifyList();
                mFragment.onMessageEvent(new GoodsRankingAllMsgBean(0, RANK_TYPE, mTopCid, mCid, CommonUtilMJF.stringEmpty(item.getName())));
            }
        });

        LinearLayoutManager classifyLayoutManager = new LinearLayoutManager(mContext);
        classifyLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewClassify.setLayoutManager(classifyLayoutManager);
        mClassifyAdapter = new GoodsRankingClassifyAdapter(mClassifyDatas);
        mRecyclerViewClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // selectClassify updates the tab highlight and mCid first, so the message below
                // carries the same cid as the tapped tab.
                selectClassify(position);
                RankingSubBean item = mClassifyDatas.get(position);
                mFragment.onMessageEvent(new GoodsRankingAllMsgBean(1, RANK_TYPE, mTopCid, item.getCid(), CommonUtilMJF.stringEmpty(item.getName())));
            }
        });

        // Reuses a fragment that is already in the container, for example one restored after the
        // activity was recreated; only when none exists is a new one added with the intent's ids
        // as arguments.
        mFragment = (GoodsRankingAllFragment) getSupportFragmentManager().findFragmentById(R.id.lay_fragment);
        if (mFragment == null) {
            Bundle args = new Bundle();
            args.putInt("topCid", mTopCid);
            args.putInt("cid", mCid);
            args.putInt("rankType", RANK_TYPE);
            mFragment = new GoodsRankingAllFragment();
            mFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.lay_fragment, mFragment).commit();
        }
    }

    @Override
    public void initData() {
        // Both requests start together; the sub-class request uses the ids taken from the intent.
        getTopClassifyList();
        getClassifyList();
    }

    /**
     * The fragment loads nothing by itself; once its view exists (after onStart) it is told to
     * load the ranking of the class from the intent.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!isLoaded) {
            isLoaded = true;
            mFragment.onMessageEvent(new GoodsRankingAllMsgBean(0, RANK_TYPE, mTopCid, mCid, ""));
        }
    }

    /**
     * 一级分类
     */
    private void getTopClassifyList() {
        NetWorkRequest.getOneTwoClassify(this, 0, new JsonCallback<BaseResult<List<ClassifyBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClassifyBean>>> response) {
                mTopClassifyDatas.clear();
                // If the response has no data, the list stays empty and the row of top classes is
                // hidden below.
                if (response.body().getData() != null) {
                    mTopClassifyDatas.addAll(response.body().getData());
                }
                mTopClassifyAdapter.notifyDataSetChanged();
                mRecyclerViewTopClassify.setVisibility(mTopClassifyDatas.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 二级分类标签
     */
    private void getClassifyList() {
        NetWorkRequest.getGoodsRankingList(this, RANK_TYPE, mTopCid, mCid, new JsonCallback<BaseResult<GoodsRankingBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsRankingBean>> response) {
                mClassifyDatas.clear();
                if (response.body().getData() != null && response.body().getData().getItemList() != null) {
                    mClassifyDatas.addAll(response.body().getData().getItemList());
                }
                int index = 0;
                // The loop keeps the last matching position, or 0 if none matches. For example,
                // with mCid 0 and sub-classes with cids 5 and 7, index is 0, so selectClassify(0)
                // sets mCid to 5.
                for (int i = 0; i < mClassifyDatas.size(); i++) {
                    if (mClassifyDatas.get(i).getCid() == mCid) {
                        index = i;
                    }
                }
                // selectClassify reads the entry at the given position, so it is called only when
                // the list has entries; an empty list just refreshes the adapter.
                if (mClassifyDatas.size() > 0) {
                    selectClassify(index);
                } else {
                    mClassifyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void selectClassify(int position) {
        // Only one tab is selected at a time: every flag is cleared before the chosen one is set.
        for (RankingSubBean bean : mClassifyDatas) {
            bean.setSelect(false);
        }
        mClassifyDatas.get(position).setSelect(true);
        mCid = mClassifyDatas.get(position).getCid();
        mClassifyAdapter.notifyDataSetChanged();
        // Scrolls the horizontal row so the selected tab is in view, which matters when the
        // pre-selected tab from the intent is far along the row.
        mRecyclerViewClassify.scrollToPosition(position);
    }
}
