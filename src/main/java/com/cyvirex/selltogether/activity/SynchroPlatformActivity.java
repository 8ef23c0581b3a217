/*
 * Shared base for the goods and order sync screens. Subclasses supply tab and line ids, the
 * subject and unit, the page fragment, refreshPages and syncFrom. initView builds the platform
 * picker and a pager with one page per tab. onResume reloads the authorisation state of each
 * platform, and sync goes ahead only after that state has loaded and the stored platform (default
 * "toporder") is authorised. Otherwise the platform panel is opened. Choosing an authorised
 * platform saves it, updates the header and refreshes the pages.
 */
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
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintDialog;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步商品与同步订单共用的外壳：当前三方平台（淘宝/拼多多，存于 DEFAULT_TRIPARTITE_PLATFORM）的三个页
 * （"index" 0..2）、切换平台与从平台同步。Only an authorised platform (token not expired) can be
 * chosen or synced; others lead to authorisation.
 */
public abstract class SynchroPlatformActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index i here matches row i of mPlatformDatas and slot i of mEtpUserIds, so both lists must
     * keep this order.
     */
    private static final String[] PLATFORM_KEYS = {"toporder", "pinduoduo"};

    /**
     * tabIds and tabLineIds are parallel arrays, and tab i shows page i of the pager.
     */
    private final int[] tabIds;
    private final int[] tabLineIds;
    /** What is synced ("商品" or "订单") and its unit in the sync result ("件" or "单"). */
    private final String subject;
    private final String unit;

    private ViewPager viewPager;
    private View layPlatform;
    private ImageView ivPlatform;
    private TextView tvPlatform;
    private List<Fragment> fragments = new ArrayList<>();
    private List<OrderEmpowerBean> mPlatformDatas = new ArrayList<>();
    /**
     * Platform user id from the last authorisation check, or "" if there is none; it is passed
     * along when starting authorisation.
     */
    private String[] mEtpUserIds = new String[PLATFORM_KEYS.length];
    private CutPlatformAdapter mPlatformAdapter;
    /**
     * Stays false until the first authorisation check succeeds; sync() does nothing before then.
     */
    private boolean isEmpowerLoaded = false;

    protected SynchroPlatformActivity(int[] tabIds, int[] tabLineIds, String subject, String unit) {
        this.tabIds = tabIds;
        this.tabLineIds = tabLineIds;
        this.subject = subject;
        this.unit = unit;
    }

    /** A new page of the pager; it reads its tab from the "index" argument. */
    protected abstract Fragment newPage();

    /** Syncs from the platform, which is authorised. */
    protected abstract void syncFrom(String platform);

    /** Tells the pages to load again from their first page. */
    protected abstract void refreshPages();

    @Override
    protected void initView() {
        viewPager = findViewById(R.id.view_pager);
        layPlatform = findViewById(R.id.lay_platform);
        ivPlatform = findViewById(R.id.iv_platform);
        tvPlatform = findViewById(R.id.tv_platform);
        // These four views and every tab are handled by onClick.
        int[] clickIds = {R.id.iv_back, R.id.tv_right, R.id.lay_platform_bar, R.id.lay_platform};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }

        // Placeholder rows start as unauthorised until getEmpowerStates replaces them, so a tap
        // before then leads to authorisation.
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
                // A second tap that comes too fast is ignored.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // An authorised row switches platform; any other row starts authorisation with
                // that platform's key and last known user id.
                if (mPlatformDatas.get(position).isEmpower()) {
                    choosePlatform(PLATFORM_KEYS[position]);
                } else {
                    EmpowerManagementActivity.empower(mContext, SynchroPlatformActivity.this, PLATFORM_KEYS[position], mEtpUserIds[position]);
                }
            }
        });
        // The header shows the stored platform's icon and name followed by the subject.
        setPlatformView();

        for (int i = 0; i < tabIds.length; i++) {
            Fragment fragment = newPage();
            Bundle bundle = new Bundle();
            // Each page reads its tab position from the "index" argument.
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new IndexFragmentAdapter(getSupportFragmentManager(), fragments));
        // With the limit set to the tab count, every page is kept instead of being destroyed when
        // it goes off screen.
        viewPager.setOffscreenPageLimit(tabIds.length);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }
        });
        // This only styles tab 0, which matches the pager's first page; onPageSelected styles
        // later tabs.
        changeTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after returning from an authorisation page.
        getEmpowerStates();
    }

    private void changeTab(int position) {
        for (int i = 0; i < tabIds.length; i++) {
            ((TextView) findViewById(tabIds[i])).setTextColor(ContextCompat.getColor(mContext, i == position ? R.color.all_red_color : R.color.theme_one_color_333333));
            // INVISIBLE rather than GONE keeps the layout space of the lines under unselected
            // tabs.
            findViewById(tabLineIds[i]).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    protected String currentPlatform() {
        // The platform is shared through preferences, so both sync screens see the same choice;
        // "toporder" is used when none is stored.
        return SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder");
    }

    private void setPlatformView() {
        ivPlatform.setImageResource(CommonUtilMJF.synchroTitleIcon(currentPlatform()));
        tvPlatform.setText(CommonUtilMJF.synchroTitleText(currentPlatform()) + subject);
    }

    /**
     * Authorisation state of each platform: authorised only with a live (not expired) token.
     */
    private void getEmpowerStates() {
        NetWorkRequest.getEmpowerCheckList(this, new JsonCallback<BaseResult<List<AuthResultBean.OnekeyAccessToken>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<AuthResultBean.OnekeyAccessToken>>> response) {
                // The flag is set even when the reply has no items, so sync() can then report that
                // the platform is unauthorised.
                isEmpowerLoaded = true;
                List<AuthResultBean.OnekeyAccessToken> items = response.body().getItems();
                // Rows are rebuilt in PLATFORM_KEYS order, which keeps the indexes aligned with
                // mEtpUserIds.
                mPlatformDatas.clear();
                for (int i = 0; i < PLATFORM_KEYS.length; i++) {
                    boolean isEmpower = false;
                    mEtpUserIds[i] = "";
                    if (items != null) {
                        for (AuthResultBean.OnekeyAccessToken item : items) {
                            // If several items share one platform key, the last one sets both the
                            // user id and the state; for example, an expired item followed by a
                            // live one counts as authorised.
                            if (TextUtils.equals(item.getEtp(), PLATFORM_KEYS[i])) {
                                mEtpUserIds[i] = item.getEtp_user_id();
                                // Only an expire flag of 0 counts as authorised.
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
            // A stored key that is not in PLATFORM_KEYS falls through to false.
            if (TextUtils.equals(PLATFORM_KEYS[i], currentPlatform())) {
                return mPlatformDatas.get(i).isEmpower();
            }
        }
        return false;
    }

    private void choosePlatform(String platform) {
        layPlatform.setVisibility(View.GONE);
        // Picking the platform that is already current only closes the panel, with no page
        // refresh.
        if (TextUtils.equals(platform, currentPlatform())) {
            return;
        }
        SPUtils.setPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, platform);
        setPlatformView();
        refreshPages();
    }

    /**
     * 从平台同步
     */
    protected void sync() {
        // Taps made before the first authorisation check returns are silently ignored.
        if (!isEmpowerLoaded) {
            return;
        }
        if (!isCurrentPlatformEmpowered()) {
            XToast.toast(mContext, "请先授权" + CommonUtilMJF.synchroTitleText(currentPlatform()) + "店铺");
            // The platform panel is opened so the user can pick or authorise a platform.
            layPlatform.setVisibility(View.VISIBLE);
            return;
        }
        syncFrom(currentPlatform());
    }

    protected void showSyncResult(long total, long success, long fail, long ignore) {
        // For example, total 5, success 4, fail 1 and ignore 0 with the unit "件" gives
        // "同步完成\n共5件，成功4件，失败1件，忽略0件".
        new HintDialog(mContext, "同步完成\n共" + total + unit + "，成功" + success + unit + "，失败" + fail + unit + "，忽略" + ignore + unit).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_right:
                // The sync button uses the longer double-click guard.
                if (!ClickUtils.isFastDoubleClickLong()) {
                    sync();
                }
                return;
            case R.id.lay_platform_bar:
                // The bar toggles the panel, and tapping the panel itself closes it.
                layPlatform.setVisibility(layPlatform.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case R.id.lay_platform:
                layPlatform.setVisibility(View.GONE);
                return;
        }
        // Ids not handled above are checked against the tabs; setCurrentItem then fires
        // onPageSelected, which styles the tab.
        for (int i = 0; i < tabIds.length; i++) {
            if (id == tabIds[i]) {
                viewPager.setCurrentItem(i);
            }
        }
    }
}
