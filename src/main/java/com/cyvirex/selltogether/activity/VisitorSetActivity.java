/*
 * Settings screen for visitor mode: it shows the app version, opens six document pages in
 * WebViewActivity, and lets the user leave visitor mode. Each document row calls openWeb with a
 * title and a route. The exit button clears the visitor flag and restarts at GuideActivity in a
 * new task.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;

/**
 * Settings of visitor mode: the agreement and permission pages that SetActivity lists, the
 * version, and leaving visitor mode, which returns to the guide screen and its consent overlay.
 */
public class VisitorSetActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_set;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
        ((TextView) findViewById(R.id.tv_version)).setText("V" + CommonUtilMJF.versionName(mContext));
        // Back, the six document rows and the exit button all use this activity as click listener,
        // and onClick tells them apart by id.
        int[] ids = {R.id.iv_back, R.id.lay_agreement, R.id.lay_privacy_statement, R.id.lay_collection_list,
                R.id.lay_shared_list, R.id.lay_sdk_manage, R.id.lay_permission_explain, R.id.tv_exit_visitor};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A fast repeated tap is dropped, so one double tap does not open two pages.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_agreement: //用户协议
                openWeb("用户服务协议", "#/userAgreementUntitled");
                break;
            case R.id.lay_privacy_statement: //隐私声明
                openWeb("一起卖家纺隐私声明", "#/privacyStatement");
                break;
            case R.id.lay_collection_list: //个人信息收集清单
                openWeb("个人信息收集清单", "#/userInfoCollectListExplain");
                break;
            case R.id.lay_shared_list: //个人信息共享清单
                openWeb("个人信息共享清单", "#/userInfoShareListExplain");
                break;
            case R.id.lay_sdk_manage: //第三方sdk列表
                openWeb("第三方SDK列表", "#/tripartiteSDKListExplain");
                break;
            case R.id.lay_permission_explain: //应用权限说明
                openWeb("应用权限说明", "#/competenceExplain");
                break;
            case R.id.tv_exit_visitor: //退出访客模式
                // The flag is already stored as false when the guide screen starts.
                SPUtils.setPrefBoolean(mContext, Constant.IS_VISITOR_MODEL, false);
                // NEW_TASK with CLEAR_TASK removes every activity of the current task, this one
                // included, so back cannot return to the visitor settings.
                startActivity(new Intent(mContext, GuideActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the page URL from the route through Api.getUrlFilter and passes it with the title as
     * the extras "url" and "title".
     */
    private void openWeb(String title, String route) {
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", title).putExtra("url", Api.getUrlFilter(route)));
    }
}
