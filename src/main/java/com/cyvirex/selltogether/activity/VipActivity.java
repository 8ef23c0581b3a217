/*
 * Shows the VIP page: the user's avatar, the badge and dial pictures of the member's current
 * level, and a horizontal list of level cards that snaps one card at a time. initView builds the
 * avatar from the stored user and sets up the list, the snap helper and the scroll listener,
 * keeping the content hidden. initData then requests the VIP info. The response refills mDatas,
 * gives the member info to the adapter, and scrolls to the card whose rank equals the member's
 * level. showLevel loads the four pictures under the cards, both after that first scroll and
 * whenever the list comes to rest.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.VipCardAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.MemberVipInfoBean;
import com.cyvirex.selltogether.bean.UserBean;
import com.cyvirex.selltogether.bean.VipInfoBean;
import com.cyvirex.selltogether.bean.VipManageInfoBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.SPUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * VIP 会员：会员当前等级与各等级卡片（横向翻页）。The rights, level list, introduction and upgrade
 * rule pictures below the cards follow the card in view; the page opens at the member's level.
 */
public class VipActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.iv_clock_dial)
    ImageView ivClockDial;
    @BindView(R.id.iv_vip_grade)
    ImageView ivVipGrade;
    @BindView(R.id.lay_content)
    LinearLayout layContent;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_inviolable_rights)
    ImageView ivInviolableRights;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.iv_introduce)
    ImageView ivIntroduce;
    @BindView(R.id.iv_rule)
    ImageView ivRule;

    /**
     * The list object is handed to the adapter once and then refilled in place, never replaced.
     */
    private List<VipManageInfoBean> mDatas = new ArrayList<>();
    private VipCardAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Used with mLayoutManager to find which card is centred after a scroll.
     */
    private PagerSnapHelper mSnapHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.activity_vip));
        UserBean user = SPUtils.getUserInfo(mContext).getUser();
        // Without a stored user or user info, the default avatar is loaded directly.
        if (user != null && user.getUserInfo() != null) {
            Glide.with(mContext).load(user.getUserInfo().getIcon())
                    .apply(new RequestOptions().placeholder(R.mipmap.icon_default_avatar))
                    .into(avatar);
        } else {
            Glide.with(mContext).load(R.mipmap.icon_default_avatar).into(avatar);
        }

        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new VipCardAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        // PagerSnapHelper settles the list with one card centred, so the snapped view is the card
        // in view.
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pictures change only when scrolling stops, not on every frame of a drag or
                // fling. findSnapView returns null when no card is laid out.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = mSnapHelper.findSnapView(mLayoutManager);
                    if (snapView != null) {
                        showLevel(mLayoutManager.getPosition(snapView));
                    }
                }
            }
        });
        // Stays hidden until a response with data arrives, and a null data body leaves it hidden.
        layContent.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        getVipInfo();
    }

    /**
     * 会员等级信息
     */
    private void getVipInfo() {
        NetWorkRequest.getVipInfoList(this, new JsonCallback<BaseResult<VipInfoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<VipInfoBean>> response) {
                VipInfoBean data = response.body().getData();
                if (data == null) {
                    return;
                }
                layContent.setVisibility(View.VISIBLE);
                MemberVipInfoBean member = data.getMemberVipInfo();
                // Badge and dial are set only when both the member and its current level info are
                // present.
                if (member != null && member.getCurrVipManageInfo() != null) {
                    loadImage(member.getCurrVipManageInfo().getVipIconPath(), ivVipGrade);
                    loadImage(member.getCurrVipManageInfo().getVipSliderPath(), ivClockDial);
                }
                mDatas.clear();
                if (data.getVipInfoList() != null) {
                    mDatas.addAll(data.getVipInfoList());
                }
                mAdapter.setmMemberVipInfo(member);
                // Starts at the first card, and the loop keeps the last card whose rank equals
                // member.getVip(). Example: ranks 1, 2, 3 with member level 2 give position 1,
                // while a level not in the list leaves position 0.
                int position = 0;
                if (member != null) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).getRank() == member.getVip()) {
                            position = i;
                        }
                    }
                }
                // With no cards there is nothing to scroll to or show, so the level pictures keep
                // their previous content.
                if (!mDatas.isEmpty()) {
                    mRecyclerView.scrollToPosition(position);
                    showLevel(position);
                }
            }
        });
    }

    /**
     * Pictures of the level whose card is in view
     */
    private void showLevel(int position) {
        // Positions outside mDatas load nothing.
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        VipManageInfoBean bean = mDatas.get(position);
        loadImage(bean.getVipRightsPath(), ivInviolableRights);
        loadImage(bean.getVipListPath(), ivGrade);
        loadImage(bean.getVipIntroducePath(), ivIntroduce);
        loadImage(bean.getVipUpgradeDescPath(), ivRule);
    }

    private void loadImage(String url, ImageView imageView) {
        Glide.with(mContext).load(url).into(imageView);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
