/*
 * Builds the rows of a configurable home page. Each IndexConfigBean row carries a type code that
 * selects one of the registered layouts, and convert fills that layout from the row's background
 * image, its route and its data list. That list is rebuilt by serializing getDataValue with Gson
 * and parsing it back as whatever bean list the module needs. The parsed list then goes to a
 * banner, a nested RecyclerView adapter or click listeners that navigate through CommonUtilMJF.
 * Three timer tasks, built with intervals of 3000, 1000 and 100, drive the animated and countdown
 * rows by sending message codes 1, 2 and 3 to handler fields. Each task is created once, on the
 * first bind that needs it, while every bind replaces the handler it feeds; the three public
 * release methods stop the tasks and clear queued messages.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsSearchActivity;
import com.cyvirex.selltogether.activity.PotentialGoodsActivity;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.bean.CollectGoodsBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.HomeIntegrationBean;
import com.cyvirex.selltogether.bean.HomeMenuBean;
import com.cyvirex.selltogether.bean.IndexConfigBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.GlideImageLoader;
import com.cyvirex.selltogether.util.MyTimeTask;
import com.cyvirex.selltogether.util.TimeCountTask;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.cyvirex.selltogether.view.pageRecycleView.HorizontalPageLayoutManager;
import com.cyvirex.selltogether.view.pageRecycleView.PagingScrollHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rows come from the list given to the constructor. The base class asks each row for its item
 * type, inflates the layout registered for that type and passes the holder and the row to convert.
 */
public class HomeLayoutAdapter extends BaseMultiItemQuickAdapter<IndexConfigBean, BaseViewHolder> {

    /**
     * Maps each type code to its layout. Codes 6 and 7 share item_home_special, so both cases read
     * the same view ids: iv_bg, lay_data and special_recycler_view. A row whose code has no
     * mapping here cannot be given a layout, so any new module needs both a mapping and a case in
     * convert.
     */
    public HomeLayoutAdapter(List<IndexConfigBean> data) {
        super(data);
        addItemType(99, R.layout.item_home_default);
        addItemType(0, R.layout.item_home_banner);
        addItemType(10, R.layout.item_home_new_banner);
        addItemType(1, R.layout.item_home_menus);
        addItemType(9, R.layout.item_home_new_menus);
        addItemType(2, R.layout.item_home_daily_new);
        addItemType(4, R.layout.item_home_yuncang);
        addItemType(5, R.layout.item_home_sendfast);
        addItemType(6, R.layout.item_home_special);
        addItemType(7, R.layout.item_home_special);
        addItemType(3, R.layout.item_home_special_center);
        addItemType(8, R.layout.item_home_clearance);

        addItemType(11, R.layout.item_home_potential_sale);

        addItemType(12, R.layout.item_home_banner_min);

        addItemType(13, R.layout.item_home_special_integration);

        addItemType(14, R.layout.item_home_new_new_user_banner);
        addItemType(15, R.layout.item_home_new_old_user_banner);
        addItemType(16, R.layout.item_home_exclusive_to_new_users);

        addItemType(17, R.layout.item_home_combination);

        addItemType(19, R.layout.item_home_combination_double);

        addItemType(20, R.layout.item_home_combination_configurable);

        addItemType(21, R.layout.item_home_combination_configurable_lx);

        addItemType(18, R.layout.item_home_top_seize);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final IndexConfigBean item) {
        // Each case looks up only the view ids its own layout holds. Binding a row against another
        // layout's ids would return missing views, so the case and the layout mapping must stay
        // paired. Holders are recycled, so every case resets the adapters, listeners and
        // visibility it uses rather than relying on earlier state.
        switch (helper.getItemViewType()) {
            //新版首页-组合模块-建议使用(8:2)/2折
            case 19:
                ImageView ivBgDoubleImg = helper.getView(R.id.iv_bg);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgDoubleImg);
                // The round trip through Gson turns the untyped dataValue into a typed list of
                // BannerBean. A null dataValue serializes to the JSON text null and parses back to
                // a null list, which is why the click handlers below check for null before reading
                // entries.
                final List<BannerBean> combinationnDoubleDatas = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<BannerBean>>() {
                }.getType());
                // The left tile opens entry 0 and the right tile opens entry 1. The size checks
                // make a tile do nothing when the list has too few entries; for example, a
                // one-entry list leaves the right tile inert.
                helper.getView(R.id.left_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (combinationnDoubleDatas != null && combinationnDoubleDatas.size() > 0) {
                            CommonUtilMJF.activityJump(mContext, combinationnDoubleDatas.get(0).getRouteUrl(), combinationnDoubleDatas.get(0).getRoutePara(), false);
                        }
                    }
                });
                helper.getView(R.id.right_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (combinationnDoubleDatas != null && combinationnDoubleDatas.size() > 1) {
                            CommonUtilMJF.activityJump(mContext, combinationnDoubleDatas.get(1).getRouteUrl(), combinationnDoubleDatas.get(1).getRoutePara(), false);
                        }
                    }
                });
                break;
            //新版首页-组合模块-可配置 左右（6:4）
            case 21:
                ImageView ivBgConfigLXImg = helper.getView(R.id.iv_bg);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgConfigLXImg);
                List<BannerBean> bannerConfigLXBeans = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<BannerBean>>() {
                }.getType());
                //网格布局
                RecyclerView recyclerConfigLXViewCombin = helper.getView(R.id.recycler_view_combination);
                // Two-column grid. A fresh sub-adapter is set on every bind, so a recycled holder
                // never keeps the entries of the row it showed before.
                recyclerConfigLXViewCombin.setLayoutManager(new CustomGridLayoutManager(mContext, 2, false));
                HomeCombinationConfigurableSubLXAdapter homeCombinationConfigurableSubLXAdapter = new HomeCombinationConfigurableSubLXAdapter(bannerConfigLXBeans);
                recyclerConfigLXViewCombin.setAdapter(homeCombinationConfigurableSubLXAdapter);
                break;

            //新版首页-组合模块-可配置 上下（3:2）
            case 20:
                ImageView ivBgConfigImg = helper.getView(R.id.iv_bg);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgConfigImg);
                List<BannerBean> bannerConfigBeans = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<BannerBean>>() {
                }.getType());
                //网格布局
                RecyclerView recyclerConfigViewCombin = helper.getView(R.id.recycler_view_combination);
                // Same setup as the left/right configurable module above; only the sub-adapter
                // class differs.
                recyclerConfigViewCombin.setLayoutManager(new CustomGridLayoutManager(mContext, 2, false));
                HomeCombinationConfigurableSubAdapter homeCombinationConfigurableSubAdapter = new HomeCombinationConfigurableSubAdapter(bannerConfigBeans);
                recyclerConfigViewCombin.setAdapter(homeCombinationConfigurableSubAdapter);
                break;

            //新版首页-组合模块(建议使用 6:2:1/2折)
            case 17:
                ImageView ivBgImg = helper.getView(R.id.iv_bg);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgImg);
                // Three tiles read entries 0, 1 and 2 in order. Each tile's size check means a
                // two-entry list leaves the lower-right tile inert.
                final List<BannerBean> combinationnDatas = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<BannerBean>>() {
                }.getType());
                helper.getView(R.id.left_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (combinationnDatas != null && combinationnDatas.size() > 0) {
                            // The three static Constant fields hold the click-tracking record. The
                            // value joins the current top category name, the module label and the
                            // tile label with "-". The source id is left empty, and the source
                            // type is always 64 for module clicks.
                            Constant.TRANSITION_VARIABLE_VALUE=Constant.HOME_TOP_CLASSIFY_NAME+"-"+"组合模块"+"-"+"必抢爆款";
                            Constant.TRANSITION_SOURCE_ID="";
                            Constant.TRANSITION_SOURCE_TYPE=64;//点击模块的固定值
                            CommonUtilMJF.activityJump(mContext, combinationnDatas.get(0).getRouteUrl(), combinationnDatas.get(0).getRoutePara(), false);
                        }
                    }
                });
                helper.getView(R.id.right_top_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (combinationnDatas != null && combinationnDatas.size() > 1) {
                            CommonUtilMJF.activityJump(mContext, combinationnDatas.get(1).getRouteUrl(), combinationnDatas.get(1).getRoutePara(), false);
                            Constant.TRANSITION_VARIABLE_VALUE=Constant.HOME_TOP_CLASSIFY_NAME+"-"+"组合模块"+"-"+"限时抢购";
                            Constant.TRANSITION_SOURCE_ID="";
                            Constant.TRANSITION_SOURCE_TYPE=64;//点击模块的固定值
                        }
                    }
                });
                // Unlike the other two tiles, the lower-right tile only navigates and writes no
                // tracking fields.
                helper.getView(R.id.right_down_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (combinationnDatas != null && combinationnDatas.size() > 2) {
                            CommonUtilMJF.activityJump(mContext, combinationnDatas.get(2).getRouteUrl(), combinationnDatas.get(2).getRoutePara(), false);
                        }
                    }
                });
                break;

            case 18:
                // With BaseViewHolder, setGone with true makes the view VISIBLE and false makes it
                // GONE, so this call shows the seize view.
                helper.setGone(R.id.seize, true);
                break;
            //新版首页-专享新用户(banner)
            case 16:
                FrameLayout layBgNewUsers = (FrameLayout) helper.getView(R.id.lay_bg);
                LinearLayout.LayoutParams layoutParamsNewUsers = (LinearLayout.LayoutParams) layBgNewUsers.getLayoutParams();
                // Multiplying before dividing keeps precision in integer math. On a 1080 px wide
                // screen the height is 1080 * 143 / 375 = 411 px; dividing first would give 1080 /
                // 375 = 2, then 2 * 143 = 286.
                layoutParamsNewUsers.height = CommonUtilMJF.getScreenWidth(mContext) * 143 / 375;//比例
                layBgNewUsers.setLayoutParams(layoutParamsNewUsers);

                TextView tvTime = helper.getView(R.id.tv_time);

                ImageView ivBgNewUsers = helper.getView(R.id.iv_bg);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgNewUsers);

                //跳转
                ivBgNewUsers.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                // The label shows the formatted whole seconds, a colon, and a single digit taken
                // from getMilliSecond. Both values live on the row's extend data, so the countdown
                // survives rebinds of the same row.
                if (item.getExtendDataValue() != null) {
                    tvTime.setText(XDateUtils.format(item.getExtendDataValue().getToEndSecond()) + ":" + item.getExtendDataValue().getMilliSecond());
                    // Starts the shared 100-interval task only on the first type 16 bind; later
                    // binds reuse it.
                    setTimeNewUser();
                    // Each bind replaces this field, so only the most recently bound type 16 row
                    // is counted down and redrawn. The handler captures that row's item and its
                    // tv_time view.
                    mHandlerTimeNewUser = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            if (msg.what == 3) {
                                if (item.getExtendDataValue() != null) {
                                    if (item.getExtendDataValue().getToEndSecond() > 0) {
                                        // Each tick lowers the digit by one; when the digit is
                                        // already 0 it wraps to 9 and one second is taken off.
                                        // Trace from 12 s with digit 0: the next tick gives 11 s
                                        // and 9, nine more ticks give 11 s and 0, then 10 s and 9.
                                        if (item.getExtendDataValue().getMilliSecond() == 0) {
                                            item.getExtendDataValue().setMilliSecond(9);
                                            item.getExtendDataValue().setToEndSecond(item.getExtendDataValue().getToEndSecond() - 1);
                                        } else {
                                            item.getExtendDataValue().setMilliSecond(item.getExtendDataValue().getMilliSecond() - 1);
                                        }
                                    } else {
                                        item.getExtendDataValue().setMilliSecond(0);
                                        item.getExtendDataValue().setToEndSecond(0);
                                    }
                                    tvTime.setText(XDateUtils.format(item.getExtendDataValue().getToEndSecond()) + ":" + item.getExtendDataValue().getMilliSecond());
                                }
                            }
                        }
                    };
                    // Shows the countdown strip only when the row has extend data; without it the
                    // strip is GONE.
                    helper.setGone(R.id.lay_time, true);
                } else {
                    helper.setGone(R.id.lay_time, false);
                }
                break;
            //新版首页-老用户(banner)
            case 15:
                // Banners for returning users. Image URLs and beans are kept in the same order, so
                // the banner's click position indexes straight into oldUserBanners.
                final List<BannerBean> oldUserBanners = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<BannerBean>>() {
                }.getType());
                FrameLayout layBgOldUser = (FrameLayout) helper.getView(R.id.lay_bg);
                LinearLayout.LayoutParams layoutParamsOldUser = (LinearLayout.LayoutParams) layBgOldUser.getLayoutParams();
                // Height ratio 150/375; on a 1080 px screen this gives 432 px.
                layoutParamsOldUser.height = CommonUtilMJF.getScreenWidth(mContext) * 150 / 375;//比例
                layBgOldUser.setLayoutParams(layoutParamsOldUser);
                ImageView ivBgOldUser = helper.getView(R.id.iv_bg);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgOldUser);

                Banner bannerOldUserHome = helper.getView(R.id.banner);
                List<String> listOldUsers = new ArrayList<>();
                // A null list leaves the image list empty, and the banner starts with no pages.
                if (oldUserBanners != null) {
                    for (int i = 0; i < oldUserBanners.size(); i++) {
                        listOldUsers.add(oldUserBanners.get(i).getImgUrl());
                    }
                }
                bannerOldUserHome.setImageLoader(new GlideImageLoader());
                //设置图片集合
                bannerOldUserHome.setDelayTime(5000);
                bannerOldUserHome.setImages(listOldUsers);
                bannerOldUserHome.start();
                bannerOldUserHome.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // ClickUtils.isFastDoubleClick drops a click that comes too soon after the
                        // previous one, so one tap cannot open the target twice.
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        if (oldUserBanners.size() > 0) {
                            // beanJump receives the whole BannerBean at the tapped position and
                            // chooses the target from it. The tracking fields are filled only when
                            // that bean is non-null, using the bean's name as the last segment.
                            CommonUtilMJF.beanJump(mContext, oldUserBanners.get(position));
                            if (oldUserBanners.get(position) != null) {
                                Constant.TRANSITION_VARIABLE_VALUE = Constant.HOME_TOP_CLASSIFY_NAME + "-" + "banner" + "-" + oldUserBanners.get(position).getName();
                                Constant.TRANSITION_SOURCE_ID = "";
                                Constant.TRANSITION_SOURCE_TYPE = 64;//点击模块的固定值
                            }
                        }
                    }
                });

                // The background image outside the banner opens the row's own route, not any
                // banner entry.
                ivBgOldUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                break;

            //新版首页-新用户(banner)
            case 14:
                FrameLayout layBgNewUser = (FrameLayout) helper.getView(R.id.lay_bg);
                LinearLayout.LayoutParams layoutParamsNewUser = (LinearLayout.LayoutParams) layBgNewUser.getLayoutParams();
                // Height ratio 390/375, a little taller than the screen is wide; on a 1080 px
                // screen this gives 1123 px.
                layoutParamsNewUser.height = CommonUtilMJF.getScreenWidth(mContext) * 390 / 375;//比例
                layBgNewUser.setLayoutParams(layoutParamsNewUser);
                ImageView ivBgNewUser = helper.getView(R.id.iv_bg);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgNewUser);
                ivBgNewUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                        // Here the tracking value ends with the row's config name, and it is
                        // written after the jump call.
                        Constant.TRANSITION_VARIABLE_VALUE = Constant.HOME_TOP_CLASSIFY_NAME + "-" + "banner" + "-" + item.getConfigName();
                        Constant.TRANSITION_SOURCE_ID = "";
                        Constant.TRANSITION_SOURCE_TYPE = 64;//点击模块的固定值
                    }
                });
                break;

            //新版首页-轮播区(小)，埋点项变量值为首页顶部-分类名称-胶囊
            case 12:
                // Small capsule carousel. It uses the same position-to-bean mapping as the other
                // banners, but does not auto-play.
                final List<BannerBean> beansMin = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<BannerBean>>() {
                }.getType());
                FrameLayout layBgMin = (FrameLayout) helper.getView(R.id.lay_bg);
                LinearLayout.LayoutParams layoutParamsMin = (LinearLayout.LayoutParams) layBgMin.getLayoutParams();
                // Height ratio 222/750; on a 1080 px screen 239760 / 750 gives 319 px.
                layoutParamsMin.height = CommonUtilMJF.getScreenWidth(mContext) * 222 / 750;//比例
                layBgMin.setLayoutParams(layoutParamsMin);

                ImageView ivBgMin = helper.getView(R.id.iv_bg);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgMin);
                Banner bannerMin = helper.getView(R.id.banner);
                List<String> listMin = new ArrayList<>();
                if (beansMin != null) {
                    for (int i = 0; i < beansMin.size(); i++) {
                        listMin.add(beansMin.get(i).getImgUrl());
                    }
                }
                bannerMin.setImageLoader(new GlideImageLoader());
                //设置图片集合
                bannerMin.setImages(listMin);
                bannerMin.isAutoPlay(false);//关闭自动轮播
                bannerMin.start();

                bannerMin.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // The tracking fields below are written on every accepted click, even when
                        // the list is empty and no jump happens.
                        if (beansMin.size() > 0) {
                            CommonUtilMJF.beanJump(mContext, beansMin.get(position));
                        }
                        // The last segment is the row's config name, passed through
                        // CommonUtilMJF.stringEmpty.
                        Constant.TRANSITION_VARIABLE_VALUE = Constant.HOME_TOP_CLASSIFY_NAME + "-" + "胶囊" + "-" + CommonUtilMJF.stringEmpty(item.getConfigName());
                        Constant.TRANSITION_SOURCE_ID = "";
                        Constant.TRANSITION_SOURCE_TYPE = 64;//点击模块的固定值
                    }
                });

                ivBgMin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                        Constant.TRANSITION_VARIABLE_VALUE = Constant.HOME_TOP_CLASSIFY_NAME + "-" + "胶囊" + "-" + CommonUtilMJF.stringEmpty(item.getConfigName());
                        Constant.TRANSITION_SOURCE_ID = "";
                        Constant.TRANSITION_SOURCE_TYPE = 64;//点击模块的固定值
                    }
                });
                break;


            //宫格Tab
            case 1:
                // Grid menu. The entries are HomeMenuBean items shown four per row by
                // HomeMenuAdapter, and the background image opens the row's route.
                final List<HomeMenuBean> lists = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<HomeMenuBean>>() {
                }.getType());
                RecyclerView mRecyclerView = helper.getView(R.id.recycler_view);

                ImageView ivBg = helper.getView(R.id.iv_bg);
                mRecyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 4, false));
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBg);
                HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(lists);
                mRecyclerView.setAdapter(homeMenuAdapter);

                //更多
                ivBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                break;
            //新版首页-金刚区/按钮集合
            case 9:
                // Icon area that scrolls sideways. The entry list and the row's column count both
                // go to HomeNewMenuAdapter.
                final List<HomeMenuBean> newMenusLists = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<HomeMenuBean>>() {
                }.getType());
                RecyclerView mNewRecyclerView = helper.getView(R.id.recycler_view);
                ImageView mNewIvBg = helper.getView(R.id.iv_bg);
                SeekBar seekBar = helper.getView(R.id.seekBar);

                // With HORIZONTAL orientation, a span count of 2 means two rows. Items fill each
                // column top to bottom, and the grid grows to the right.
                mNewRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false));
                Glide.with(mContext).load(item.getBackgroundImage()).into(mNewIvBg);
                HomeNewMenuAdapter homeNewMenuAdapter = new HomeNewMenuAdapter(newMenusLists, item.getColumnCount());
                mNewRecyclerView.setAdapter(homeNewMenuAdapter);

                //更多
                mNewIvBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });

                // The seek bar works only as a scroll indicator. It is INVISIBLE, still taking its
                // space, for a non-null list of up to 10 entries. It is visible for 11 or more
                // entries, and also for a null list.
                if (newMenusLists != null && newMenusLists.size() <= 10) {
                    seekBar.setVisibility(View.INVISIBLE);
                } else {
                    seekBar.setVisibility(View.VISIBLE);
                }
                // Turning off clicks, enabled state, selection and focus keeps the user from
                // dragging the bar. Zero padding and thumb offset let the thumb travel the full
                // track width.
                seekBar.setClickable(false);
                seekBar.setEnabled(false);
                seekBar.setSelected(false);
                seekBar.setFocusable(false);
                seekBar.setPadding(0, 0, 0, 0);
                seekBar.setThumbOffset(0);

                // Removes the listener added by a previous bind of this recycled holder; without
                // it, listeners would pile up and each scroll would update the bar several times.
                mNewRecyclerView.clearOnScrollListeners();
                mNewRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // These are the standard RecyclerView scroll metrics. For example, range
                        // 1500 and extent 1000 give a maximum of 500, and an offset of 250 puts
                        // the thumb at the middle.
                        int offset = mNewRecyclerView.computeHorizontalScrollOffset();
                        int extend = mNewRecyclerView.computeHorizontalScrollExtent();
                        int range = mNewRecyclerView.computeHorizontalScrollRange();
                        XLog.d(XLog.LOG_TAG, "range = " + range + " extent = " + extend + " offset = " + offset);
                        // This cast requires the seek bar's thumb drawable to be a
                        // GradientDrawable; any other drawable would throw here. The thumb is
                        // resized to 30 by 4 dp on every scroll callback.
                        GradientDrawable gradientDrawable = (GradientDrawable) seekBar.getThumb();
                        gradientDrawable.setSize(CommonUtilMJF.dip2px(mContext, 30), CommonUtilMJF.dip2px(mContext, 4));
                        seekBar.setMax(range - extend);
                        // A callback with dx 0, such as the one sent after a layout pass, puts the
                        // thumb back at the start. Any sideways movement sets it to the current
                        // offset.
                        if (dx == 0) {
                            seekBar.setProgress(0);
                        } else if (dx > 0) {
                            XLog.d(XLog.LOG_TAG, "右滑");
                            seekBar.setProgress(offset);
                        } else if (dx < 0) {
                            XLog.d(XLog.LOG_TAG, "左滑");
                            seekBar.setProgress(offset);
                        }
                    }
                });

                break;
            //特惠专区(左图右侧滑动)
            case 6:
                ImageView ivBgLeft = helper.getView(R.id.iv_bg);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivBgLeft.getLayoutParams();
                // Height ratio 296/375, also used by type 7; on a 1080 px screen this gives 852
                // px.
                params.height = CommonUtilMJF.getScreenWidth(mContext) * 296 / 375;//比例
                ivBgLeft.setLayoutParams(params);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgLeft);
                List<GoodsBean> dataLeft = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<GoodsBean>>() {
                }.getType());

                LinearLayout layDataLeft = helper.getView(R.id.lay_data);
                RecyclerView mRecyclerViewLeft = helper.getView(R.id.special_recycler_view);
                mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                // For a non-empty list, one empty GoodsBean is appended as a trailing placeholder,
                // so HomeSpecialAdapter sees n + 1 items; for example, 4 products become 5 items.
                // An empty or null list hides the whole data strip instead.
                if (dataLeft != null && dataLeft.size() > 0) {
                    dataLeft.add(new GoodsBean());//占位产品使用
                    layDataLeft.setVisibility(View.VISIBLE);
                } else {
                    layDataLeft.setVisibility(View.GONE);
                }

                // The adapter receives the row's route URL and parameters along with the goods.
                HomeSpecialAdapter sAdapterLeft = new HomeSpecialAdapter(dataLeft, item.getRouteUrl(), item.getRoutePara());
                mRecyclerViewLeft.setAdapter(sAdapterLeft);
                //更多
                ivBgLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                break;
            //特惠专区(收藏商品-CollectGoodsBean)
            case 7:

                ImageView ivBgCollection = helper.getView(R.id.iv_bg);
                FrameLayout.LayoutParams paramsCollection = (FrameLayout.LayoutParams) ivBgCollection.getLayoutParams();
                paramsCollection.height = CommonUtilMJF.getScreenWidth(mContext) * 296 / 375;//比例
                ivBgCollection.setLayoutParams(paramsCollection);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgCollection);
                List<CollectGoodsBean> dataCollection = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<CollectGoodsBean>>() {
                }.getType());
                // Each CollectGoodsBean is unwrapped to its product info, so the same
                // HomeSpecialAdapter as type 6 can be used. A null parsed list gives an empty list
                // rather than null.
                final List<GoodsBean> datasCollection = new ArrayList<>();
                if (dataCollection != null) {
                    for (CollectGoodsBean collectGoodsBean : dataCollection) {
                        datasCollection.add(collectGoodsBean.getProductInfo());
                    }
                }
                LinearLayout layDataCollection = helper.getView(R.id.lay_data);
                RecyclerView mRecyclerViewCollection = helper.getView(R.id.special_recycler_view);
                mRecyclerViewCollection.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Same trailing placeholder rule as type 6, applied to the unwrapped list.
                if (datasCollection.size() > 0) {
                    datasCollection.add(new GoodsBean());//占位产品使用
                    layDataCollection.setVisibility(View.VISIBLE);
                } else {//隐藏
                    layDataCollection.setVisibility(View.GONE);
                }
                HomeSpecialAdapter sAdapterCollection = new HomeSpecialAdapter(datasCollection, item.getRouteUrl(), item.getRoutePara());
                mRecyclerViewCollection.setAdapter(sAdapterCollection);

                //更多
                ivBgCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                break;
            //特惠专区(居中)
            case 3:
                ImageView ivBgCenter = helper.getView(R.id.iv_bg);
                FrameLayout.LayoutParams paramsCenter = (FrameLayout.LayoutParams) ivBgCenter.getLayoutParams();
                // Height ratio 319/375; on a 1080 px screen this gives 918 px.
                paramsCenter.height = CommonUtilMJF.getScreenWidth(mContext) * 319 / 375;//比例
                ivBgCenter.setLayoutParams(paramsCenter);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgCenter);
                List<GoodsBean> dataCenter = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<GoodsBean>>() {
                }.getType());
                LinearLayout layDataCenter = helper.getView(R.id.lay_data);

                RecyclerView mRecyclerViewCenter = helper.getView(R.id.special_recycler_view);
                mRecyclerViewCenter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // The centered variant adds no placeholder item; it only shows or hides the strip.
                if (dataCenter != null && dataCenter.size() > 0) {
                    layDataCenter.setVisibility(View.VISIBLE);
                } else {
                    layDataCenter.setVisibility(View.GONE);
                }
                HomeSpecialCenterAdapter sAdapterCenter = new HomeSpecialCenterAdapter(dataCenter, item.getRouteUrl(), item.getRoutePara());
                mRecyclerViewCenter.setAdapter(sAdapterCenter);
                //更多
                ivBgCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                break;
            //云仓
            case 4:
                // CollectGoodsBean entries go to HomeYunCangAdapter as they are, without
                // unwrapping, along with the row's route for its items.
                List<CollectGoodsBean> yunData = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<CollectGoodsBean>>() {
                }.getType());
                RecyclerView yRecyclerView = helper.getView(R.id.yuncang_recycler_view);
                ImageView ivBgYun = helper.getView(R.id.home_yuncang_bg_iv);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgYun);
                yRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                HomeYunCangAdapter homeYunCangAdapter = new HomeYunCangAdapter(yunData, item.getRouteUrl(), item.getRoutePara());
                yRecyclerView.setAdapter(homeYunCangAdapter);

                //更多
                ivBgYun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                break;
            //每日上新
            case 2:
                // New-arrival goods go to HomeDailyNewAdapter as a horizontal strip; no empty-list
                // check is made here.
                List<GoodsBean> sData = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<GoodsBean>>() {
                }.getType());
                RecyclerView sRecyclerView = helper.getView(R.id.daily_recycler_view);
                sRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                ImageView ivBgDaily = helper.getView(R.id.home_daily_new_bg_iv);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgDaily);
                HomeDailyNewAdapter homeDailyNewAdapter = new HomeDailyNewAdapter(sData, item.getRouteUrl(), item.getRoutePara());
                sRecyclerView.setAdapter(homeDailyNewAdapter);

                //更多
                ivBgDaily.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                break;
            //闪送
            case 5:
                ImageView ivBgSend = helper.getView(R.id.home_send_fast_bg_iv);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgSend);
                //填入数据
                List<CollectGoodsBean> data = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<CollectGoodsBean>>() {
                }.getType());
                //空判断
                if (data != null && data.size() > 0) {
                    helper.getView(R.id.send_fast_recycle).setVisibility(View.VISIBLE);
                    final HorizontalPageLayoutManager horizontalPageLayoutManagers = new HorizontalPageLayoutManager(1, 3);
                    RecyclerView recyclerView = helper.getView(R.id.send_fast_recycle);
                    LinearLayout linearLayout = helper.getView(R.id.img_layout);
                    int pagecount = 0;
                    // Clears the dots from a previous bind, so a recycled holder does not add a
                    // second set.
                    linearLayout.removeAllViews();
                    //每3个商品为一页
                    if (data.size() > 0) {
                        pagecount = 0;
                        int pageNum = 0;
                        for (int i = 0; i < data.size(); i++) {
                            pageNum = pageNum + 1;
                            if (pageNum == 1) {
                                ++pagecount;
                            }
                            if (pageNum == 3) {
                                pageNum = 0;
                            }
                        }
                    }
                    //初始化小圆点
                    int wh = CommonUtilMJF.dip2px(mContext, 8);
                    // Each dot is 8 dp square. setMargins takes pixels, so the 10 px side gaps are
                    // not scaled by density.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(wh, wh);
                    param.setMargins(10, 0, 10, 0);
                    final ImageView dotViews[] = new ImageView[pagecount];
                    for (int i = 0; i < pagecount; i++) {
                        ImageView dotView = new ImageView(mContext);
                        dotView.setLayoutParams(param);
                        dotView.setImageResource(R.drawable.bg_circular_grays);
                        // Only the first dot starts selected. Setting dot 0 red on each pass
                        // leaves the first dot red and the rest gray.
                        if (i == 0) {
                            // 默认选中第一个
                            dotView.setSelected(true);
                        } else {
                            dotView.setSelected(false);
                        }
                        dotViews[i] = dotView;
                        dotViews[0].setImageResource(R.drawable.bg_circular_reds);
                        linearLayout.addView(dotView);
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                    // PagingScrollHelper attaches to the list after the adapter is set and reports
                    // page changes through the listener below.
                    PagingScrollHelper scrollHelper = new PagingScrollHelper();

                    HomeSendFastAdapter mHomeSendFastAdapter = new HomeSendFastAdapter(data, item.getRouteUrl(), item.getRoutePara());
                    recyclerView.setAdapter(mHomeSendFastAdapter);
                    // Removes scroll listeners left by a previous bind before the helper attaches
                    // to this recycled list.
                    recyclerView.clearOnScrollListeners();
                    scrollHelper.setUpRecycleView(recyclerView);
                    scrollHelper.setOnPageChangeListener(this);
                    //设置页面改变监听事件，相应改变小圆点
                    scrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
                        @Override
                        public void onPageChange(int index) {
                            //下标循环
                            int tagIndex = Math.abs(index) % (dotViews.length);
                            for (int i = 0; i < dotViews.length; i++) {
                                if (tagIndex == i) {
                                    dotViews[i].setSelected(true);
                                    dotViews[i].setImageResource(R.drawable.bg_circular_reds);
                                } else {
                                    dotViews[i].setSelected(false);
                                    dotViews[i].setImageResource(R.drawable.bg_circular_grays);
                                }
                            }
                        }
                    });

                    //滑动到中间位置
                    recyclerView.scrollToPosition(data.size() * 1000);
                    //开启RecyclerView水平滚动条
                    recyclerView.setHorizontalScrollBarEnabled(true);

                    //更多
                    ivBgSend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                        }
                    });
                } else {
                    helper.getView(R.id.send_fast_recycle).setVisibility(View.GONE);
                }

                break;


            //潜力挖掘
            case 11:
                // Shows three product images and one rotating slot. The third image and the price
                // are replaced on each 3000-interval tick, cycling through the products from index
                // 2 onward.
                ImageView ivBgSale = helper.getView(R.id.iv_bg);
                ImageView ivImgSale1 = helper.getView(R.id.iv_img1);
                ImageView ivImgSale2 = helper.getView(R.id.iv_img2);
                ImageView ivImgSale3 = helper.getView(R.id.iv_img3);
                FrameLayout layImgSale3 = helper.getView(R.id.lay_img3);
                TextView tvPriceSale = helper.getView(R.id.tv_price);

                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgSale);

                final List<GoodsBean> saleDatas = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<GoodsBean>>() {
                }.getType());
                if (saleDatas != null) {
                    // Each slot fills only if its product exists. The price label is set from the
                    // third product alone, so with fewer than three products it keeps its layout
                    // text.
                    if (saleDatas.size() > 0) {
                        Glide.with(mContext).load(saleDatas.get(0).getImages()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.mipmap.bg_img_default)).into(ivImgSale1);
                    }
                    if (saleDatas.size() > 1) {
                        Glide.with(mContext).load(saleDatas.get(1).getImages()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.mipmap.bg_img_default)).into(ivImgSale2);
                    }
                    if (saleDatas.size() > 2) {
                        Glide.with(mContext).load(saleDatas.get(2).getImages()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.mipmap.bg_img_default)).into(ivImgSale3);
                        tvPriceSale.setText("¥" + CommonUtilMJF.decimal(saleDatas.get(2).getTakePrice()));
                    }
                }
                //爆款
                ivBgSale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                //跳转--潜力挖掘
                helper.getView(R.id.potential).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These two buttons open fixed screens directly instead of going through
                        // the row's route.
                        mContext.startActivity(new Intent(mContext, PotentialGoodsActivity.class));
                    }
                });
                //跳转--热销
                helper.getView(R.id.hot).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // GoodsSearchActivity receives the extras type = 1 and OrderFiled = 2.
                        mContext.startActivity(new Intent(mContext, GoodsSearchActivity.class).putExtra("type", 1).putExtra("OrderFiled", 2));
                    }
                });

                // Starts the shared 3000-interval task on the first type 11 or type 13 bind. Later
                // binds only replace the handler.
                setTimer();
                // Only the most recently bound type 11 row reacts to ticks, because each bind
                // overwrites this field.
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == 1) {
                            scalePictureFormXml(layImgSale3);
                            //从第3个商品开始循环展示
                            if (saleDatas == null || tagImg >= saleDatas.size() - 1) {
                                tagImg = 2;
                            } else {
                                tagImg++;
                            }
                            // The image and price in slot three change 300 ms after the zoom
                            // animation starts on its frame.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Any failure while swapping, such as reading a null or
                                    // too-short list, is caught and printed, so a bad row does not
                                    // stop the handler.
                                    try {
                                        if (mContext != null) {
                                            Glide.with(mContext).load(saleDatas.get(tagImg).getImages()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.mipmap.bg_img_default)).into(ivImgSale3);
                                            tvPriceSale.setText("¥" + CommonUtilMJF.decimal(saleDatas.get(tagImg).getTakePrice()));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 300);
                        }
                    }
                };
                break;

            //无运费大牌清仓
            case 8:
                ImageView ivBgFreight = helper.getView(R.id.iv_bg);
                TextView tvTimeH = helper.getView(R.id.tv_time_h);
                TextView tvTimeM = helper.getView(R.id.tv_time_m);
                TextView tvTimeS = helper.getView(R.id.tv_time_s);

                FrameLayout.LayoutParams paramsFreight = (FrameLayout.LayoutParams) ivBgFreight.getLayoutParams();
                // Height ratio 280/375; on a 1080 px screen this gives 806 px.
                paramsFreight.height = CommonUtilMJF.getScreenWidth(mContext) * 280 / 375;//比例
                ivBgFreight.setLayoutParams(paramsFreight);

                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgFreight);
                List<GoodsBean> dataFreight = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<GoodsBean>>() {
                }.getType());

                LinearLayout layDataFreight = helper.getView(R.id.lay_data);
                RecyclerView mRecyclerViewFreight = helper.getView(R.id.special_recycler_view);
                mRecyclerViewFreight.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Same show or hide rule as the centered variant, with no placeholder item.
                if (dataFreight != null && dataFreight.size() > 0) {
                    layDataFreight.setVisibility(View.VISIBLE);
                } else {
                    layDataFreight.setVisibility(View.GONE);
                }

                HomeClearanceAdapter sAdapterFreight = new HomeClearanceAdapter(dataFreight, item.getRouteUrl(), item.getRoutePara());
                mRecyclerViewFreight.setAdapter(sAdapterFreight);
                //更多
                ivBgFreight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                // Formats the remaining seconds once and uses cutTimeHMS to take parts 0, 1 and 2
                // of the formatted string for the hour, minute and second labels.
                if (item.getExtendDataValue() != null) {
                    tvTimeH.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(item.getExtendDataValue().getToEndSecond()), 0));
                    tvTimeM.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(item.getExtendDataValue().getToEndSecond()), 1));
                    tvTimeS.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(item.getExtendDataValue().getToEndSecond()), 2));
                }

                // Starts the shared 1000-interval task on the first type 8 bind; the task also
                // creates the handler that decrements the seconds.
                setTimeCount();
                // This handler only redraws the labels. Each tick sends the decrement message
                // first and this redraw second, on the thread that bound the row, so the labels
                // show the value after that tick's decrement. Each bind replaces the field, so
                // only the last bound type 8 row is redrawn.
                mHandlerTimeCountShow = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == 2) {
                            if (item.getExtendDataValue() != null) {
                                tvTimeH.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(item.getExtendDataValue().getToEndSecond()), 0));
                                tvTimeM.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(item.getExtendDataValue().getToEndSecond()), 1));
                                tvTimeS.setText(CommonUtilMJF.cutTimeHMS(XDateUtils.format(item.getExtendDataValue().getToEndSecond()), 2));
                            }
                        }
                    }
                };
                break;

            //首页新版:精选整合
            case 13:
                ImageView ivBgIntegral = helper.getView(R.id.iv_bg);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgIntegral);

                // Curated groups become HomeIntegrationBean entries in a three-column grid.
                final List<HomeIntegrationBean> integrationBeanList = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<HomeIntegrationBean>>() {
                }.getType());
                RecyclerView integrationRecycleView = helper.getView(R.id.special_recycler_view);
                integrationRecycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
                HomeSpecialIntegrationAdapter homeSpecialIntegrationAdapter = new HomeSpecialIntegrationAdapter(integrationBeanList);
                integrationRecycleView.setAdapter(homeSpecialIntegrationAdapter);

                //跳转
                ivBgIntegral.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });

                // Uses the same 3000-interval task as type 11, which sends message 1 to both
                // handlers on each tick.
                setTimer();
                // On each tick, the most recently bound type 13 row's adapter runs its
                // performAnimation.
                mHandlerIntegration = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == 1) {
                            if (homeSpecialIntegrationAdapter != null) {
                                homeSpecialIntegrationAdapter.performAnimation();
                            }
                        }
                    }
                };
                break;
            //首页新版:大轮播/小轮播
            case 0:
                final List<BannerBean> beans = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<BannerBean>>() {
                }.getType());
                FrameLayout layBg = (FrameLayout) helper.getView(R.id.lay_bg);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layBg.getLayoutParams();
                // Height ratio 7/15; on a 1080 px screen this gives 504 px.
                layoutParams.height = CommonUtilMJF.getScreenWidth(mContext) * 7 / 15;//比例
                layBg.setLayoutParams(layoutParams);
                ImageView ivBgBanner = helper.getView(R.id.iv_bg);
                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgBanner);

                Banner banner = helper.getView(R.id.banner);
                List<String> list = new ArrayList<>();
                if (beans != null) {
                    for (int i = 0; i < beans.size(); i++) {
                        list.add(beans.get(i).getImgUrl());
                    }
                }
                banner.setImageLoader(new GlideImageLoader());
                //设置图片集合
                banner.setDelayTime(5000);
                banner.setImages(list);
                banner.start();

                // Same position-to-bean click rule as the other banners, but this banner writes no
                // tracking fields.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        if (beans.size() > 0) {
                            CommonUtilMJF.beanJump(mContext, beans.get(position));
                        }
                    }
                });
                //跳转
                ivBgBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                break;
            //首页新版过度
            case 99:
                // The default layout is shown as inflated, with nothing bound.
                break;
            //首页新版动态页--大轮播
            case 10:
                final List<BannerBean> newBeans = new Gson().fromJson(new Gson().toJson(item.getDataValue()), new TypeToken<List<BannerBean>>() {
                }.getType());
                FrameLayout layBgNewBanner = (FrameLayout) helper.getView(R.id.lay_bg);
                LinearLayout.LayoutParams layoutParamsNewBanner = (LinearLayout.LayoutParams) layBgNewBanner.getLayoutParams();
                // Height ratio 2/5; on a 1080 px screen this gives 432 px.
                layoutParamsNewBanner.height = CommonUtilMJF.getScreenWidth(mContext) * 2 / 5;//比例
                layBgNewBanner.setLayoutParams(layoutParamsNewBanner);
                ImageView ivBgNewBanner = helper.getView(R.id.iv_bg);

                Glide.with(mContext).load(item.getBackgroundImage()).into(ivBgNewBanner);

                Banner mIvNewBanner = helper.getView(R.id.banner);
                List<String> newList = new ArrayList<>();
                if (newBeans != null) {
                    for (int i = 0; i < newBeans.size(); i++) {
                        newList.add(newBeans.get(i).getImgUrl());
                    }
                }
                mIvNewBanner.setImageLoader(new GlideImageLoader());
                //设置图片集合
                mIvNewBanner.setDelayTime(5000);
                mIvNewBanner.setImages(newList);
                mIvNewBanner.start();
                mIvNewBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        if (newBeans.size() > 0) {
                            CommonUtilMJF.beanJump(mContext, newBeans.get(position));
                        }
                    }
                });
                //跳转
                ivBgNewBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * The single 3000-interval task shared by type 11 and type 13 rows. It is created lazily in
     * setTimer.
     */
    private MyTimeTask task;
    /**
     * The handler of the latest bound type 11 row. It stays null until such a row binds, so the
     * task skips it until then.
     */
    private Handler mHandler;
    private Handler mHandlerIntegration;
    /**
     * Index of the product shown in the rotating slot. It is one field for the whole adapter, not
     * one per row, and starts at 2 to follow the three fixed slots.
     */
    private int tagImg = 2;

    //控制动画
    private void scalePictureFormXml(View view) {
        // Loads R.anim.goods_zoom on each call and starts it on the given view.
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.goods_zoom));
    }

    private void setTimer() {
        // The null check means only the first caller builds and starts the task, whichever of
        // types 11 and 13 binds first.
        if (task == null) {
            task = new MyTimeTask(3000, new TimerTask() {
                @Override
                public void run() {
                    // Each handler is checked for null, so a tick sent before its module has bound
                    // is dropped rather than failing.
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(1);
                    }
                    if (mHandlerIntegration != null) {
                        mHandlerIntegration.sendEmptyMessage(1);
                    }
                }
            });
            task.start();
        }
    }

    /**
     * Does nothing if no 3000-interval task was ever created. Otherwise it stops the task and
     * clears both handlers' queued messages and callbacks, so no queued tick animates or swaps
     * images afterwards.
     */
    public void releaseTimer() {
        if (task != null) {
            task.stop();
            if (mHandler != null) {
                mHandler.removeMessages(1);
                mHandler.removeCallbacksAndMessages(null);
            }
            if (mHandlerIntegration != null) {
                mHandlerIntegration.removeMessages(1);
                mHandlerIntegration.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * The 1000-interval task for type 8. It feeds mHandlerTimeCount, which decrements the seconds,
     * and mHandlerTimeCountShow, which redraws them.
     */
    private TimeCountTask taskTimeCount;
    private Handler mHandlerTimeCount;//刷新数值
    private Handler mHandlerTimeCountShow;//展示倒计时
    //计时器的使用计时倒计时用
    private void setTimeCount() {
        if (taskTimeCount == null) {
            taskTimeCount = new TimeCountTask(1000, new TimerTask() {
                @Override
                public void run() {
                    // The decrement handler receives the message before the display handler. Both
                    // messages arrive on the same looper in sending order, so each redraw follows
                    // that tick's decrement.
                    if (mHandlerTimeCount != null) {
                        mHandlerTimeCount.sendEmptyMessage(2);
                    }
                    if (mHandlerTimeCountShow != null) {
                        mHandlerTimeCountShow.sendEmptyMessage(2);
                    }
                }
            });
            // This handler changes data rather than views. On each 1 s tick it lowers toEndSecond
            // by one for every type 8 item in the adapter that has a positive value, and clamps at
            // 0 (90 → 89, 1 → 0). It is created only once and only when a type 8 row binds; type
            // 16 countdowns are left to their own 100 ms task.
            mHandlerTimeCount = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 2) {//2是为了区分msg type
                        for (int i = 0; i < getData().size(); i++) {
                            if (getData().get(i) != null && getData().get(i).getItemType() == 8 && getData().get(i).getExtendDataValue() != null && getData().get(i).getExtendDataValue().getToEndSecond() > 0) {
                                if (getData().get(i).getExtendDataValue().getToEndSecond() - 1 <= 0) {
                                    getData().get(i).getExtendDataValue().setToEndSecond(0);
                                } else {
                                    getData().get(i).getExtendDataValue().setToEndSecond(getData().get(i).getExtendDataValue().getToEndSecond() - 1);
                                }
                            }
                        }
                    }
                }
            };
            // The task starts only after both handler references can be set, so its first tick
            // finds the decrement handler in place.
            taskTimeCount.start();
        }
    }

    /**
     * Stops the 1000-interval task and empties both handlers' queues, which ends the type 8
     * countdown and redraws. It does nothing if no type 8 row ever bound.
     */
    public void releaseTimerTimeCount() {
        if (taskTimeCount != null) {
            taskTimeCount.stop();
            if (mHandlerTimeCount != null) {
                mHandlerTimeCount.removeMessages(2);
                mHandlerTimeCount.removeCallbacksAndMessages(null);
            }
            if (mHandlerTimeCountShow != null) {
                mHandlerTimeCountShow.removeMessages(2);
                mHandlerTimeCountShow.removeCallbacksAndMessages(null);
            }
        }
    }

    private TimeCountTask taskTimeNewUser;
    /**
     * Only one handler is held, so only the most recently bound type 16 row is counted down.
     */
    private Handler mHandlerTimeNewUser;

    //新用户倒计时
    private void setTimeNewUser() {
        if (taskTimeNewUser == null) {
            // Ten ticks at interval 100 take one second off in the type 16 handler: the digit
            // steps 9 to 0 and then a second is removed.
            taskTimeNewUser = new TimeCountTask(100, new TimerTask() {
                @Override
                public void run() {
                    if (mHandlerTimeNewUser != null) {
                        mHandlerTimeNewUser.sendEmptyMessage(3);
                    }
                }
            });
            taskTimeNewUser.start();
        }
    }

    /**
     * Stops the 100-interval task and clears its handler's queue. It does nothing if no type 16
     * row with extend data ever bound.
     */
    public void releaseTimerTimeNewUser() {
        if (taskTimeNewUser != null) {
            taskTimeNewUser.stop();
            if (mHandlerTimeNewUser != null) {
                mHandlerTimeNewUser.removeMessages(3);
                mHandlerTimeNewUser.removeCallbacksAndMessages(null);
            }
        }
    }
}
