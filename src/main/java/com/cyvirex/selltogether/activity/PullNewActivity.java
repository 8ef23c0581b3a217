/*
 * Runs an invite-rewards screen. Each resume refetches the bonus amount and the user's own data
 * (QR code, total earned, and the code used when sharing). initData loads a ranking and a list of
 * recent earners. The ranking fills three podium slots and hands the remaining entries to the list
 * adapter. The earners list starts a timer whose Handler alternately shows a rotating
 * avatar-and-caption banner and hides it again. mData must be set by getPullNewInfo before the
 * mini-program share can run, and onDestroy stops the timer and recycles the captured share
 * bitmap.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.PullNewRankingAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.PullNewBarrageBean;
import com.cyvirex.selltogether.bean.PullNewInfoBean;
import com.cyvirex.selltogether.dialog.GroupBuyRuleHintDialog;
import com.cyvirex.selltogether.dialog.PullNewShareDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.ScreenShotUtils;
import com.cyvirex.selltogether.util.TimeCountTask;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.cyvirex.selltogether.view.PriceTextView;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * 新人拉新
 */
public class PullNewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_avatar3)
    ImageView ivAvatar3;

    @BindView(R.id.iv_avatar1)
    ImageView ivAvatar1;
    @BindView(R.id.iv_avatar2)
    ImageView ivAvatar2;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_mine_amount)
    TextView tvMineAmount;
    @BindView(R.id.lay_breathing)
    LinearLayout layBreathing;
    @BindView(R.id.iv_avatar)
    CircleImageView avatar;
    @BindView(R.id.tv_breathing_title)
    TextView tvBreathingTitle;
    @BindView(R.id.iv_breathing)
    ImageView ivBreathing;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.mask)
    View mask;

    @BindView(R.id.lay_share)
    FrameLayout layShare;

    @BindView(R.id.tv_nickname3)
    TextView tvNickname3;
    @BindView(R.id.tv_amount3)
    PriceTextView tvAmount3;
    @BindView(R.id.tv_nickname1)
    TextView tvNickname1;
    @BindView(R.id.tv_amount1)
    PriceTextView tvAmount1;
    @BindView(R.id.tv_nickname2)
    TextView tvNickname2;
    @BindView(R.id.tv_amount2)
    PriceTextView tvAmount2;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    /**
     * Drawing cache of ivShare captured by save(0); onDestroy recycles it if it was ever set.
     */
    private Bitmap bitmap;
    /**
     * Latest non-null response from getPullNewInfo; stays null until that request succeeds, and
     * its code is appended to the mini-program share path.
     */
    private PullNewInfoBean mData;
    private PullNewRankingAdapter mAdapter;
    /**
     * Ranking entries after the top three, shown in the RecyclerView; getPullNewBonusRank replaces
     * it with a subList of the response.
     */
    private List<PullNewBarrageBean> mDatas = new ArrayList<>();
    /**
     * Entries cycled by the banner; each barrage success appends with addAll and nothing clears
     * it, so a repeated load would add duplicates.
     */
    private List<PullNewBarrageBean> mBreathingDatas = new ArrayList<>();
    /**
     * Flipped on every tick before it is tested; starting at true makes the first tick take the
     * hide branch and the second tick show entry 0.
     */
    private boolean isBreathing = true;
    /**
     * Index of the entry currently in the banner; -1 makes the first increment land on 0.
     */
    private int mBreathingTag = -1;
    /**
     * Receives message 3 from the timer task and runs the animation on the Handler's looper
     * thread.
     */
    private Handler mBreathingTimeCount;
    private TimeCountTask taskBreathingTimeCount;


    /**
     * Both requests run on every resume, so the amount, QR code and total are refreshed whenever
     * the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPullNewConfig();
        getPullNewInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pull_new;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.activity_pull_new));
        tvRight.setText("规则说明");
        tvRight.setVisibility(View.VISIBLE);

        // The adapter starts with the empty mDatas list; rows only appear once getPullNewBonusRank
        // calls setNewData.
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        mAdapter = new PullNewRankingAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        getPullNewBonusRank();
        getPullNewBarrageList();
    }

    /**
     * 获取新人拉新相关数据
     */
    private void getPullNewConfig() {
        NetWorkRequest.getPullNewConfig(this, new JsonCallback<BaseResult<PullNewInfoBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<PullNewInfoBean>> response) {
                if (response.body().getData() != null) {
                    // "#.#" keeps at most one decimal and drops a trailing zero, e.g. 8.0 shows as
                    // "8" and 8.46 as "8.5".
                    DecimalFormat df = new DecimalFormat("#.#");
                    tvAmount.setText(df.format(response.body().getData().getBonusAmount()));
                }
            }
        });
    }

    /**
     * 获取新人拉新信息
     */
    private void getPullNewInfo() {
        NetWorkRequest.getPullNewInfo(this, new JsonCallback<BaseResult<PullNewInfoBean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<PullNewInfoBean>> response) {
                if (response.body().getData() != null) {
                    // Kept so the WeChat share in save(0) can read getCode(); a null data payload
                    // leaves the previous value in place.
                    mData = response.body().getData();
                    Glide.with(mContext).load(response.body().getData().getQrCodeUrl()).
                            apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivQrCode);
                    tvMineAmount.setText(CommonUtilMJF.decimal(response.body().getData().getTotalAmount()));
                }
            }
        });
    }

    /**
     * 获取新人拉新奖金排行
     */
    private void getPullNewBonusRank() {
        NetWorkRequest.getPullNewBonusRank(this, new JsonCallback<BaseResult<List<PullNewBarrageBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<PullNewBarrageBean>>> response) {
                // The list comes from getItems(), not getData(), and empty or missing results
                // leave the podium and list untouched.
                if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                    List<PullNewBarrageBean> items = response.body().getItems();
                    if (items != null) {
                        if (items.size() > 0) {
                            // Positions 0, 1 and 2 map to avatar/name/amount slots 1, 2 and 3; a
                            // response with fewer entries leaves the later slots as laid out.
                            Glide.with(mContext).load(items.get(0).getWxImg()).
                                    apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivAvatar1);
                            tvAmount1.setText(CommonUtilMJF.decimal(items.get(0).getAmount()) + "元");
                            tvNickname1.setText(CommonUtilMJF.stringEmpty(items.get(0).getUserName()));
                        }

                        if (items.size() > 1) {
                            Glide.with(mContext).load(items.get(1).getWxImg()).
                                    apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivAvatar2);
                            tvAmount2.setText(CommonUtilMJF.decimal(items.get(1).getAmount()) + "元");
                            tvNickname2.setText(CommonUtilMJF.stringEmpty(items.get(1).getUserName()));
                        }

                        if (items.size() > 2) {
                            Glide.with(mContext).load(items.get(2).getWxImg()).
                                    apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivAvatar3);
                            tvAmount3.setText(CommonUtilMJF.decimal(items.get(2).getAmount()) + "元");
                            tvNickname3.setText(CommonUtilMJF.stringEmpty(items.get(2).getUserName()));
                        }

                        // Only entries from index 3 on go to the list; with exactly three items
                        // subList(3, 3) is empty, so the list is cleared. The subList is a view
                        // over the response list.
                        if (items.size() > 2) {
                            mDatas = items.subList(3, items.size());
                            mAdapter.setNewData(mDatas);
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取新人拉新弹幕数据
     */
    private void getPullNewBarrageList() {
        NetWorkRequest.getPullNewBarrageList(this, new JsonCallback<BaseResult<List<PullNewBarrageBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<PullNewBarrageBean>>> response) {
                if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                    // Each success with items also starts a new timer through
                    // setBreathingTimeCount.
                    mBreathingDatas.addAll(response.body().getItems());
                    setBreathingTimeCount();
                }
            }
        });
    }

    /**
     * 头像信息轮播定时器
     */
    private void setBreathingTimeCount() {
        // The task only posts message 3 and does no view work itself, so the banner updates happen
        // on the Handler's thread rather than the timer's.
        taskBreathingTimeCount = new TimeCountTask(4000, new TimerTask() {
            @Override
            public void run() {
                // Guards the window between creating the task and assigning the Handler, and any
                // later point where the Handler is null.
                if (mBreathingTimeCount != null) {
                    mBreathingTimeCount.sendEmptyMessage(3);
                }
            }
        });
        mBreathingTimeCount = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 3) {
                    startLayoutAnimation();
                }
            }
        };
        taskBreathingTimeCount.start();
    }

    /**
     * 释放头像信息轮播定时器
     */
    public void releaseBreathingTimerTimeCount() {
        // Stops the task first so no new messages are posted, then drops any already queued, so
        // startLayoutAnimation cannot run after destroy.
        if (taskBreathingTimeCount != null && mBreathingTimeCount != null) {
            taskBreathingTimeCount.stop();
            mBreathingTimeCount.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 设置心跳动画
     */
    private void startLayoutAnimation() {
        // With no entries the static image is shown and the banner is removed from layout.
        if (mBreathingDatas != null && mBreathingDatas.size() > 0) {
            Animation aa1;
            Animation aa2;
            Animation aa3;
            AnimationSet animationSet = new AnimationSet(true);

            // Assignment inside the condition toggles the flag and branches on its new value, so
            // calls alternate between showing the next entry and hiding it.
            if (isBreathing = !isBreathing) {
                aa1 = new AlphaAnimation(1.0f, 0.0f);
                aa2 = new AlphaAnimation(0.0f, 1.0f);
                // Scales only on X, from 0 to full width, with the X pivot at 0.5 px absolute and
                // the Y pivot at the view's vertical centre, so the banner unrolls from its left
                // edge.
                aa3 = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.ABSOLUTE, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                aa1.setFillAfter(true);
                aa2.setFillAfter(true);
                aa3.setFillAfter(true);
                animationSet.addAnimation(aa2);
                animationSet.addAnimation(aa3);
                animationSet.setFillAfter(true);
                aa1.setDuration(500);
                aa2.setDuration(500);
                aa3.setDuration(500);
                animationSet.setDuration(500);

                // Wraps to the start after the last entry; with three entries the shown indices
                // run 0, 1, 2, 0, 1, …
                if (mBreathingTag >= mBreathingDatas.size() - 1) {
                    mBreathingTag = 0;
                } else {
                    mBreathingTag++;
                }

                Glide.with(mContext).load(mBreathingDatas.get(mBreathingTag).getWxImg()).
                        apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(avatar);
                // The amount is concatenated raw rather than through CommonUtilMJF.decimal as
                // elsewhere.
                tvBreathingTitle.setText(CommonUtilMJF.stringEmpty(mBreathingDatas.get(mBreathingTag).getUserName()) + "赚取" +
                        mBreathingDatas.get(mBreathingTag).getAmount() + "元现金");

                layBreathing.setVisibility(View.VISIBLE);
                ivBreathing.setVisibility(View.INVISIBLE);
            } else {
                // The hide branch plays the show animations in reverse over 1000 ms. layBreathing
                // stays VISIBLE, and fillAfter holds it faded and collapsed until the next show.
                aa1 = new AlphaAnimation(0.0f, 1.0f);
                aa2 = new AlphaAnimation(1.0f, 0.0f);
                aa3 = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, Animation.ABSOLUTE, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                aa1.setFillAfter(true);
                aa2.setFillAfter(true);
                aa3.setFillAfter(true);
                animationSet.addAnimation(aa2);
                animationSet.addAnimation(aa3);
                animationSet.setFillAfter(true);
                aa1.setDuration(1000);
                aa2.setDuration(1000);
                aa3.setDuration(1000);
                animationSet.setDuration(1000);

                ivBreathing.setVisibility(View.VISIBLE);
            }

            // aa1 drives the static image, and the one aa2 instance is shared by the mask, avatar
            // and title and is also inside the set applied to layBreathing.
            ivBreathing.setAnimation(aa1);
            mask.setAnimation(aa2);
            avatar.setAnimation(aa2);
            tvBreathingTitle.setAnimation(aa2);
            layBreathing.setAnimation(animationSet);
        } else {
            ivBreathing.setVisibility(View.VISIBLE);
            layBreathing.setVisibility(View.GONE);
        }
    }


    /**
     * 微信分享
     */
    private void savePermissionsCheck(int shareTo) {
        save(shareTo);
    }


    /**
     * 保存触发
     */
    private void save(int shareTo) {
        // 0 shares ivShare as a WeChat mini-program card and needs mData non-null for getCode();
        // any other value shares a bitmap of layShare as an image.
        if (shareTo == 0) {
            ivShare.setDrawingCacheEnabled(true);
            ivShare.buildDrawingCache();
            // The 100 ms delay lets the drawing cache built just above be read after the current
            // frame; the saved file path is then passed to the share call.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bitmap = ivShare.getDrawingCache();
                    // 使用Bitmap加工处理
                    String imagePath = ScreenShotUtils.saveLayoutBitmaps(mContext, bitmap);
                    // 回收
                    ivShare.destroyDrawingCache();
                    WXShareUtil.shareCustom(mContext, imagePath, "选款就用这个一起卖家纺，发货快还不用担心缺货！", "/pages/activity/pullNew/main?scene=n:newpull,qrcode:" + mData.getCode());
                }
            }, 100);
        } else {
            WXShareUtil.shareImage(CommonUtilMJF.view2Bitmap(layShare), false);
        }
    }

    @Override
    public void onDestroy() {
        // The bitmap taken from ivShare's drawing cache in save(0) is recycled here.
        if (bitmap != null) {
            bitmap.recycle();
        }
        // Must run before the Activity is gone so the timer and queued messages do not touch views
        // afterwards.
        releaseBreathingTimerTimeCount();
        super.onDestroy();
    }


    /**
     * The ids listed here are the ones PullNewActivity_ViewBinding wires to
     * DebouncingOnClickListener.
     */
    @OnClick({R.id.iv_back, R.id.lay_withdraw, R.id.tv_right, R.id.iv_invite, R.id.iv_invites, R.id.iv_mine_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                new GroupBuyRuleHintDialog(mContext, Api.getUrlFilter("#/bountryRule")).show();
                break;
            case R.id.lay_withdraw:
                startActivity(new Intent(mContext, PullNewBillActivity.class));
                break;
            case R.id.iv_invite:
            case R.id.iv_invites:
                final PullNewShareDialog dialog = new PullNewShareDialog(mContext);
                dialog.show();
                // Listeners are attached after show(); both dismiss first, then start the share.
                dialog.setWechatListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The mini-program share reads mData.getCode(), so it is skipped until
                        // getPullNewInfo has succeeded; the moments share does not use mData.
                        if (mData != null)
                            savePermissionsCheck(0);
                    }
                });

                dialog.setWechatMomentsListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        savePermissionsCheck(1);
                    }
                });
                break;
            case R.id.iv_mine_invite:
                startActivity(new Intent(mContext, PullNewInviteActivity.class));
                break;
        }
    }
}
