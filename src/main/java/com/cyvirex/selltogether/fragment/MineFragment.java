/*
 * Member-center screen. It shows the user's profile, membership progress, balance, counters, order
 * badges, local browsing count and server-driven promo slots, and opens the matching activity when
 * a row is tapped. initView builds a three-page pager and an activities grid, registers on
 * EventBus and loads the activities menu once. onResume either fires the per-section requests for
 * a logged-in user or resets each section to logged-out defaults, then reloads the buyer-zone
 * slot. Each callback writes straight into the bound views. Login messages from EventBus start
 * quick-login requests whose results go back to the bus and then refresh the user section.
 */
package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.AuthShopSettingActivity;
import com.cyvirex.selltogether.activity.CollectGoodsActivity;
import com.cyvirex.selltogether.activity.CouponActivity;
import com.cyvirex.selltogether.activity.EmpowerManagementActivity;
import com.cyvirex.selltogether.activity.FollowShopActivity;
import com.cyvirex.selltogether.activity.GoodRecordActivity;
import com.cyvirex.selltogether.activity.MessageActivity;
import com.cyvirex.selltogether.activity.OrderActivity;
import com.cyvirex.selltogether.activity.OrderImportSetActivity;
import com.cyvirex.selltogether.activity.ServiceOrderActivity;
import com.cyvirex.selltogether.activity.SetActivity;
import com.cyvirex.selltogether.activity.ShippingInfoActivity;
import com.cyvirex.selltogether.activity.ShopMessageActivity;
import com.cyvirex.selltogether.activity.SupplierSettlementActivity;
import com.cyvirex.selltogether.activity.SynchroGoodsActivity;
import com.cyvirex.selltogether.activity.SynchroOrderActivity;
import com.cyvirex.selltogether.activity.UploadRecordsActivity;
import com.cyvirex.selltogether.activity.UserInfoActivity;
import com.cyvirex.selltogether.activity.VipActivity;
import com.cyvirex.selltogether.activity.WalletActivity;
import com.cyvirex.selltogether.activity.WebViewActivity;
import com.cyvirex.selltogether.adapter.IndexFragmentAdapter;
import com.cyvirex.selltogether.adapter.MyActivitiesAdapter;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.ImMsgBean;
import com.cyvirex.selltogether.bean.LoginBindingMsgBean;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.OrderCountBean;
import com.cyvirex.selltogether.bean.UserBean;
import com.cyvirex.selltogether.bean.UserInfoBean;
import com.cyvirex.selltogether.bean.UserInfoCountBean;
import com.cyvirex.selltogether.bean.WalletInfoBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.AppBarStateChangeListener;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_bg)
    View toolbarBg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    /**
     * Shows the current level's half-card image when membership data arrives, and the default VIP
     * icon when logged out.
     */
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.nickname)
    TextView nickname;
    /**
     * Shows the current VIP level icon; when logged out it is cleared and hidden.
     */
    @BindView(R.id.relationship_fans)
    ImageView relationshipFans;
    /**
     * The three category labels and their tag images map, in order, to pager pages 0, 1 and 2;
     * changeListMenu styles them and the matching lay_* clicks select the page.
     */
    @BindView(R.id.tv_nvzhuang)
    TextView tvNvzhuang;
    @BindView(R.id.iv_nvzhuang_tag)
    ImageView ivNvzhuangTag;
    @BindView(R.id.tv_nanzhuang)
    TextView tvNanzhuang;
    @BindView(R.id.iv_nanzhuang_tag)
    ImageView ivNanzhuangTag;
    @BindView(R.id.tv_tongzhuang)
    TextView tvTongzhuang;
    @BindView(R.id.iv_tongzhuang_tag)
    ImageView ivTongzhuangTag;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Hidden in initView together with tvBalance.
     */
    @BindView(R.id.tv_balance_title)
    TextView tvBlanceTitle;
    @BindView(R.id.lay_balance)
    LinearLayout layBalance;
    @BindView(R.id.tv_follow_shop)
    TextView tvFollowShop;
    @BindView(R.id.tv_follow_goods)
    TextView tvFollowGoods;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_footprint)
    TextView tvFootprint;
    @BindView(R.id.lay_footprint)
    LinearLayout layFootprint;
    /**
     * Its image is picked from the VIP level in getUserInfo through getVipDiamondsImg.
     */
    @BindView(R.id.iv_diamonds)
    ImageView ivDiamonds;
    @BindView(R.id.tv_weifukuan)
    TextView tvWeifukuan;
    /**
     * Badge for order status 0 in getOrderCount; the daifahuo and yifahuo badges take statuses 1
     * and 2.
     */
    @BindView(R.id.tv_weifukuan_count)
    TextView tvWeifukuanCount;
    @BindView(R.id.lay_mine_weifukuan)
    RelativeLayout layMineWeifukuan;
    @BindView(R.id.tv_daifahuo)
    TextView tvDaifahuo;
    @BindView(R.id.tv_daifahuo_count)
    TextView tvDaifahuoCount;
    @BindView(R.id.lay_daifahuo)
    RelativeLayout layDaifahuo;
    @BindView(R.id.tv_yifahuo)
    TextView tvYifahuo;
    @BindView(R.id.tv_yifahuo_count)
    TextView tvYifahuoCount;
    @BindView(R.id.lay_yifahuo)
    RelativeLayout layYifahuo;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.tv_wancheng_count)
    TextView tvWanchengCount;
    @BindView(R.id.lay_wancheng)
    RelativeLayout layWancheng;
    @BindView(R.id.tv_shouhou_count)
    TextView tvShouhouCount;
    @BindView(R.id.tv_shouhou)
    TextView tvShouhou;
    @BindView(R.id.lay_shouhou)
    RelativeLayout layShouhou;
    @BindView(R.id.iv_buyer_zone)
    ImageView ivBuyerZone;
    @BindView(R.id.recycler_view_my_activities)
    RecyclerView mRecyclerViewMyActivities;
    @BindView(R.id.lay_my_activities)
    LinearLayout layMyActivities;
    /**
     * Badge for count type 4 from getUserInfoCount; it is reset to 0 when logged out.
     */
    @BindView(R.id.tv_shop_new_count)
    TextView tvShopNewCount;
    /**
     * Container of the membership progress bar; getUserInfo shows it only after VIP data has been
     * applied, and the logged-out path hides it.
     */
    @BindView(R.id.lay_speed)
    FrameLayout laySpeed;
    @BindView(R.id.tv_vip_hint)
    TextView tvVipHint;
    /**
     * Track of the progress bar; its measured width is the full-scale reference for the speed
     * fill.
     */
    @BindView(R.id.bg_speed)
    View bgSpeed;
    /**
     * Fill of the progress bar. getUserInfo sets its width as a share of bgSpeed and its
     * background by VIP level.
     */
    @BindView(R.id.speed)
    View speed;
    @BindView(R.id.lay_supplier_settlement)
    LinearLayout laySupplierSettlement;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    private int mOffset = 0;
    private int mScrollY = 0;
    /**
     * Last user payload from getUserInfo, which also writes it to SPUtils and posts it on
     * EventBus.
     */
    private UserBean mData;
    /**
     * Rows for the activities grid. The adapter is created over this list and later receives each
     * non-empty server list.
     */
    private List<BannerBean> mMyActivitiesDatas = new ArrayList<>();
    /**
     * Buyer-zone slot data. Only element 0 is shown and used by the iv_buyer_zone click, and each
     * response replaces the list as a whole.
     */
    private List<BannerBean> mBuyerZoneAdvertisementDatas = new ArrayList<>();

    private MyActivitiesAdapter mMyActivitiesAdapter;

    private IndexFragmentAdapter adapter;
    /**
     * Three MineGoodsFragment pages, created once in initView, each told its position through the
     * index argument.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; it enables the two onMessageEvent handlers
        // below.
        EventBus.getDefault().register(this);

        // Pages 0..2 get index 0, 1 and 2 in their arguments, so each MineGoodsFragment knows its
        // position.
        for (int i = 0; i < 3; i++) {
            Fragment fragment = new MineGoodsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        //给viewpager设置适配器
        adapter = new IndexFragmentAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // A limit of 3 with only 3 pages keeps every page alive, so switching tabs never destroys
        // and recreates a MineGoodsFragment.
        mViewPager.setOffscreenPageLimit(fragments.size());
        //viewpager滑动监听，用于改变标签选中卡片
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab styling follows the selected page, whether the change came from a swipe or
                // from a tab click calling setCurrentItem.
                changeListMenu(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mRecyclerViewMyActivities.setLayoutManager(new CustomGridLayoutManager(mContext, 2, false));

        // The adapter wraps the field list, which is still empty here; getMyActivitiesMenu fills
        // it later with setNewData.
        mMyActivitiesAdapter = new MyActivitiesAdapter(mMyActivitiesDatas);
        mRecyclerViewMyActivities.setAdapter(mMyActivitiesAdapter);

        // 滚动监听，滑动渐变
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded hides the title and plays the hide animation on the toolbar background;
                // any in-between offset shows both and plays the show animation. The collapsed
                // branch does nothing, so the look set while passing through the middle state
                // stays.
                if (state == State.EXPANDED) {//展开状态

                    title.setVisibility(View.INVISIBLE);
                    toolbarBg.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.title_hide));

                } else if (state == State.COLLAPSED) {//折叠状态


                } else {//中间状态
                    title.setVisibility(View.VISIBLE);
                    toolbarBg.setVisibility(View.VISIBLE);
                    toolbarBg.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.title_show));

                }
            }
        });
        // Starts with the title and toolbar background hidden, the same look the expanded branch
        // produces; the balance figure and its title also start hidden.
        title.setVisibility(View.INVISIBLE);
        toolbarBg.setVisibility(View.INVISIBLE);
        tvBalance.setVisibility(View.GONE);
        tvBlanceTitle.setVisibility(View.GONE);

        // Loaded once per view setup, unlike the sections that onResume refreshes each time.
        getMyActivitiesMenu();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (CommonUtilMJF.isLogin(mContext, false)) {
            // The four requests run independently; each fills only its own views when its response
            // returns, in whatever order that happens.
            getUserInfo();
            getWalletInfo();
            getUserInfoCount();
            getOrderCount();
            getGoodsRecord();
        } else {
            // Logged-out defaults: zeros for counters and balance, default avatar and VIP icon,
            // the level-0 hint colour, and badges cleared by passing 0 to setMsgCountIsShow.
            nickname.setText("登录/注册");
            relationshipFans.setImageDrawable(null);
            relationshipFans.setVisibility(View.GONE);
            layBalance.setVisibility(View.GONE);
            ivVip.setImageResource(R.mipmap.icon_mine_vip_default);
            tvVipHint.setText("请您登录，查看您拥有的一起卖家纺会员权益");
            laySpeed.setVisibility(View.GONE);
            tvVipHint.setTextColor(ContextCompat.getColor(mContext, CommonUtilMJF.getVipHintColor(0)));
            Glide.with(mContext).load(R.mipmap.icon_default_avatar).into(avatar);
            tvBalance.setText("0.00");
            tvFollowShop.setText("0");
            tvFollowGoods.setText("0");
            tvCoupon.setText("0");
            tvFootprint.setText("0");
            CommonUtilMJF.setMsgCountIsShow(tvWeifukuanCount, 0);
            CommonUtilMJF.setMsgCountIsShow(tvDaifahuoCount, 0);
            CommonUtilMJF.setMsgCountIsShow(tvYifahuoCount, 0);
            CommonUtilMJF.setMsgCountIsShow(tvShopNewCount, 0);
        }
        // Runs in both branches, so the buyer-zone slot refreshes whether or not a user is signed
        // in.
        getBuyerZoneAdvertisement();
    }

    /*****************************************接口请求***************************************/

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // A GONE view takes no layout space. Moving lay_speed to INVISIBLE keeps it hidden but
        // laid out, while a bar that is already visible stays shown during the refresh.
        if (laySpeed.getVisibility() != View.VISIBLE) {
            laySpeed.setVisibility(View.INVISIBLE);
        }
        NetWorkRequest.getUserInfo(this, 1, 1, new JsonCallback<BaseResult<UserBean>>(mContext, false) {

            @Override
            public void onSuccess(Response<BaseResult<UserBean>> response) {
                // When mContext is null the response is dropped without touching any view or
                // storage.
                if (null == mContext) {
                    return;
                }
                if (response.body().getData() != null) {
                    mData = response.body().getData();
                    // The user is cached through SPUtils before any view is updated, so it is
                    // stored even when the profile part is missing.
                    SPUtils.updateUser(mContext, mData);
                    if (mData.getUserInfo() != null) {
                        nickname.setText(CommonUtilMJF.stringEmpty(mData.getUserInfo().getDisplayName()));
                        Glide.with(mContext)
                                .load(mData.getUserInfo().getIcon())
                                .apply(new RequestOptions().placeholder(R.mipmap.bg_loading_banner))
                                .into(avatar);
                        // Broadcasts the whole UserBean to other EventBus subscribers, but only
                        // when profile info is present.
                        EventBus.getDefault().post(mData);
                    } else {
                        // Without profile info the nickname falls back to the UID, or to an empty
                        // string when the UID is empty.
                        nickname.setText(TextUtils.isEmpty(mData.getUID()) ? "" : mData.getUID());
                    }

                    // The membership block runs only when both the member info and the current
                    // level info exist; otherwise lay_speed keeps the visibility it had.
                    if (mData.getMemberVipInfo() != null && mData.getMemberVipInfo().getCurrVipManageInfo() != null) {
                        relationshipFans.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(mData.getMemberVipInfo().getCurrVipManageInfo().getVipIconPath()).into(relationshipFans);
                        Glide.with(mContext).load(mData.getMemberVipInfo().getCurrVipManageInfo().getVipHalfCardPath()).into(ivVip);
                        // A diff of zero or less drops the remaining-orders part of the hint; a
                        // positive diff includes it.
                        if (mData.getMemberVipInfo().getDiffOrderNum() <= 0) {
                            tvVipHint.setText(Html.fromHtml("当前拿货 <strong>" + mData.getMemberVipInfo().getOrderNum() + "</strong> 单，下个结算周期升级为VIP" + mData.getMemberVipInfo().getNextVip()));
                        } else {
                            tvVipHint.setText(Html.fromHtml("当前拿货 <strong>" + mData.getMemberVipInfo().getOrderNum() + "</strong> 单，还差 <strong>" + mData.getMemberVipInfo().getDiffOrderNum() + "</strong> 单下个结算周期升级为VIP" + mData.getMemberVipInfo().getNextVip()));
                        }
                        // The hint colour, fill background and diamond image are all chosen from
                        // the same VIP level value.
                        tvVipHint.setTextColor(ContextCompat.getColor(mContext, CommonUtilMJF.getVipHintColor(mData.getMemberVipInfo().getVip())));
                        speed.setBackgroundResource(CommonUtilMJF.getVipSpeedColor(mData.getMemberVipInfo().getVip()));
                        ivDiamonds.setImageResource(CommonUtilMJF.getVipDiamondsImg(mData.getMemberVipInfo().getVip()));
                        // The fill width is the track width scaled by progress in integer maths,
                        // multiplying first. With a 300 px track, 6 orders and 4 still needed: 300
                        // * 6 / (6 + 4) = 180 px. With no next level the fill takes the full
                        // track, and the hint set above is replaced with the top-level message.
                        int bgSpeedW = bgSpeed.getWidth();
                        FrameLayout.LayoutParams rowLP = (FrameLayout.LayoutParams) speed.getLayoutParams();
                        if (mData.getMemberVipInfo().getNextVipManageInfo() == null) {
                            rowLP.width = bgSpeedW;
                            tvVipHint.setText(Html.fromHtml("当前拿货 <strong>" + mData.getMemberVipInfo().getOrderNum() + "</strong> 单，恭喜您已是一起卖家纺尊贵会员最高等级"));
                        } else {
                            rowLP.width = bgSpeedW * mData.getMemberVipInfo().getOrderNum() / (mData.getMemberVipInfo().getOrderNum() + mData.getMemberVipInfo().getDiffOrderNum());
                        }
                        // The layout params are set back so the new width takes effect, and then
                        // the bar is shown.
                        speed.setLayoutParams(rowLP);
                        laySpeed.setVisibility(View.VISIBLE);

                    }
                }
            }
        });
    }

    /**
     * 获取用户钱包信息
     */
    public void getWalletInfo() {
        // Tagged with this fragment, as are the other OkGo requests here, so they can be cancelled
        // together by that tag.
        OkGo.<BaseResult<WalletInfoBean>>post(Api.getUrlFilter("/server/Deposit/Get"))
                .tag(this)
                .execute(new JsonCallback<BaseResult<WalletInfoBean>>(mContext, false) {
                    @Override
                    public void onSuccess(final Response<BaseResult<WalletInfoBean>> response) {
                        if (null == mContext) {
                            return;
                        }
                        if (response.body().getData() != null) {
                            // RemainMoney is formatted by CommonUtilMJF.decimal. lay_balance is
                            // hidden when logged out and is shown only once a balance arrives.
                            tvBalance.setText(CommonUtilMJF.decimal(response.body().getData().getRemainMoney()));
                            layBalance.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 获取会员信息的数量
     */
    public void getUserInfoCount() {
        OkGo.<BaseResult<List<UserInfoCountBean>>>post(Api.getUrlFilter("/server/User/InfoCount"))
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<UserInfoCountBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(final Response<BaseResult<List<UserInfoCountBean>>> response) {
                        if (null == mContext) {
                            return;
                        }
                        if (response.body().getData() != null) {
                            // Each item carries a type and a quantity. Type 1 goes to
                            // tv_follow_shop, 2 to tv_follow_goods, 3 to tv_coupon and 4 to the
                            // shop-new badge; other types are skipped, and counters missing from
                            // the list keep their previous text.
                            for (UserInfoCountBean item : response.body().getData()) {
                                if (item.getCountType() == 1) {
                                    tvFollowShop.setText(item.getQuantity() + "");
                                } else if (item.getCountType() == 2) {
                                    tvFollowGoods.setText(item.getQuantity() + "");
                                } else if (item.getCountType() == 3) {
                                    tvCoupon.setText(item.getQuantity() + "");
                                }else if (item.getCountType() == 4) {
                                    CommonUtilMJF.setMsgCountIsShow(tvShopNewCount, item.getQuantity());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取各种状态的订单的数量
     */
    public void getOrderCount() {
        OkGo.<BaseResult<List<OrderCountBean>>>post(Api.getUrlFilter("/server/order/StatusCount"))
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<OrderCountBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(final Response<BaseResult<List<OrderCountBean>>> response) {
                        if (null == mContext) {
                            return;
                        }
                        if (response.body().getData() != null) {
                            // Statuses 0, 1 and 2 feed the weifukuan, daifahuo and yifahuo badges;
                            // other statuses are ignored, and a status absent from the list leaves
                            // its badge as it was.
                            for (OrderCountBean item : response.body().getData()) {
                                if (item.getOrderStatus() == 0) {
                                    CommonUtilMJF.setMsgCountIsShow(tvWeifukuanCount, item.getQuantity());
                                } else if (item.getOrderStatus() == 1) {
                                    CommonUtilMJF.setMsgCountIsShow(tvDaifahuoCount, item.getQuantity());
                                } else if (item.getOrderStatus() == 2) {
                                    CommonUtilMJF.setMsgCountIsShow(tvYifahuoCount, item.getQuantity());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取本地足迹
     */
    public void getGoodsRecord() {
        // Browsing history is local only: it is read from SPUtils and no request is made.
        List<GoodsBean> model = SPUtils.getBrowse(mContext);
        if (model != null && model.size() > 0) {
            //去掉过期的浏览记录
            Calendar calendar = Calendar.getInstance();   //得到日历
            // The cutoff is the date 16 days before today, formatted yyyy-MM-dd; on day 20 of a
            // month the cutoff is day 4.
            calendar.add(Calendar.DATE, -16);  //往前移16天
            String date = XDateUtils.getCalendarTime(calendar, "yyyy-MM-dd");
            // The list is reversed before filtering, and that reversed order is written back only
            // when an entry is dropped.
            Collections.reverse(model);  //颠倒顺序
            boolean isOverDue = false;
            // Entries for which isDate2Bigger(browseTime, cutoff) holds are removed in place.
            // Decrementing i re-checks the element that shifted into the freed slot, so two stale
            // entries in a row are both caught.
            for (int i = 0; i < model.size(); i++) {
                //与有效期比较
                if (XDateUtils.isDate2Bigger(model.get(i).getBrowseTime(), date)) {
                    model.remove(i);
                    i--;
                    isOverDue = true;
                }
            }
            // Storage is rewritten only when at least one entry was dropped.
            if (isOverDue) {
                SPUtils.updateBrowse(mContext, model);
            }
            // The count is read back from SPUtils, not from model, so it reflects what is stored.
            // An empty or missing history leaves the previous text untouched.
            tvFootprint.setText(SPUtils.getBrowse(mContext).size() + "");
        }
    }

    /**
     * 获取买手专区广告位
     */
    public void getBuyerZoneAdvertisement() {

        // The slot shows only the first banner's image; a null or empty list hides it.
        NetWorkRequest.getBuyerZoneAdvertisement(this, new JsonCallback<BaseResult<List<BannerBean>>>(mContext, false, false) {

            @Override
            public void onSuccess(Response<BaseResult<List<BannerBean>>> response) {
                if (response.body().getData() != null) {
                    mBuyerZoneAdvertisementDatas = response.body().getData();
                    if (mBuyerZoneAdvertisementDatas.size() > 0) {
                        Glide.with(mContext)
                                .load(mBuyerZoneAdvertisementDatas.get(0).getImgUrl())
                                .into(ivBuyerZone);
                        ivBuyerZone.setVisibility(View.VISIBLE);
                    } else {
                        ivBuyerZone.setVisibility(View.GONE);
                    }
                } else {
                    ivBuyerZone.setVisibility(View.GONE);
                }
            }
        });

    }

    /*********************************************消息获取****************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImMsgBean msg) {
        if (null != msg) {
            // The unread total from the IM message event goes into the message badge through
            // updateUnreadCount.
            CommonUtilMJF.updateUnreadCount(tvMessageCount, msg.getTotalMsgCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginMsgBean msg) {
        if (null != msg) {
            // Type 2 runs quickLogin with the token, and type 6 runs the binding login with the
            // token and access token; other types start no request.
            switch (msg.getType()) {
                case 2:
                    quickLogin(msg.getToken());
                    break;
                case 6: //绑定账号快捷登录
                    quickLoginBinding(msg.getToken(), msg.getAccess_token());
                    break;
            }
        }
        // After the switch, any type except -1 and 0 refreshes the user section if isLogin now
        // passes. On success quickLogin posts type 3 or 1, which comes back through this handler
        // and triggers getUserInfo; its failure posts type 0, which does not.
        if (msg.getType() != -1 && msg.getType() != 0 && CommonUtilMJF.isLogin(mContext, false)) {
            getUserInfo();
        }
    }

    /**
     * 快捷登录
     *
     * @param token2
     */
    public void quickLogin(String token2) {
        NetWorkRequest.quickLogin(this, token2, new JsonCallback<BaseResult<UserInfoBean>>(mContext, false) {

            @Override
            public void onSuccess(final Response<BaseResult<UserInfoBean>> response) {
                // The user info is stored and the first-login flag cleared before the event is
                // posted, so the getUserInfo refresh triggered through onMessageEvent runs after
                // the new info has been saved.
                SPUtils.updataUserInfo(mContext, response.body().getData());
                SPUtils.setIsFirstLogin(mContext, false);
                // A Logintimes of 1 or less posts type 3; anything higher posts type 1.
                if (response.body().getData().getLogintimes() <= 1) {
                    EventBus.getDefault().post(new LoginMsgBean(3));
                } else {
                    EventBus.getDefault().post(new LoginMsgBean(1));
                }
            }

            @Override
            public void onError(final Response<BaseResult<UserInfoBean>> response) {
                super.onError(response);
                // Failure logs and toasts the exception message, then posts type 0, which the
                // handler above does not turn into a refresh.
                XLog.d(XLog.LOG_TAG, response.getException().getMessage());
                XToast.toast(mContext, response.getException().getMessage());
                EventBus.getDefault().post(new LoginMsgBean(0));
            }
        });
    }

    /**
     * 快捷登录
     *
     * @param UID
     */
    public void quickLoginBinding(String UID, String access_token) {
        // Same flow as quickLogin, but results are posted as LoginBindingMsgBean, which this class
        // has no handler for, so no refresh follows from here.
        NetWorkRequest.quickLoginBinding(this, UID, access_token, new JsonCallback<BaseResult<UserInfoBean>>(mContext, false) {

            @Override
            public void onSuccess(final Response<BaseResult<UserInfoBean>> response) {
                SPUtils.updataUserInfo(mContext, response.body().getData());
                SPUtils.setIsFirstLogin(mContext, false);
                if (response.body().getData().getLogintimes() <= 1) {
                    EventBus.getDefault().post(new LoginBindingMsgBean(3));
                } else {
                    EventBus.getDefault().post(new LoginBindingMsgBean(1));
                }
            }

            @Override
            public void onError(final Response<BaseResult<UserInfoBean>> response) {
                super.onError(response);
                XLog.d(XLog.LOG_TAG, response.getException().getMessage());
                XToast.toast(mContext, response.getException().getMessage());
                EventBus.getDefault().post(new LoginBindingMsgBean(0));
            }
        });
    }

    /**
     * 获取我的活动菜单列表
     */
    public void getMyActivitiesMenu() {

        NetWorkRequest.getOtherAdvertisement(this, 0, "App_MemberCenter_MyActivity", new JsonCallback<BaseResult<List<BannerBean>>>(mContext, false, false) {

            @Override
            public void onSuccess(Response<BaseResult<List<BannerBean>>> response) {

                // The field is replaced by the response list even when that list is null; the
                // adapter receives new rows and the section is shown only for a non-empty list.
                mMyActivitiesDatas = response.body().getData();
                if (mMyActivitiesDatas != null && mMyActivitiesDatas.size() > 0) {
                    mMyActivitiesAdapter.setNewData(mMyActivitiesDatas);
                    layMyActivities.setVisibility(View.VISIBLE);
                } else {
                    layMyActivities.setVisibility(View.GONE);
                }

            }
        });
    }

    @OnClick({R.id.lay_msg, R.id.iv_set, R.id.lay_definition, R.id.lay_user_info, R.id.lay_feedback, R.id.lay_vip, R.id.lay_empower, R.id.lay_preference_set, R.id.lay_coupon, R.id.lay_balance, R.id.lay_nvzhuang, R.id.lay_nanzhuang, R.id.lay_tongzhuang, R.id.lay_mine_weifukuan, R.id.lay_daifahuo, R.id.lay_yifahuo, R.id.lay_wancheng, R.id.lay_shouhou, R.id.lay_supplier_settlement, R.id.lay_all_order, R.id.lay_shop_new, R.id.lay_follow_shop, R.id.lay_follow_goods, R.id.lay_import_set, R.id.lay_upload_records, R.id.lay_footprint, R.id.lay_pick_up_assistant, R.id.lay_get_goods_guide, R.id.lay_upload_set, R.id.lay_synchro_order, R.id.lay_synchro_goods, R.id.lay_help, R.id.iv_buyer_zone})
    public void onViewClicked(View view) {
        // For every id, taps that ClickUtils reports as a fast double click are ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Most destinations need isMineLogin to return true first; the category tabs, message,
        // settings, guide and feedback entries open without that check.
        switch (view.getId()) {
            case R.id.lay_msg:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.iv_set:
                startActivity(new Intent(mContext, SetActivity.class));
                break;
            case R.id.lay_nvzhuang:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.lay_nanzhuang:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.lay_tongzhuang:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.lay_coupon:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, CouponActivity.class));
                }
                break;
            case R.id.lay_balance:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, WalletActivity.class));
                }
                break;
            // The four status rows open OrderActivity on index 1 to 4, while lay_all_order omits
            // the extra.
            case R.id.lay_mine_weifukuan:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, OrderActivity.class).putExtra("index", 1));
                }
                break;
            case R.id.lay_daifahuo:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, OrderActivity.class).putExtra("index", 2));
                }
                break;
            case R.id.lay_yifahuo:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, OrderActivity.class).putExtra("index", 3));
                }
                break;
            case R.id.lay_wancheng:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, OrderActivity.class).putExtra("index", 4));
                }
                break;
            case R.id.lay_shouhou:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, ServiceOrderActivity.class));
                }
                break;
            case R.id.lay_supplier_settlement:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, SupplierSettlementActivity.class));
                }
                break;
            case R.id.lay_all_order:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, OrderActivity.class));
                }
                break;
            case R.id.lay_user_info:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, UserInfoActivity.class));
                }
                break;
            case R.id.lay_shop_new:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, ShopMessageActivity.class));
                }
                break;
            case R.id.lay_follow_shop:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, FollowShopActivity.class));
                }
                break;
            case R.id.lay_follow_goods:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, CollectGoodsActivity.class));
                }
                break;
            case R.id.lay_vip:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, VipActivity.class));
                }
                break;
            case R.id.lay_empower:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, EmpowerManagementActivity.class));
                }
                break;
            case R.id.lay_import_set:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, OrderImportSetActivity.class));
                }
                break;
            case R.id.lay_upload_records:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, UploadRecordsActivity.class));
                }
                break;
            case R.id.lay_footprint:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, GoodRecordActivity.class));
                }
                break;
            case R.id.lay_pick_up_assistant:
                CommonUtilMJF.isMineLogin(mContext);
                break;
            case R.id.lay_get_goods_guide:
                // url is declared here and reused by the lay_feedback case, because all cases
                // share one switch scope.
                String url = Api.getUrlFilter("#/primeGuide");
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "拿货指南").putExtra("url", url));
                break;
            case R.id.lay_preference_set:
                CommonUtilMJF.isMineLogin(mContext);
                break;
            case R.id.lay_feedback:
                url = Api.getUrlFilter("#/adviceListUntitled");
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "建议与反馈").putExtra("url", url));
                break;
            case R.id.lay_upload_set:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, AuthShopSettingActivity.class).putExtra("type", 1));
                }
                break;
            case R.id.lay_synchro_order:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, SynchroOrderActivity.class));
                }
                break;
            case R.id.lay_synchro_goods:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, SynchroGoodsActivity.class));
                }
                break;
            case R.id.lay_help:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    WXShareUtil.consultService();
                }
                break;
            case R.id.lay_definition:
                if (CommonUtilMJF.isMineLogin(mContext)) {
                    startActivity(new Intent(mContext, ShippingInfoActivity.class));
                }
                break;

            case R.id.iv_buyer_zone:
                // The jump uses the first banner's route and parameters. The Constant transition
                // fields below are written whether or not a banner exists, with source type 64 and
                // an empty source id.
                if (mBuyerZoneAdvertisementDatas != null && mBuyerZoneAdvertisementDatas.size() > 0) {
                    CommonUtilMJF.activityJump(mContext, mBuyerZoneAdvertisementDatas.get(0).getRouteUrl(),
                            mBuyerZoneAdvertisementDatas.get(0).getRoutePara(), false);
                }
                Constant.TRANSITION_VARIABLE_VALUE = "买手专区悬浮";
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;
                break;
        }
    }

    /**
     * 修改卡片选择
     *
     * @param position
     */
    public void changeListMenu(int position) {
        // Resets all three tabs to the unselected colour, regular weight and hidden tag, then
        // highlights only the tab for position; a position outside 0..2 leaves all three
        // unselected.
        tvNvzhuang.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
        tvNanzhuang.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
        tvTongzhuang.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));

        tvNvzhuang.setTypeface(Typeface.DEFAULT);
        tvNanzhuang.setTypeface(Typeface.DEFAULT);
        tvTongzhuang.setTypeface(Typeface.DEFAULT);

        ivNvzhuangTag.setVisibility(View.INVISIBLE);
        ivNanzhuangTag.setVisibility(View.INVISIBLE);
        ivTongzhuangTag.setVisibility(View.INVISIBLE);
        switch (position) {
            case 0:
                tvNvzhuang.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_2A292E));
                tvNvzhuang.setTypeface(Typeface.DEFAULT_BOLD);
                ivNvzhuangTag.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvNanzhuang.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_2A292E));
                tvNanzhuang.setTypeface(Typeface.DEFAULT_BOLD);
                ivNanzhuangTag.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTongzhuang.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_2A292E));
                tvTongzhuang.setTypeface(Typeface.DEFAULT_BOLD);
                ivTongzhuangTag.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView; without it EventBus would keep a reference to this
        // fragment and keep delivering events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }
}
