/*
 * Builds a help screen that shows a customer-service phone number and service hours, a list of hot
 * questions, and a two-row, sideways-scrolling strip of question categories whose selected entry
 * drives a second question list below it. initView attaches each RecyclerView to an adapter over
 * one of the field lists. initData then starts two separate requests whose callbacks fill those
 * lists and show or hide each section. Tapping a category moves the single selection flag to it
 * and swaps the lower list to that category's questions. Every button click first passes a
 * fast-double-click guard, and most targets also require a login check.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.HelpCenterAdapter;
import com.cyvirex.selltogether.adapter.HelpCenterClassifyAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GroupServiceBean;
import com.cyvirex.selltogether.bean.HelpCenterBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lay_hot_question)
    LinearLayout layHotQuestion;
    @BindView(R.id.lay_question_category)
    LinearLayout layQuestionCategory;
    @BindView(R.id.recycler_view_hot_question)
    RecyclerView mRecyclerViewHotQuestion;
    @BindView(R.id.recycler_question_category)
    RecyclerView mRecyclerViewQuestionCategory;
    @BindView(R.id.recycler_question_category_sub)
    RecyclerView mRecyclerViewQuestionCategorySub;
    /**
     * Set only by the getGroupServiceId callback and read by the telephone click, so that click
     * does nothing until the response arrives.
     */
    private GroupServiceBean mGroupServiceBean;
    /**
     * Backing lists for the three adapters; the two callbacks append to the first two rather than
     * replacing them.
     */
    private List<HelpCenterBean.NewsListBean> mHotQuestionDatas = new ArrayList<>();
    private List<HelpCenterBean.ProblemGroupListBean> mQuestionCategoryDatas = new ArrayList<>();
    /**
     * Reassigned to the selected category's own news list object on each selection, not refilled.
     */
    private List<HelpCenterBean.NewsListBean> mQuestionCategorySubDatas = new ArrayList<>();
    private HelpCenterClassifyAdapter mQuestionCategoryAdapter;//问题分类
    private HelpCenterAdapter mHotQuestionAdapter;//热门问题
    private HelpCenterAdapter mQuestionCategorySubAdapter;//问题分类下二级问题
    /**
     * Two spans with HORIZONTAL orientation lay the categories out in two rows that scroll
     * sideways.
     */
    private StaggeredGridLayoutManager staggeredLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.activity_help_center));
        tvRight.setText("提建议");
        // Size 11 is in scaled pixels, the TextView default unit.
        tvRight.setTextSize(11);
        tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
        tvRight.setVisibility(View.VISIBLE);
        mRecyclerViewHotQuestion.setLayoutManager(new CustomLinearLayoutManager(mContext , false));
        mHotQuestionAdapter = new HelpCenterAdapter(mHotQuestionDatas);
        mRecyclerViewHotQuestion.setAdapter(mHotQuestionAdapter);


        staggeredLayoutManager = new StaggeredGridLayoutManager(2 , StaggeredGridLayoutManager.HORIZONTAL);
        mRecyclerViewQuestionCategory.setLayoutManager(staggeredLayoutManager);
        mQuestionCategoryAdapter = new HelpCenterClassifyAdapter(mQuestionCategoryDatas);
        mRecyclerViewQuestionCategory.setAdapter(mQuestionCategoryAdapter);
        mRecyclerViewQuestionCategorySub.setLayoutManager(new CustomLinearLayoutManager(mContext , false));
        mQuestionCategorySubAdapter = new HelpCenterAdapter(mQuestionCategorySubDatas);
        mRecyclerViewQuestionCategorySub.setAdapter(mQuestionCategorySubAdapter);

        // Rebinds every category item whenever scrolling starts, settles or stops, so each visible
        // cell redraws its selected state.
        mRecyclerViewQuestionCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mQuestionCategoryAdapter.notifyDataSetChanged();
            }
        });
        mQuestionCategoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Keeps exactly one category selected: tapping index 2 of four clears indexes 0 to
                // 3, then sets only index 2.
                int size = mQuestionCategoryAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    mQuestionCategoryAdapter.getData().get(i).setSelect(false);
                }
                mQuestionCategoryAdapter.getData().get(position).setSelect(true);
                mQuestionCategoryAdapter.notifyDataSetChanged();
                // Points the lower list at the tapped category's questions; nothing is fetched,
                // since each category bean already carries its news list.
                mQuestionCategorySubDatas = mQuestionCategoryAdapter.getData().get(position).getNewsList();
                mQuestionCategorySubAdapter.setNewData(mQuestionCategorySubDatas);
            }
        });
        // Pull-to-refresh does not refetch anything; it only closes the header after a 1500 ms
        // delay.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1500);
            }
        });
        // Turns off load-more, so only the pull-down gesture reaches this listener.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        // Both requests start at once and neither waits for the other, so the phone row and the
        // question sections fill in as each response lands.
        getGroupServiceId();
        getHelpCenterList();
    }

    /**
     * 客服热线
     */
    private void getGroupServiceId() {
        NetWorkRequest.getGroupServiceId(HelpCenterActivity.this, new JsonCallback<BaseResult<GroupServiceBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<GroupServiceBean>> response) {
                mGroupServiceBean = response.body().getData();
                // With null data the phone row keeps whatever visibility the layout gives it.
                if (mGroupServiceBean != null) {
                    // TextUtils.isEmpty treats null and "" alike, so either one hides the phone
                    // row.
                    if (!TextUtils.isEmpty(mGroupServiceBean.getOfficial_kefu_tel())) {
                        tvTelephone.setText(CommonUtilMJF.stringEmpty(mGroupServiceBean.getOfficial_kefu_tel()));
                        tvTelephone.setVisibility(View.VISIBLE);
                    } else {
                        tvTelephone.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 获取帮助中心文章列表接口
     */
    private void getHelpCenterList() {
        NetWorkRequest.getHelpCenterList(HelpCenterActivity.this, new JsonCallback<BaseResult<HelpCenterBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<HelpCenterBean>> response) {
                HelpCenterBean helpCenterBean = response.body().getData();
                if (helpCenterBean != null) {
                    // Joins begin and end time with a full-width tilde, passing each part through
                    // CommonUtilMJF.stringEmpty first.
                    tvTime.setText(CommonUtilMJF.stringEmpty(response.body().getData().getCSBeginTime()) + "～" + CommonUtilMJF.stringEmpty(response.body().getData().getCSEndTime()));
                    if (response.body().getData().getNewsList_HotProblem() != null) {
                        // addAll appends to the existing list, and the visibility check below uses
                        // the accumulated size, so a null hot list on the first load hides the
                        // section.
                        mHotQuestionDatas.addAll(response.body().getData().getNewsList_HotProblem());
                        mHotQuestionAdapter.setNewData(mHotQuestionDatas);
                    }
                    if (mHotQuestionDatas.size() > 0) {
                        layHotQuestion.setVisibility(View.VISIBLE);
                    } else {
                        layHotQuestion.setVisibility(View.GONE);
                    }
                    // The size check keeps get(0) below from running on an empty list;
                    // preselecting the first category gives the lower list content without a tap.
                    if (response.body().getData().getProblemGroupList() != null && response.body().getData().getProblemGroupList().size() > 0) {
                        mQuestionCategoryDatas.addAll(response.body().getData().getProblemGroupList());
                        mQuestionCategoryDatas.get(0).setSelect(true);
                        mQuestionCategoryAdapter.setNewData(mQuestionCategoryDatas);
                    }
                    // Uses the accumulated category list, so the section is shown and index 0's
                    // questions are loaded only when at least one category exists.
                    if (mQuestionCategoryDatas.size() > 0) {
                        mQuestionCategorySubDatas = mQuestionCategoryDatas.get(0).getNewsList();
                        mQuestionCategorySubAdapter.setNewData(mQuestionCategorySubDatas);
                        layQuestionCategory.setVisibility(View.VISIBLE);
                    } else {
                        layQuestionCategory.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.lay_goods, R.id.lay_order, R.id.lay_service, R.id.lay_notice, R.id.lay_customer_service, R.id.lay_telephone, R.id.tv_right})
    public void onViewClicked(View view) {
        // Drops a tap that follows too closely on the previous one, before any branch runs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_goods://售后商品
                if (CommonUtilMJF.isLogin(mContext)) {
                    startActivity(new Intent(mContext, QuickAfterSaleActivity.class));
                }
                break;
            case R.id.lay_order://我的订单
                if (CommonUtilMJF.isLogin(mContext)) {
                    startActivity(new Intent(mContext, OrderActivity.class));
                }
                break;
            // Both layouts share the same login-gated consult action.
            case R.id.lay_customer_service:
            case R.id.lay_service:
                if (CommonUtilMJF.isLogin(mContext)) {
                    WXShareUtil.consultService();
                }
                break;
            case R.id.lay_notice:
                if (CommonUtilMJF.isLogin(mContext)) {
                    startActivity(new Intent(mContext, ServiceOrderActivity.class));
                }
                break;
            case R.id.lay_telephone://打电话
                // The number passed is the one that was already shown; before the service response
                // arrives, mGroupServiceBean is null and the tap does nothing.
                if (mGroupServiceBean != null) {
                    CommonUtilMJF.CALL(mContext, mGroupServiceBean.getOfficial_kefu_tel());
                }
                break;
            case R.id.tv_right://提建议
                if (CommonUtilMJF.isLogin(mContext)) {
                    // Opens the suggestions page in WebViewActivity, with the address built by
                    // Api.getUrlFilter from a route fragment.
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title" , "投诉建议").
                            putExtra("url", Api.getUrlFilter("#/adviceListUntitled")));
                }
                break;
        }
    }

}
