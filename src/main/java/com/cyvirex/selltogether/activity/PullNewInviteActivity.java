/*
 * Shows an invite screen with a paged list of invitees, the user's QR code, and sharing of an
 * invite to a WeChat friend or to Moments. Two requests start from initData. One stores the invite
 * config in mData. The other loads the QR image into ivQrCode. The list is loaded page by page
 * through the refresh layout's listener, using pageNum and the shared mDatas list. Sharing starts
 * from the empty view's button and goes through a dialog, then to save, which turns one of two
 * views into a bitmap and passes it to WXShareUtil.
 */
package com.cyvirex.selltogether.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.PullNewInviteAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.PullNewInfoBean;
import com.cyvirex.selltogether.bean.PullNewInviteBean;
import com.cyvirex.selltogether.dialog.PullNewShareDialog;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.ScreenShotUtils;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class PullNewInviteActivity extends BaseActivity {

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_share)
    FrameLayout layShare;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    // 内容数据
    private List<PullNewInviteBean> mDatas = new ArrayList<>();
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page index: refresh resets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private PullNewInviteAdapter mAdapter;
    /**
     * Filled only by getPullNewConfig and stays null until that request returns data; its code
     * becomes part of the friend-share path.
     */
    private PullNewInfoBean mData;
    /**
     * Holds the last drawing-cache bitmap captured for a friend share, so onDestroy can recycle
     * it.
     */
    private Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pull_new_invite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.activity_pull_new_invite));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PullNewInviteAdapter(mDatas);
        // The adapter shows this view while the list is empty, and its button is the entry point
        // for sharing.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_pull_new_invite_empty, null, false);
        ImageView ivEmptyBtn = (ImageView) emptyView.findViewById(R.id.iv_empty_btn);
        ivEmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final PullNewShareDialog dialog = new PullNewShareDialog(mContext);
                dialog.show();
                dialog.setWechatListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // A friend share needs mData's code, so it is skipped silently until the
                        // config request has returned data.
                        if (mData != null) {
                            savePermissionsCheck(0);
                        }
                    }
                });
                dialog.setWechatMomentsListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // A Moments share only renders layShare, so it does not read mData.
                        savePermissionsCheck(1);
                    }
                });
            }
        });
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Clearing the no-more-data flag lets load-more work again after an earlier last
                // page.
                refreshLayout.resetNoMoreData();
                getListData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getListData();
            }
        });
        // Triggers onRefresh, which makes the first page request with pageNum set to 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        // Both requests run separately and finish in any order, so mData may still be null when
        // the share buttons are tapped.
        getPullNewConfig();
        getPullNewInfo();
    }

    /**
     * 获取拉新配置
     */
    private void getPullNewConfig(){
        NetWorkRequest.getPullNewConfig(this, new JsonCallback<BaseResult<PullNewInfoBean>>(mContext, false,false) {
            @Override
            public void onSuccess(Response<BaseResult<PullNewInfoBean>> response) {
                // A response without data leaves the earlier mData in place.
                if (response.body().getData() != null){
                    mData = response.body().getData();
                }
            }
        });
    }

    /**
     * 获取拉新邀请信息
     */
    private void getPullNewInfo(){
        NetWorkRequest.getPullNewInfo(this, new JsonCallback<BaseResult<PullNewInfoBean>>(mContext, false,false) {
            @Override
            public void onSuccess(Response<BaseResult<PullNewInfoBean>> response) {
                if (response.body().getData() != null){
                    // The placeholder image shows until the QR code URL has loaded into ivQrCode.
                    Glide.with(mContext).load(response.body().getData().getQrCodeUrl())
                            .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                            .into(ivQrCode);

                }
            }
        });
    }

    /**
     * 获取数据
     */
    public void getListData() {
        NetWorkRequest.getPullNewInviteList(this, pageNum,  pageSize,new JsonCallback<BaseResult<List<PullNewInviteBean>>>(mContext, false) {
            @Override
            public void onSuccess(final Response<BaseResult<List<PullNewInviteBean>>> response) {
                // Closes whichever of the header or footer is animating, whatever the response
                // holds.
                refreshLayout.closeHeaderOrFooter();
                if (response.body().getItems() != null) {
                    // Page 1 replaces the list instead of extending it.
                    if (pageNum == 1) {
                        mDatas.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mDatas.addAll(response.body().getItems());
                    mAdapter.notifyDataSetChanged();
                    // A short page marks the end of the list. For example, 13 items on page 3
                    // disable load-more. A full page of 20 keeps it on, and if the next page comes
                    // back empty, 0 < 20 ends it then.
                    if (response.body().getItems().size() < 20) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResult<List<PullNewInviteBean>>> response) {
                super.onError(response);
                // Rolling the page back makes a retry ask for the same page. For example, a failed
                // page 3 resets pageNum to 2, so the next load-more requests 3 again. Page 1 is
                // never lowered below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    /**
     * Forwards straight to save with the same type: 0 for a friend share, anything else for
     * Moments.
     */
    private void savePermissionsCheck( int type) {
        save(type);
    }

    private void save(final int type) {
        //分享好友
        if (type == 0) {
            // The cache must be enabled and built first, or getDrawingCache has nothing to return.
            ivShare.setDrawingCacheEnabled(true);
            ivShare.buildDrawingCache();
            // Reads the cache 100 ms later on this Handler's thread, and the file-saving and
            // sharing steps run inside that delayed callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bitmap = ivShare.getDrawingCache();
                    // The saved result, a caption and a page path ending in mData's code are
                    // passed together to the custom share.
                    String saved = ScreenShotUtils.saveLayoutBitmaps(mContext, bitmap);
                    ivShare.destroyDrawingCache();
                    WXShareUtil.shareCustom(mContext,saved,
                            "选款就用这个一起卖家纺，发货快还不用担心缺货！",
                            "/pages/activity/pullNew/main?scene=n:newpull,qrcode:"+mData.getCode());
                }
            }, 100);
        }else{
            //分享圈
            Bitmap bit = CommonUtilMJF.view2Bitmap(layShare);
            // Renders the whole layShare layout, not just ivShare, and shares it as an image.
            WXShareUtil.shareImage(bit,false);
        }
    }

    @Override
    public void onDestroy() {
        // Only a bitmap captured by an earlier friend share exists to be recycled here.
        if (bitmap != null){
            bitmap.recycle();
        }
        super.onDestroy();

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // A second tap in quick succession is ignored, so the activity is not finished twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
