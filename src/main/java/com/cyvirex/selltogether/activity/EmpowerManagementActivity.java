/*
 * Lists the user's authorised platform shops from getEmpowerCheckList, reloading on every onResume
 * and on pull-to-refresh. Each row can be unbound, re-authorised or opened for upload settings,
 * depending on etp_token_isexpire and etp. Authorisation itself goes through the static empower,
 * which other screens can call too. It posts the platform key and shop id to GetOneKeyAuthResult
 * and, depending on the answer, opens the returned URL in WebViewActivity (first showing a tips
 * dialog for a pinduoduo service order) or only shows a toast. Unbinding confirms in a dialog,
 * calls AuthCancel and reloads the list.
 */
package com.cyvirex.selltogether.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.EmpowerManagementAdapter;
import com.cyvirex.selltogether.bean.AuthResultBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.dialog.EmpowerTipsDialog;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权管理：已授权的平台店铺列表。有效授权可解绑，过期授权（etp_token_isexpire != 0）只能重新授权；
 * 点有效的上传店铺进入上传设置。
 */
public class EmpowerManagementActivity extends BaseActivity implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private EmpowerManagementAdapter mAdapter;
    /**
     * Shared with mAdapter. It is only cleared and refilled in place, never replaced, so the
     * adapter always sees the current rows.
     */
    private List<AuthResultBean.OnekeyAccessToken> mDatas = new ArrayList<>();
    /**
     * The list is reloaded on every return to this screen after the first load, so a
     * re-authorisation done in the web page shows at once.
     */
    private boolean isLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empower_management;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.activity_empower_management));
        findViewById(R.id.iv_back).setOnClickListener(this);
        refreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EmpowerManagementAdapter(mDatas);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText("暂无授权店铺");
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The clicked position indexes mDatas directly, relying on the adapter showing
                // mDatas in its own order.
                AuthResultBean.OnekeyAccessToken item = mDatas.get(position);
                switch (view.getId()) {
                    case R.id.auth_cancle_tv:
                        // On the cancel button, a valid authorisation (0) asks to unbind. Any
                        // other value means expired, and the entry is re-authorised with the same
                        // platform and shop id instead.
                        if (item.getEtp_token_isexpire() == 0) {
                            cancelAuth(item);
                        } else {
                            empower(mContext, EmpowerManagementActivity.this, item.getEtp(), item.getEtp_user_id());
                        }
                        break;
                    case R.id.auth_lay_all:
                        // Tapping the row of an expired entry also re-authorises. A valid entry
                        // that is not "toporder" opens AuthShopSettingActivity with type 1.
                        if (item.getEtp_token_isexpire() != 0) {
                            empower(mContext, EmpowerManagementActivity.this, item.getEtp(), item.getEtp_user_id());
                        } else if (!TextUtils.equals(item.getEtp(), "toporder")) {
                            // Order authorisations ("toporder") have no upload settings.
                            startActivity(new Intent(mContext, AuthShopSettingActivity.class).putExtra("type", 1));
                        }
                        break;
                }
            }
        });
        // Only pull-to-refresh is used; getEmpowerCheckList takes no page argument, so the whole
        // list arrives in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getEmpowerList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading happens here rather than in initView, so it repeats on every return to the
        // screen.
        getEmpowerList();
    }

    /**
     * 授权列表
     */
    public void getEmpowerList() {
        // !isLoaded is passed to JsonCallback, so requests before the first success pass true for
        // that flag and later reloads pass false.
        NetWorkRequest.getEmpowerCheckList(this, new JsonCallback<BaseResult<List<AuthResultBean.OnekeyAccessToken>>>(mContext, !isLoaded) {
            @Override
            public void onSuccess(Response<BaseResult<List<AuthResultBean.OnekeyAccessToken>>> response) {
                isLoaded = true;
                // A null items list leaves mDatas empty, and the adapter's empty view with 暂无授权店铺
                // shows.
                mDatas.clear();
                if (response.body().getItems() != null) {
                    mDatas.addAll(response.body().getItems());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The refresh header is closed when the request ends, whether or not it succeeded.
                if (refreshLayout != null) {
                    refreshLayout.closeHeaderOrFooter();
                }
            }
        });
    }

    /**
     * 解除授权
     */
    private void cancelAuth(AuthResultBean.OnekeyAccessToken item) {
        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "确定解除【" + CommonUtilMJF.stringEmpty(item.getEtp_user_name()) + "】的授权吗？");
        dialog.setButtonText("取消", "解绑");
        dialog.show();
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The unbind request carries the etp and etp_user_id of the row. After success the
                // list is fetched again rather than the row being removed locally.
                NetWorkRequest.AuthCancel(EmpowerManagementActivity.this, item.getEtp(), item.getEtp_user_id(), new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "解绑成功");
                        getEmpowerList();
                    }
                });
            }
        });
    }

    /**
     * Starts (re)authorising a platform shop: asks /server/Auth/GetOneKeyAuthResult and, when the
     * server wants an authorisation (wantToAuth == 1, or pinduoduo's service purchase first when
     * wantToOrder == 1), opens its authorisation page. A still valid authorisation opens nothing.
     *
     * @param tag       request tag (the calling screen)
     * @param etp       platform key, e.g. "toporder", "top", "pinduoduo"
     * @param etpUserId shop id of an existing authorisation, "" for a new one
     */
    public static void empower(final Context context, Object tag, final String etp, String etpUserId) {
        // Etp is the platform key and Etp_User_Id the existing shop id. View is fixed to "wap",
        // and CallBackUrl is the #/AuthCallBack route built by Api.getUrlFilter.
        HttpParams params = new HttpParams();
        params.put("Etp", etp);
        params.put("Etp_User_Id", CommonUtilMJF.stringEmpty(etpUserId));
        params.put("View", "wap");
        params.put("CallBackUrl", Api.getUrlFilter("#/AuthCallBack"));
        OkGo.<BaseResult<AuthResultBean>>post(Api.getUrlFilter("/server/Auth/GetOneKeyAuthResult"))
                .params(params)
                .tag(tag)
                .execute(new JsonCallback<BaseResult<AuthResultBean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseResult<AuthResultBean>> response) {
                        final AuthResultBean data = response.body().getData();
                        // A success without data opens nothing and shows nothing.
                        if (data == null) {
                            return;
                        }
                        // E.g. etp "toporder" gives the title 淘宝授权.
                        final String title = platformName(etp) + "授权";
                        // wantToOrder only counts for pinduoduo. For pinduoduo with wantToOrder 1,
                        // the tips dialog shows and the auth page opens only after its empower
                        // button is tapped. For any other platform wantToAuth alone decides, so
                        // "top" with wantToOrder 1 and wantToAuth 0 just shows the toast.
                        if (data.getWantToOrder() == 1 && TextUtils.equals(etp, "pinduoduo")) {
                            final EmpowerTipsDialog dialog = new EmpowerTipsDialog(context);
                            dialog.show();
                            dialog.setEmpowerListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    openAuthPage(context, title, data.getAuthUrl());
                                }
                            });
                        } else if (data.getWantToAuth() == 1) {
                            openAuthPage(context, title, data.getAuthUrl());
                        } else {
                            XToast.toast(context, "授权有效，无需重新授权");
                        }
                    }
                });
    }

    private static void openAuthPage(Context context, String title, String url) {
        // The URL goes through CommonUtilMJF.stringUrl before WebViewActivity receives it.
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("title", title)
                .putExtra("url", CommonUtilMJF.stringUrl(url)));
    }

    /**
     * Name of a platform key, the order authorisation "toporder" included
     */
    public static String platformName(String etp) {
        // "toporder" is answered here before the shared lookup, which receives every other key
        // unchanged.
        if (TextUtils.equals(etp, "toporder")) {
            return "淘宝";
        }
        return CommonUtilMJF.empowerTypeNameChange(etp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
