package com.cyvirex.selltogether.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsDetailsRecommendGoodsAdapter;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the goods-detail "为你推荐" pager: the goods in the "datas" argument (up to six) in
 * a fixed three-column grid; a tap opens that goods item.
 */
public class GoodsDetailsRecommendGoodsFragment extends BaseFragment {

    private List<GoodsBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_details_recommend_goods;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        if (getArguments() != null && getArguments().getSerializable("datas") != null) {
            mDatas = (List<GoodsBean>) getArguments().getSerializable("datas");
        }
        RecyclerView mRecyclerView = getContentView().findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mRecyclerView.setAdapter(new GoodsDetailsRecommendGoodsAdapter(mDatas));
    }
}
