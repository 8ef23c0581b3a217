package com.cyvirex.selltogether.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.cyvirex.selltogether.bean.SynchroGoodsMsg;
import com.cyvirex.selltogether.bean.SynchroGoodsMsgEvent;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.fragment.SynchroGoodsFragment;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同步商品：三方平台（淘宝/拼多多，存于 DEFAULT_TRIPARTITE_PLATFORM）店铺商品的三个 SynchroGoodsFragment
 * 页（"index" 0..2），可按标题/商家编码搜索、从平台同步商品、切换平台。Only an authorised platform
 * (token not expired) can be chosen or synced; others lead to authorisation.
 */
public class SynchroGoodsActivity extends BaseActivity implements View.OnClickListener {

    private static final int[] TAB_IDS = {R.id.tv_tab_all, R.id.tv_tab_wait_match, R.id.tv_tab_unrelated};
    private static final int[] TAB_LINE_IDS = {R.id.line_tab_all, R.id.line_tab_wait_match, R.id.line_tab_unrelated};
    private static final String[] PLATFORM_KEYS = {"toporder", "pinduoduo"};

    private ViewPager viewPager;
    private View layPlatform;
    private ImageView ivPlatform;
    private TextView tvPlatform;
    private EditText etTitle;
    private EditText etCode;
    private List<Fragment> fragments = new ArrayList<>();
    private List<OrderEmpowerBean> mPlatformDatas = new ArrayList<>();
    private String[] mEtpUserIds = new String[PLATFORM_KEYS.length];
    private CutPlatformAdapter mPlatformAdapter;
    private boolean isEmpowerLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_synchro_goods;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_synchro_goods));
        etTitle = findViewById(R.id.et_title);
        etCode = findViewById(R.id.et_code);
        TextView.OnEditorActionListener searchListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        };
        etTitle.setOnEditorActionListener(searchListener);
        etCode.setOnEditorActionListener(searchListener);
        viewPager = findViewById(R.id.view_pager);
        layPlatform = findViewById(R.id.lay_platform);
        ivPlatform = findViewById(R.id.iv_platform);
        tvPlatform = findViewById(R.id.tv_platform);
        int[] clickIds = {R.id.iv_back, R.id.tv_right, R.id.lay_platform_bar, R.id.lay_platform, R.id.tv_search};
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
                    EmpowerManagementActivity.empower(mContext, SynchroGoodsActivity.this, PLATFORM_KEYS[position], mEtpUserIds[position]);
                }
            }
        });
        setPlatformView();

        for (int i = 0; i < TAB_IDS.length; i++) {
            SynchroGoodsFragment fragment = new SynchroGoodsFragment();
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
        tvPlatform.setText(CommonUtilMJF.synchroTitleText(currentPlatform()) + "商品");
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
        EventBus.getDefault().post(new SynchroGoodsMsgEvent(0));
    }

    /**
     * The first tab found no synced goods on its first load: offer to sync them now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroGoodsMsg msg) {
        if (msg == null || msg.getType() != 0) {
            return;
        }
        final HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "暂无同步的商品，是否立即从" + CommonUtilMJF.synchroTitleText(currentPlatform()) + "同步商品？");
        dialog.setButtonText("取消", "立即同步");
        dialog.show();
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                syncGoods();
            }
        });
    }

    /**
     * Every tab keeps these filters for its later pages until the next search.
     */
    private void search() {
        CommonUtilMJF.changeKeybroad(mContext, this);
        EventBus.getDefault().post(new SynchroGoodsMsgEvent(1, etCode.getText().toString().trim(), etTitle.getText().toString().trim(), 0, null, null));
    }

    /**
     * 从平台同步商品
     */
    private void syncGoods() {
        if (!isEmpowerLoaded) {
            return;
        }
        if (!isCurrentPlatformEmpowered()) {
            XToast.toast(mContext, "请先授权" + CommonUtilMJF.synchroTitleText(currentPlatform()) + "店铺");
            layPlatform.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.equals(currentPlatform(), "pinduoduo")) {
            NetWorkRequest.pinDuoDuoGoodsSyncProInfo(this, 1, 100, new JsonCallback<BaseResult<OrderPinDuoDuoIncrementSyncproBean>>(mContext) {
                @Override
                public void onSuccess(Response<BaseResult<OrderPinDuoDuoIncrementSyncproBean>> response) {
                    OrderPinDuoDuoIncrementSyncproBean data = response.body().getData();
                    if (data != null) {
                        showSyncResult(data.getTotalCount(), data.getSuccessCount(), data.getFailCount(), data.getIgnoreCount());
                    }
                    EventBus.getDefault().post(new SynchroGoodsMsgEvent(0));
                }
            });
        } else {
            // The server gives the time window still to sync; the goods of that window are then
            // synced in one request.
            NetWorkRequest.taobaoGoodsSyncProInfo(this, new JsonCallback<BaseResult<OrderTaobaoIncrementSyncproBean>>(mContext) {
                @Override
                public void onSuccess(Response<BaseResult<OrderTaobaoIncrementSyncproBean>> response) {
                    OrderTaobaoIncrementSyncproBean window = response.body().getData();
                    if (window == null) {
                        return;
                    }
                    NetWorkRequest.taobaoGoodsSyncPro(SynchroGoodsActivity.this, window.getBeginTime(), window.getEndTime(), new JsonCallback<BaseResult<OrderTaobaoSyncproBean>>(mContext) {
                        @Override
                        public void onSuccess(Response<BaseResult<OrderTaobaoSyncproBean>> response) {
                            OrderTaobaoSyncproBean data = response.body().getData();
                            if (data != null) {
                                showSyncResult(data.getTotalCount(), data.getSuccessCount(), data.getFailCount(), data.getIgnoreCount());
                            }
                            EventBus.getDefault().post(new SynchroGoodsMsgEvent(0));
                        }
                    });
                }
            });
        }
    }

    private void showSyncResult(long total, long success, long fail, long ignore) {
        new HintDialog(mContext, "同步完成\n共" + total + "件，成功" + success + "件，失败" + fail + "件，忽略" + ignore + "件").show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
                    syncGoods();
                }
                return;
            case R.id.tv_search:
                search();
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
