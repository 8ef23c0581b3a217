/*
 * Shows one ranking tab: a list of ranked goods plus a list of other rankings, both filled by
 * network calls that EventBus messages trigger. A GoodsRankingAllMsgBean of type 0 sets the top
 * and second-level category ids and calls getRankingList. That call fills the rankings list, marks
 * one category as selected and loads that category's goods through getGoodsList. Other message
 * types reload only the goods, and only when their rank type matches this fragment's. Login and
 * phone-binding events just redraw the goods list.
 */
package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.adapter.GoodsRankingTopAdapter;
import com.cyvirex.selltogether.adapter.GoodsRankingsAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClearanceBean;
import com.cyvirex.selltogether.bean.GoodsRankingAllMsgBean;
import com.cyvirex.selltogether.bean.GoodsRankingBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.RankingBean;
import com.cyvirex.selltogether.bean.RankingSubBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsRankingAllFragment extends BaseFragment {

    @BindView(R.id.recycler_view_goods)
    RecyclerView mRecyclerViewGoods;
    /**
     * The goods adapter holds this same list, so each getGoodsList response clears and refills it
     * in place and then notifies the adapter.
     */
    private List<ClearanceBean.ClearanceProductListBean> mGoodsDatas = new ArrayList<>();

    /**
     * Shared in the same way with mRankingAdapter; it is replaced only by non-empty ranking
     * responses.
     */
    private List<RankingBean> mRankingDatas = new ArrayList<>();
    @BindView(R.id.lay_more_ranking)
    LinearLayout layMoreRanking;
    @BindView(R.id.recycler_more_ranking)
    RecyclerView mRecyclerViewRanking;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    private GoodsRankingTopAdapter mGoodsAdapter;
    private GoodsRankingsAdapter mRankingAdapter;
    /**
     * Comes from the "rankType" argument. GoodsRankingAllMsgBean messages of nonzero type are
     * ignored unless their rank type equals this value.
     */
    private int mRankType = 1; //排行类型
    private int mTopCid = 0; //顶级cid(150.女装/151.男装/152.童装) 默认0
    private int mCid = 0;//二级cid 默认0
    /**
     * getGoodsList overwrites this only when mTopCid is 150, 151 or 152. For any other top cid it
     * keeps its previous value.
     */
    private String buryingPointStr = "女装榜-总榜"; //埋点场景名称，根据topCid和分类名称生成
    /**
     * Categories from the latest ranking response. Each response marks exactly one of them as
     * selected.
     */
    private List<RankingSubBean> mClassifyDatas = new ArrayList<>(); //分类列表

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_ranking_all;
    }

    @Override
    protected void initView() {
        try {
            // EventBus throws when the same subscriber registers twice; here that exception is
            // only logged.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The defaults apply when an argument key is missing. getArguments() itself must not be
        // null.
        mRankType = getArguments().getInt("rankType", 1);
        mTopCid = getArguments().getInt("topCid", 0);//topCid:顶级cid 默认0
        mCid = getArguments().getInt("cid", 0); //cid:二级cid

        mRecyclerViewGoods.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mGoodsAdapter = new GoodsRankingTopAdapter(mGoodsDatas, 0);
        mRecyclerViewGoods.setAdapter(mGoodsAdapter);

        mRankingAdapter = new GoodsRankingsAdapter(mRankingDatas);
        mRecyclerViewRanking.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mRecyclerViewRanking.setAdapter(mRankingAdapter);

        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        // Opens the details screen for the tapped goods item, passing its id as
                        // the "id" extra.
                        startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", mGoodsAdapter.getData().get(position).getId()));
                        break;
                }
            }
        });

    }

    /**
     * Nothing loads here. All requests start from GoodsRankingAllMsgBean events.
     */
    @Override
    public void initData() {



    }

    /**
     * Requests rankings and categories for the current rank type, top cid and cid. The goods load
     * follows from inside the response, so goods always belong to the category marked selected
     * here.
     */
    public void getRankingList() {
        NetWorkRequest.getGoodsRankingList(this, mRankType, mTopCid, mCid, new JsonCallback<BaseResult<GoodsRankingBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsRankingBean>> response) {
                if (response.body().getData() != null) {
                    // The rankings list and its visibility change only when the response has a
                    // non-empty rank list. An empty or null list leaves the previous rankings on
                    // screen.
                    if (response.body().getData().getRankItem() != null && response.body().getData().getRankItem().size() > 0) {
                        mRankingDatas.clear();
                        mRankingDatas.addAll(response.body().getData().getRankItem());
                        mRankingAdapter.notifyDataSetChanged();
                        mRecyclerViewRanking.setVisibility(View.VISIBLE);
                        layMoreRanking.setVisibility(View.VISIBLE);
                    }

                    if (response.body().getData().getItemList() != null && response.body().getData().getItemList().size() > 0) {
                        mClassifyDatas.clear();
                        mClassifyDatas.addAll(response.body().getData().getItemList());
                        if (mClassifyDatas.size() > 0) {
                            // With mCid 0 the first category is chosen. Otherwise the loop keeps
                            // the last category whose cid equals mCid, and falls back to index 0
                            // when none match. For example, with cids 10, 20, 30: mCid 20 selects
                            // index 1, and mCid 99 selects index 0.
                            int index = 0;
                            if (mCid == 0) {
                                mClassifyDatas.get(0).setSelect(true);
                                getGoodsList(mClassifyDatas.get(0).getCid(), mClassifyDatas.get(0).getName());
                            } else {
                                for (int i = 0, len = mClassifyDatas.size(); i < len; i++) {
                                    if (mClassifyDatas.get(i).getCid() == mCid) {
                                        index = i;
                                    }
                                }
                                mClassifyDatas.get(index).setSelect(true);
                                getGoodsList(mClassifyDatas.get(index).getCid(), mClassifyDatas.get(index).getName());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * First sets the scene name from mTopCid and the category name, then loads that category's
     * goods for the current rank type.
     */
    private void getGoodsList(int cid, String name) {
        switch (mTopCid) {
            case 150:
                buryingPointStr = "女装榜" + "-" + name;
                break;
            case 151:
                buryingPointStr = "男装榜" + "-" + name;
                break;
            case 152:
                buryingPointStr = "童装榜" + "-" + name;
                break;
        }
        NetWorkRequest.getGoodsRankingGoodsList(this, mRankType, cid, new JsonCallback<BaseResult<List<ClearanceBean.ClearanceProductListBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<ClearanceBean.ClearanceProductListBean>>> response) {
                // The list is cleared before the null check, so a response with null data empties
                // the goods list.
                mGoodsDatas.clear();
                if (response.body().getData() != null) {
                    mGoodsDatas.addAll(response.body().getData());
                }
                mGoodsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 刷新登录状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean msg) {
        if (msg != null) {
            // Type 0 login messages cause no redraw.
            if (msg.getType() != 0) {
                mGoodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新登录绑定手机号状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindingMsgBean msg) {
        if (msg != null) {
            // As with login messages, type 0 is ignored and any other type redraws the goods list.
            if (msg.getType() != 0) {
                mGoodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 点击更多接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsRankingAllMsgBean msg) {
        if (msg != null) {
            //先刷新排行榜
            if (msg.getType() == 0) {
                mTopCid = msg.getTopCid();
                mCid = msg.getCid();
                getRankingList();
            } else {
                if (mRankType == msg.getRankType()) {
                    mCid = msg.getCid();
                    getGoodsList(mCid, msg.getName());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView. This stops events from reaching the fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
