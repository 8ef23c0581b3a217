package com.cyvirex.selltogether.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.CutPlatformAdapter;
import com.cyvirex.selltogether.adapter.IndexFragmentAdapter;
import com.cyvirex.selltogether.bean.AuthResultBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.OrderEmpowerBean;
import com.cyvirex.selltogether.bean.OrderPinDuoDuoIncrementSyncproBean;
import com.cyvirex.selltogether.bean.OrderTaobaoIncrementSyncproBean;
import com.cyvirex.selltogether.bean.OrderTaobaoSyncproBean;
import com.cyvirex.selltogether.bean.SynchroOrderMsgEvent;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.fragment.SynchroOrderFragment;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 同步订单：三方平台（淘宝/拼多多，存于 DEFAULT_TRIPARTITE_PLATFORM）订单的全部/未下单/已下单三个
 * SynchroOrderFragment 页，可从平台同步新订单、切换平台。Only an authorised platform (token not
 * expired) can be chosen or synced; others lead to authorisation.
 */
public class SynchroOrderActivity extends BaseActivity implements View.OnClickListener {

    private static final int[] TAB_IDS = {R.id.tv_tab_all, R.id.tv_tab_unplaced, R.id.tv_tab_placed};
    private static final int[] TAB_LINE_IDS = {R.id.line_tab_all, R.id.line_tab_unplaced, R.id.line_tab_placed};
    private static final String[] PLATFORM_KEYS = {"toporder", "pinduoduo"};

    private ViewPager viewPager;
    private View layPlatform;
    private ImageView ivPlatform;
    private TextView tvPlatform;
    private List<Fragment> fragments = new ArrayList<>();
    private List<OrderEmpowerBean> mPlatformDatas = new ArrayList<>();
    private String[] mEtpUserIds = new String[PLATFORM_KEYS.length];
    private CutPlatformAdapter mPlatformAdapter;
    private boolean isEmpowerLoaded = false;

    private long mSyncTotal;
    private long mSyncSuccess;
    private long mSyncFail;
    private long mSyncIgnore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_synchro_order;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_synchro_order));
        viewPager = findViewById(R.id.view_pager);
        layPlatform = findViewById(R.id.lay_platform);
        ivPlatform = findViewById(R.id.iv_platform);
        tvPlatform = findViewById(R.id.tv_platform);
        int[] clickIds = {R.id.iv_back, R.id.tv_right, R.id.lay_platform_bar, R.id.lay_platform};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }

        for (String key : PLATFORM_KEYS) {
            mPlatformDatas.add(new OrderEmpowerBean(EmpowerManagementActivity.platformName(key), CommonUtilMJF.synchroTitleIcon(key), false));
        }
        RecyclerView rvPlatform = findViewById(R.id.rv_platform);
        rvPlatform.setLayoutManager(new LinearLayoutManager(mContext));
        mPlatformAdapter = new CutPlatformAdapter(mPlatformDatas);
        rvPlatform.setAdapter(mPlatformAdapter);
        mPlatformAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (mPlatformDatas.get(position).isEmpower()) {
                    choosePlatform(PLATFORM_KEYS[position]);
                } else {
                    EmpowerManagementActivity.empower(mContext, SynchroOrderActivity.this, PLATFORM_KEYS[position], mEtpUserIds[position]);
                }
            }
        });
        setPlatformView();

        for (int i = 0; i < TAB_IDS.length; i++) {
            SynchroOrderFragment fragment = new SynchroOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new IndexFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(TAB_IDS.length);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }
        });
        changeTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after returning from an authorisation page.
        getEmpowerStates();
    }

    private void changeTab(int position) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((TextView) findViewById(TAB_IDS[i])).setTextColor(ContextCompat.getColor(mContext, i == position ? R.color.all_red_color : R.color.theme_one_color_333333));
            findViewById(TAB_LINE_IDS[i]).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private String currentPlatform() {
        return SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder");
    }

    private void setPlatformView() {
        ivPlatform.setImageResource(CommonUtilMJF.synchroTitleIcon(currentPlatform()));
        tvPlatform.setText(CommonUtilMJF.synchroTitleText(currentPlatform()) + "订单");
    }

    /**
     * Authorisation state of each platform: authorised only with a live (not expired) token.
     */
    private void getEmpowerStates() {
        NetWorkRequest.getEmpowerCheckList(this, new JsonCallback<BaseResult<List<AuthResultBean.OnekeyAccessToken>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<AuthResultBean.OnekeyAccessToken>>> response) {
                isEmpowerLoaded = true;
                List<AuthResultBean.OnekeyAccessToken> items = response.body().getItems();
                mPlatformDatas.clear();
                for (int i = 0; i < PLATFORM_KEYS.length; i++) {
                    boolean isEmpower = false;
                    mEtpUserIds[i] = "";
                    if (items != null) {
                        for (AuthResultBean.OnekeyAccessToken item : items) {
                            if (TextUtils.equals(item.getEtp(), PLATFORM_KEYS[i])) {
                                mEtpUserIds[i] = item.getEtp_user_id();
                                isEmpower = item.getEtp_token_isexpire() == 0;
                            }
                        }
                    }
                    mPlatformDatas.add(new OrderEmpowerBean(EmpowerManagementActivity.platformName(PLATFORM_KEYS[i]), CommonUtilMJF.synchroTitleIcon(PLATFORM_KEYS[i]), isEmpower));
                }
                mPlatformAdapter.notifyDataSetChanged();
            }
        });
    }

    private boolean isCurrentPlatformEmpowered() {
        for (int i = 0; i < PLATFORM_KEYS.length; i++) {
            if (TextUtils.equals(PLATFORM_KEYS[i], currentPlatform())) {
                return mPlatformDatas.get(i).isEmpower();
            }
        }
        return false;
    }

    private void choosePlatform(String platform) {
        layPlatform.setVisibility(View.GONE);
        if (TextUtils.equals(platform, currentPlatform())) {
            return;
        }
        SPUtils.setPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, platform);
        setPlatformView();
        EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
    }

    /**
     * 从平台同步订单
     */
    private void syncOrders() {
        if (!isEmpowerLoaded) {
            return;
        }
        if (!isCurrentPlatformEmpowered()) {
            XToast.toast(mContext, "请先授权" + CommonUtilMJF.synchroTitleText(currentPlatform()) + "店铺");
            layPlatform.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.equals(currentPlatform(), "pinduoduo")) {
            NetWorkRequest.orderPinDuoDuoIncrementSyncpro(this, new JsonCallback<BaseResult<OrderPinDuoDuoIncrementSyncproBean>>(mContext) {
                @Override
                public void onSuccess(Response<BaseResult<OrderPinDuoDuoIncrementSyncproBean>> response) {
                    OrderPinDuoDuoIncrementSyncproBean data = response.body().getData();
                    if (data != null) {
                        showSyncResult(data.getTotalCount(), data.getSuccessCount(), data.getFailCount(), data.getIgnoreCount());
                    }
                    EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                }
            });
        } else {
            NetWorkRequest.orderTaobaoIncrementSyncpro(this, new JsonCallback<BaseResult<OrderTaobaoIncrementSyncproBean>>(mContext) {
                @Override
                public void onSuccess(Response<BaseResult<OrderTaobaoIncrementSyncproBean>> response) {
                    OrderTaobaoIncrementSyncproBean data = response.body().getData();
                    if (data == null) {
                        return;
                    }
                    mSyncTotal = 0;
                    mSyncSuccess = 0;
                    mSyncFail = 0;
                    mSyncIgnore = 0;
                    syncTaobaoPage(1, data);
                }
            });
        }
    }

    /**
     * Syncs the window page by page (1..PageCount), one request after the other, then shows the
     * summed counts.
     */
    private void syncTaobaoPage(final int page, final OrderTaobaoIncrementSyncproBean window) {
        if (page > window.getPageCount()) {
            showSyncResult(mSyncTotal, mSyncSuccess, mSyncFail, mSyncIgnore);
            EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
            return;
        }
        NetWorkRequest.orderTaobaoSyncpro(this, page, window.getBeginTime(), window.getEndTime(), new JsonCallback<BaseResult<OrderTaobaoSyncproBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<OrderTaobaoSyncproBean>> response) {
                OrderTaobaoSyncproBean data = response.body().getData();
                if (data != null) {
                    mSyncTotal += data.getTotalCount();
                    mSyncSuccess += data.getSuccessCount();
                    mSyncFail += data.getFailCount();
                    mSyncIgnore += data.getIgnoreCount();
                }
                syncTaobaoPage(page + 1, window);
            }

            @Override
            public void onError(Response<BaseResult<OrderTaobaoSyncproBean>> response) {
                super.onError(response);
                EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
            }
        });
    }

    private void showSyncResult(long total, long success, long fail, long ignore) {
        new HintDialog(mContext, "同步完成\n共" + total + "单，成功" + success + "单，失败" + fail + "单，忽略" + ignore + "单").show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_right:
                if (!ClickUtils.isFastDoubleClickLong()) {
                    syncOrders();
                }
                return;
            case R.id.lay_platform_bar:
                layPlatform.setVisibility(layPlatform.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case R.id.lay_platform:
                layPlatform.setVisibility(View.GONE);
                return;
        }
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (id == TAB_IDS[i]) {
                viewPager.setCurrentItem(i);
            }
        }
    }
}
