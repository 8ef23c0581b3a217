/*
 * Settings screen: it shows the app version, the image cache size and, for logged-in users only,
 * the account rows. A single click handler sends each tap to another screen, a web page, the
 * version check, cache clearing or logout. checkVersion posts the current version name and, based
 * on CheckResult, shows an optional or mandatory update dialog whose confirm button asks for
 * storage permission before opening a download dialog. loginOut calls the logout endpoint, and on
 * success or error alike clearData wipes stored user data, cancels notifications, posts a
 * LoginMsgBean with -1 on EventBus and closes the screen.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.LoginMsgBean;
import com.cyvirex.selltogether.bean.VersionBean;
import com.cyvirex.selltogether.dialog.DownloadDialog;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.dialog.NewVersionDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.GlideUtil;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class SetActivity extends BaseActivity {
  /**
   * ButterKnife fills these fields from the ids given. They stay null until binding has run.
   */
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_version)
  TextView tvVersion;
  @BindView(R.id.tv_cache)
  TextView tvCache;
  @BindView(R.id.lay_binding)
  LinearLayout layBinding;                          //绑定账号
  @BindView(R.id.lay_address)
  LinearLayout layAddress;
  @BindView(R.id.lay_unsubscribe)
  LinearLayout layUnsubscribe;                      //注销账号
  @BindView(R.id.tv_out_account)
  TextView tvOutAccount;                            //退出登录

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    // The version label is "V" plus the version name, so a version name of 2.3.1 shows as V2.3.1.
    tvTitle.setText(getString(R.string.activity_set));
    tvVersion.setText("V" + CommonUtilMJF.versionName(mContext));
    tvCache.setText(GlideUtil.getInstance().getCacheSize(mContext));
    // When not logged in, only the binding, address, unsubscribe and logout rows are hidden; all
    // other rows stay visible and clickable.
    if (!CommonUtilMJF.isLogin(mContext, false)) {
      layBinding.setVisibility(View.GONE);
      layAddress.setVisibility(View.GONE);
      layUnsubscribe.setVisibility(View.GONE);
      tvOutAccount.setVisibility(View.GONE);
    }
  }

  /**
   * 检查更新
   * */
  public void checkVersion(){
    // Sends the current version name as currVersionString. The request is tagged with this
    // activity so OkGo can cancel it by tag.
    PostRequest request = (PostRequest) OkGo.<BaseResult<VersionBean>>post(Api.getUrlFilter("/server/Home/CheckAndroidVersions")).params("currVersionString", CommonUtilMJF.versionName(mContext))
            .tag(this);
    request.execute(new JsonCallback<BaseResult<VersionBean>>(mContext) {
      @Override
      public void onSuccess(Response<BaseResult<VersionBean>> response) {
        // If the response has no data, nothing is shown at all, not even the up-to-date toast.
        if (response.body().getData()!=null){
          XLog.d(XLog.LOG_TAG,"更新地址："+response.body().getData().DownloadUrl);
          // CheckResult 1 opens a dialog built with false (optional update), 2 opens the mandatory
          // variant, and any other value, including 0, only shows the up-to-date toast.
          if (response.body().getData().CheckResult ==1 ){
            //可以更新，不是强制更新
            NewVersionDialog dialog=new NewVersionDialog(SetActivity.this.mContext,response.body().getData().VersionDescription,false);
            dialog.show();
            dialog.setOkListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Asks for MANAGE_EXTERNAL_STORAGE, with PermissionInterceptor showing the
                // explanation string. The download dialog opens only when all requested
                // permissions are granted; otherwise nothing happens.
                XXPermissions.with(SetActivity.this.mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_STORAGE_UPDATE_EXPLAIN))).request(new OnPermissionCallback() {
                  @Override
                  public void onGranted(List<String> permissions, boolean all) {
                    if (all){
                      // The download URL is read from the outer response that the nested callbacks
                      // captured.
                      DownloadDialog dialog=new DownloadDialog(SetActivity.this.mContext,response.body().getData().DownloadUrl);
                      dialog.show();
                    }
                  }
                });
              }
            });
          }else if (response.body().getData().CheckResult ==2 ){
            //可以更新，强制更新
            NewVersionDialog dialog=new NewVersionDialog(SetActivity.this.mContext,response.body().getData().VersionDescription,true).setCancelables(false);
            // For CheckResult 2 the dialog is built with true and setCancelables(false) before
            // showing. The confirm path below matches result 1.
            dialog.show();
            dialog.setOkListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                XXPermissions.with(SetActivity.this.mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .interceptor(new PermissionInterceptor(getString(R.string.PERMISSION_STORAGE_UPDATE_EXPLAIN))).request(new OnPermissionCallback() {
                  @Override
                  public void onGranted(List<String> permissions, boolean all) {
                    if (all){
                      DownloadDialog dialog=new DownloadDialog(SetActivity.this.mContext,response.body().getData().DownloadUrl);
                      dialog.show();
                    }
                  }
                });
              }
            });
          }else {
            //已是最新版本
            XToast.toast(SetActivity.this.mContext,"当前已是最新版本");
          }
        }
      }
    });
  }

  /**
   * 退出登录
   * */
  public void loginOut(){
    // Has no parameters; the server is expected to know the session from the request itself.
    PostRequest request = (PostRequest) OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/User/LoginOut")).tag(this);
    request.execute(new JsonCallback<BaseResult<Boolean>>(mContext, true,false) {
      @Override
      public void onSuccess(Response<BaseResult<Boolean>> response) {
        clearData();
      }

      @Override
      public void onError(Response<BaseResult<Boolean>> response) {
        // Calls the base error handling first, then clears local data anyway, so the user is
        // logged out on this device even if the server call fails.
        super.onError(response);
        clearData();
      }
    });
  }

  /**
   * 退出登录之后删除数据
   * */
  public void clearData(){
    // The reminder-read flag is reset before the user info is removed, so the next login starts
    // with reminders unread.
    SPUtils.setIsReminderRead(mContext,false);
    SPUtils.cleanUserInfo(mContext);
    NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);
    notificationManagerCompat.cancelAll();
    // Screens subscribed to LoginMsgBean on the default EventBus receive this with -1 before this
    // screen finishes.
    EventBus.getDefault().post(new LoginMsgBean(-1));
    finish();
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_set;
  }

  /**
   * Every id listed here goes to this one method. The ids must exist in activity_set, because
   * ButterKnife treats click targets as required.
   */
  @OnClick({R.id.lay_cache, R.id.lay_binding,R.id.lay_sdk_manage_empower,R.id.lay_version,
          R.id.lay_message,R.id.lay_address,R.id.lay_help,R.id.iv_back,
          R.id.lay_shared_list,R.id.lay_empower,R.id.lay_definition,R.id.lay_about,
    R.id.lay_sdk_manage,R.id.lay_unsubscribe,R.id.lay_account_security,
    R.id.tv_cut_account, R.id.tv_out_account,R.id.lay_agreement,R.id.lay_permission_explain,
    R.id.lay_collection_list,R.id.lay_privacy_statement})
  public void onViewClicked(View view) {
    // A second guard on top of ButterKnife's debouncing: taps that ClickUtils counts as a fast
    // double click are dropped.
    if (ClickUtils.isFastDoubleClick()){
      return;
    }
    switch (view.getId()) {
      case R.id.lay_unsubscribe://注销账号
        startActivity(new Intent(mContext, UnsubscribeActivity.class));
        break;
      case R.id.lay_message://消息
        startActivity(new Intent(mContext, SetMessageActivity.class));
        break;
      case R.id.lay_help://帮助
        startActivity(new Intent(mContext, MessageActivity.class));
        break;
      case R.id.lay_about://关于
        startActivity(new Intent(mContext, AboutUsActivity.class));
        break;
      case R.id.lay_sdk_manage_empower: //sdk管理授权
        startActivity(new Intent(mContext, SDKManageActivity.class));
        break;
      case R.id.lay_empower: //授权管理
        startActivity(new Intent(mContext, EmpowerManagementActivity.class));
        break;
      case R.id.lay_shared_list:   //个人信息共享清单
        // Web pages open in WebViewActivity with a "title" extra and a "url" extra built by
        // Api.getUrlFilter from a hash route.
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "个人信息共享清单").putExtra("url",Api.getUrlFilter("#/userInfoShareListExplain")));
        break;
      case R.id.lay_sdk_manage://第三方sdk列表
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "第三方SDK列表").putExtra("url",Api.getUrlFilter("#/tripartiteSDKListExplain")));
        break;
      case R.id.lay_collection_list://个人信息收集清单
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "个人信息收集清单").putExtra("url",Api.getUrlFilter("#/userInfoCollectListExplain")));
        break;
      case R.id.lay_permission_explain://应用权限说明
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "应用权限说明").putExtra("url",Api.getUrlFilter("#/competenceExplain")));
        break;
      case R.id.lay_agreement: //用户协议
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "用户服务协议").putExtra("url",Api.getUrlFilter("#/userAgreementUntitled")));
        break;
      case R.id.lay_privacy_statement://隐私声明
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "一起卖家纺隐私声明").putExtra("url",Api.getUrlFilter("#/privacyStatement")));
        break;
      case R.id.lay_account_security: //账号安全
        startActivity(new Intent(mContext, AccountSecurityActivity.class));
        break;
      case R.id.lay_definition: //默认收货信息
        startActivity(new Intent(mContext, ShippingInfoActivity.class));
        break;
      case R.id.lay_address: //收货地址管理
        startActivity(new Intent(mContext, AddressManagementActivity.class));
        break;
      case R.id.lay_binding: //绑定账号
        startActivity(new Intent(mContext, BindAccountActivity.class));
        break;
      case R.id.lay_version:
        checkVersion();
        break;
      case R.id.lay_cache: //清除缓存
        // The cache is cleared only after the user confirms; dismissing the dialog leaves it
        // untouched.
        HintConfirmDialog confirmDialog=new HintConfirmDialog(mContext,"提示","您确定要清除缓存？");
        confirmDialog.show();
        confirmDialog.setOkListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // First the cache directory is deleted, then GlideUtil's cache is cleared, then the
            // size is read again, so the label reflects both clears.
            clearCache();
            GlideUtil.getInstance().clearImageAllCache(mContext);
            tvCache.setText(GlideUtil.getInstance().getCacheSize(mContext));
            confirmDialog.dismiss();
          }
        });
        break;
      case R.id.iv_back://返回
        finish();
        break;
      case R.id.tv_cut_account:
        // Switching account only closes this screen, the same as the back arrow; no data is
        // cleared.
        finish();
        break;
      case R.id.tv_out_account:     //退出登录
        loginOut();
        break;
    }
  }

  /**
   * Deletes the app cache directory recursively; any exception is printed and swallowed.
   */
  private void clearCache() {
    //清除当前应用缓存
    try {
      deleteFile(this.getCacheDir().getAbsoluteFile());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Deletes depth-first, because a directory can only be deleted once it is empty. For
   * cache/a/b.txt the order is b.txt, then a, then cache itself. Return values from delete are
   * ignored, and errors at any level are printed and stop only that call.
   */
  public void deleteFile(File file) {
    try {
      if (file.exists()) {
        if (file.isFile()) {
          file.delete();
        } else if (file.isDirectory()) {
          File files[] = file.listFiles();
          for (int i = 0; i < files.length; i++) {
            deleteFile(files[i]);
          }
        }
        // Deletes the directory itself once its children are gone, including the root that was
        // passed in.
        file.delete();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
