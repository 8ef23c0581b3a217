/*
 * Bottom dialog that sends one goods item (goodsId) to external selling platforms, in either a
 * single-platform mode or a multi-platform batch mode. The constructor builds both platform grids
 * and starts three independent requests: the batch switch, the authorized-account list and the
 * prior-upload list. The switch answer decides which grid is shown. Tapping a platform that needs
 * authorization goes through empowerCheck, which may load an auth page into the embedded WebView;
 * that page reports back through the "android" JavaScript bridge (authCallBack). Single mode then
 * ends in getOneClickUploadTips and jumpUpload, while batch mode runs the checks in onViewClicked
 * before AuthSetSelectPlatform and postBatchUpload. The flag fields are written by asynchronous
 * callbacks and read by the upload button, so their values depend on which responses have already
 * arrived; the EventBus registration made in the constructor is undone in dismiss.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.AuthShopSettingActivity;
import com.cyvirex.selltogether.activity.UploadRecordsActivity;
import com.cyvirex.selltogether.activity.WebViewActivity;
import com.cyvirex.selltogether.adapter.QuickUploadAdapter;
import com.cyvirex.selltogether.adapter.GoodsShareAdapter;
import com.cyvirex.selltogether.bean.AuthResultBean;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.BatchUploadBean;
import com.cyvirex.selltogether.bean.FreightTemplateBean;
import com.cyvirex.selltogether.bean.OneClickUploadMsgBean;
import com.cyvirex.selltogether.bean.OneClickUploadTipsBean;
import com.cyvirex.selltogether.bean.ShareBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All setup happens in the constructor, so show() only reveals views that are already prepared,
 * while the startup requests may still be in flight.
 */
public class QuickUploadDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view_upload)
    RecyclerView mRecyclerViewUpload;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Holds the WebView and its progress bar; the close button checks this layout's visibility to
     * decide between leaving the auth page and closing the whole dialog.
     */
    @BindView(R.id.lay_webview)
    LinearLayout layWebview;
    @BindView(R.id.tv_upload_hint)
    TextView tvUploadHint;
    @BindView(R.id.tv_empower_hint)
    TextView tvEmpowerHint;
    @BindView(R.id.recycler_view_batch_upload)
    RecyclerView mRecyclerViewBatchUpload;
    /**
     * Single-platform grid container; it and layBatchUpload are switched as a pair, so exactly one
     * is visible after the switch state is known.
     */
    @BindView(R.id.lay_upload)
    LinearLayout layUpload;
    @BindView(R.id.lay_batch_upload)
    LinearLayout layBatchUpload;
    /**
     * Made visible once the switch state arrives and again when an authorization callback returns
     * from the WebView.
     */
    @BindView(R.id.lay_content)
    LinearLayout layContent;

    /**
     * Sent with the upload-tips, upload-list and batch-upload requests to identify the goods item.
     */
    private int goodsId = 0;
    private Context mContext;
    private GoodsShareAdapter mUploadAdapter;
    private QuickUploadAdapter mBatchUploadAdapter;

    /**
     * Recounted from the selected batch entries on every upload-button press, after being reset to
     * zero.
     */
    private int selectPlatformsNumber = 0;
    private int savePlatformsNumber = 0;
    /**
     * Set by empowerCheck from the tapped platform key; used for the auth page title and passed on
     * to UploadDialog.
     */
    private String dialogTitle = "";

    /**
     * Single-mode entries: six platforms plus a local "more" entry; mBatchUploadDatas holds only
     * the first four platforms, and getEmpowerSelectCheckList mutates those beans in place (state,
     * title, user id, selection).
     */
    private List<ShareBean> mUploadDatas = new ArrayList<>();
    private List<ShareBean> mBatchUploadDatas = new ArrayList<>();

    /**
     * Starts false, so any callback that runs before getBatchOnekeySwitch answers takes the
     * single-platform path.
     */
    private boolean isOpenBatchUpload = false;//是否开通智能上传服务（多平台上传）

    //淘宝（天猫）
    private List<FreightTemplateBean> mTopFreightDatas = new ArrayList<>();
    private long topExternalId = 0;
    private int top_floor_price = 1;
    private int top_profit_selce = 1;//设置相对利润的情况下使用：利润定价，定利润率
    private int top_rate_selce = 1;//设置相对利润的情况下使用：最高标价，最低标价
    private int top_profit_set_type = 0;//绝对利润 or 相对利润
    private double topFixProfit = 0.0;//绝对利润 固定利润
    private double topProfitRate = 0.0;//绝对利润 利润百分比
    private int top_shelf_status = 0;
    private boolean isOpenTopFreight = false;

    //拼多多
    private List<FreightTemplateBean> mPinduoduoFreightDatas = new ArrayList<>();
    private long pinduoduoExternalId = 0;
    private boolean isOpenPinduoduoFreight = false;
    private int pinduoduo_profit_set_type = 2;//绝对利润 or 相对利润

    /**
     * Cleared and refilled on each authorized-account list response, one token per batch key; if
     * the list holds two tokens with the same key, the later one is kept.
     */
    private AuthResultBean.OnekeyAccessToken mTopData;
    private AuthResultBean.OnekeyAccessToken mPinduoduoData;
    private AuthResultBean.OnekeyAccessToken mDoudianData;
    private AuthResultBean.OnekeyAccessToken mAlibabaData;

    /**
     * The isEmpower flags are written only by checkPlatformSelectState, which only sets them to
     * true, so once true they stay true while this dialog lives.
     */
    boolean isEmpowerTop = false;
    /**
     * The isUploaded flags are cleared and recomputed by getOneClickUploadList, and only when that
     * response holds a non-empty list.
     */
    boolean isUploadedTop = false;

    boolean isEmpowerPinduoduo = false;
    boolean isUploadedPinduoduo = false;

    boolean isEmpowerDoudian = false;
    boolean isUploadedDoudian = false;

    boolean isEmpowerAlibaba = false;
    boolean isUploadedAlibaba = false;

    /**
     * The isXxxUpload flags mirror which batch entries are selected; they are recomputed each time
     * the upload button is pressed.
     */
    boolean isTopUpload = false;
    boolean isPinduoduoUpload = false;
    boolean isDoudianUpload = false;
    boolean isAlibabaUpload = false;

    /**
     * Lets anonymous listeners dismiss this dialog, which routes through the overridden dismiss
     * and its EventBus unregister.
     */
    private QuickUploadDialog mQuickUploadDialog = this;

    public QuickUploadDialog(final Context mContext, int goodsId) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.goodsId = goodsId;
        // Window features must be requested before setContentView, so this call has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(mContext, R.layout.dialog_quick_upload, null);
        setContentView(view);
        // Binding must follow setContentView so every @BindView field is non-null before the code
        // below touches it.
        ButterKnife.bind(this, view);
        // Full width and wrap-content height, anchored to the bottom edge, so the dialog opens as
        // a bottom sheet.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        // Subscribes onMessageEvent to OneClickUploadMsgBean posts; the matching unregister
        // happens in dismiss.
        EventBus.getDefault().register(this);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webview.getLayoutParams();
        // The WebView gets 70 percent of the screen height; with a 2400 px screen this gives 2400
        // * 7 / 10 = 1680. The multiplication comes first, so integer division loses at most a
        // fraction of a pixel.
        layoutParams.height = CommonUtilMJF.getScreenHeight(mContext) * 7 / 10;
        webview.setLayoutParams(layoutParams);

        // Configures the WebView before empowerCheck can first call loadUrl on it.
        initWebView();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The third argument is the platform key: it is sent as Etp and matched against the
        // server's etp values, while "more" is handled locally and never sent.
        mUploadDatas.add(new ShareBean("淘宝", R.mipmap.icon_upload_taobao, "top"));
        mUploadDatas.add(new ShareBean("拼多多", R.mipmap.icon_upload_pinduoduo, "pinduoduo"));
        mUploadDatas.add(new ShareBean("抖音", R.mipmap.icon_upload_tiktok, "doudianproduct"));
        mUploadDatas.add(new ShareBean("阿里", R.mipmap.icon_upload_ali, "alibaba"));
        mUploadDatas.add(new ShareBean("有赞", R.mipmap.icon_upload_youzan, "youzan"));
        mUploadDatas.add(new ShareBean("微店", R.mipmap.icon_upload_weidian, "weidian"));
        mUploadDatas.add(new ShareBean("更多", R.mipmap.icon_upload_more, "more"));
        mUploadAdapter = new GoodsShareAdapter(mUploadDatas);
        // Five columns, so the seven single-mode entries wrap onto two rows.
        mRecyclerViewUpload.setLayoutManager(new CustomGridLayoutManager(mContext, 5, false));
        mRecyclerViewUpload.setAdapter(mUploadAdapter);

        // Same keys as the first four single-mode entries; matching in getEmpowerSelectCheckList
        // and the upload checks goes by these key strings, not by position.
        mBatchUploadDatas.add(new ShareBean("淘宝", R.mipmap.icon_upload_taobao, "top"));
        mBatchUploadDatas.add(new ShareBean("拼多多", R.mipmap.icon_upload_pinduoduo, "pinduoduo"));
        mBatchUploadDatas.add(new ShareBean("抖音", R.mipmap.icon_upload_tiktok, "doudianproduct"));
        mBatchUploadDatas.add(new ShareBean("阿里", R.mipmap.icon_upload_ali, "alibaba"));
        mBatchUploadAdapter = new QuickUploadAdapter(mBatchUploadDatas);
        // Four columns hold the four batch platforms in one row.
        mRecyclerViewBatchUpload.setLayoutManager(new CustomGridLayoutManager(mContext, 4, false));
        mRecyclerViewBatchUpload.setAdapter(mBatchUploadAdapter);

        mUploadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The long double-tap guard stops repeated taps, each of which would start another
                // authorization request.
                if (ClickUtils.isFastDoubleClickLong()){
                    return;
                }
                switch (view.getId()) {
                    case R.id.lay_all:
                        // Does nothing further when CommonUtilMJF.isLogin reports that the user is
                        // not logged in.
                        if (!CommonUtilMJF.isLogin(mContext)) {
                            return;
                        }
                        // "more" closes this dialog and opens PCUploadDialog instead of asking the
                        // server.
                        if (TextUtils.equals(mUploadDatas.get(position).getValue(), "more")) {
                            //其他上传入口
                            dismiss();
                            new PCUploadDialog(mContext).show();
                        } else {
                            //授权检测，如果授权了直接上传，如果没授权就跳转授权
                            empowerCheck(mUploadDatas.get(position).getValue(), position, "");

                        }
                        break;
                }
            }
        });

        // Batch taps have no double-tap guard; a tap either starts authorization or flips the
        // selection.
        mBatchUploadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        if (!CommonUtilMJF.isLogin(mContext)) {
                            return;
                        }
                        // State 0 (unauthorized) and state 2 (expired) both send the stored
                        // etp_user_id, so the server can re-authorize that account. Only state 1
                        // entries can be selected.
                        if (mBatchUploadAdapter.getData().get(position).getState() == 0) {//未授权
                            empowerCheck(mBatchUploadAdapter.getData().get(position).getValue(), position, mBatchUploadAdapter.getData().get(position).getEtp_user_id());
                        } else if (mBatchUploadAdapter.getData().get(position).getState() == 2) {//授权过期
                            empowerCheck(mBatchUploadAdapter.getData().get(position).getValue(), position, mBatchUploadAdapter.getData().get(position).getEtp_user_id());
                        } else {
                            // Flipping the selection changes only local state; the server hears of
                            // it only in AuthSetSelectPlatform when the upload is confirmed.
                            mBatchUploadAdapter.getData().get(position).setSelect(!mBatchUploadAdapter.getData().get(position).isSelect());
                            mBatchUploadAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        // These three requests run independently and may complete in any order; none waits for
        // another.
        getBatchOnekeySwitch();
        getEmpowerSelectCheckList();

        getOneClickUploadList();
    }

    /**
     * 设置WebView属性
     */
    public void initWebView() {

        // JavaScript must be enabled for the auth pages and for the bridge methods to be callable.
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);

        // Exposes this dialog to page scripts as "android". On API 17 and later, only the
        // @JavascriptInterface methods (getApiVersion and authCallBack) can be called.
        webview.addJavascriptInterface(this,"android");

        // Caching is disabled, so each authorization page is fetched fresh rather than replayed.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // Mixed-content mode exists only from API 21, hence the version check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许混合内容（https页面加载http资源）

        registerForContextMenu(webview);

        // WebView reports progress from 0 to 100, which feeds the bar directly.
        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // App schemes and tel: links go to the system through ACTION_VIEW. If no app
                // handles one, startActivity throws, and the catch still returns true so the
                // WebView does not try to load the unknown scheme itself.
                try {
                    //第三方应用的链接交给系统打开
                    if(url.startsWith("youku://") || url.startsWith("openapp.jdmobile://") || url.startsWith("alipays://")
                            || url.startsWith("weixin://") || url.startsWith("tel:")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        mContext.startActivity(intent);
                        return true;
                    }
                    // URLs starting with "scheme:" are handed to the system in the same way.
                    if (url.startsWith("scheme:")||url.startsWith("scheme:")){
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        mContext.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    //没有安装相应应用
                    return true;
                }

                // Every other URL is loaded in this same view, so navigation stays inside the
                // dialog and the callback page can reach the bridge.
                view.loadUrl(url);
                //返回true说明你已经处理url了，如果返回false，当前WebView会加载该url
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden when a page finishes and shown again in onPageStarted for each
                // new navigation.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Any certificate error aborts the load, so a page with a bad certificate never
            // renders.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时不继续加载页面
                handler.cancel();
            }
        });
    }

    /**--------------start js 调用---------------**/

    /**
     * 获取 Api Versions
     * @return apiversion
     */
    @JavascriptInterface
    public String getApiVersion(){
        // The constant is turned into a String by concatenation for the page script.
        return Api.API_VERSIONS + "";
    }

    /**
     * 授权回调，获取 accessToken
     */
    @JavascriptInterface
    public void authCallBack(String etp, String etpUserId, String etpToken, String etpUserName, String etpName){

        // Only the account fields are logged; the token is not included.
        XLog.d(XLog.LOG_TAG, "授权成功：etp = " + etp + " etp_user_id = " + etpUserId
                + " etp_user_name = " + etpUserName + " etp_name = " + etpName);

        // Builds the token bean from the bridge arguments. Its etp field is filled from etpName,
        // while the etp argument is only logged.
        AuthResultBean.OnekeyAccessToken data = new AuthResultBean.OnekeyAccessToken();
        data.setEtp(etpName);
        data.setEtp_user_id(etpUserId);
        data.setEtp_token(etpToken);
        data.setEtp_user_name(etpUserName);

        try {
            // Bridge methods run on a WebView background thread, so all view work and
            // WebView.getUrl are posted to the UI thread.
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Acts only when the page currently shown is on the same host as the auth
                    // callback address; otherwise the call is ignored.
                    if (!isAuthCallBackPage(webview.getUrl())) {
                        return;
                    }
                    if (mContext != null) {
                        layWebview.setVisibility(View.GONE);
                        layContent.setVisibility(View.VISIBLE);
                        // Batch mode refreshes the account list to pick up the new authorization.
                        // Single mode goes straight to the upload-history check and then to
                        // UploadDialog with the new token.
                        if (isOpenBatchUpload){
                            getEmpowerSelectCheckList();
                        }else {
                            getOneClickUploadTips(data);
                        }
                        // Restores the normal title that empowerCheck replaced with the
                        // authorization title.
                        setTitleState();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**--------------end js 调用---------------**/

    /**
     * 当前页面是否为授权回调页面（与授权回调地址同一主机）
     */
    private boolean isAuthCallBackPage(String url) {
        // A null or empty URL never counts as the callback page.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        // Compares hosts only, ignoring case; scheme, path and fragment are not checked, so any
        // page on the callback host passes. If either host cannot be parsed, the result is false.
        String callBackHost = Uri.parse(Api.getUrlFilter("#/AuthCallBack")).getHost();
        return host != null && callBackHost != null && host.equalsIgnoreCase(callBackHost);
    }

    private void setTitleState(){
        if (isOpenBatchUpload){
            tvTitle.setText("选择上传平台（可多选）");
        }else {
            tvTitle.setText("我要上传到以下渠道");
        }
    }

    /**
     * 获取当前用户智能上传开通状态（是否显示多平台一键上传）
     */
    private void getBatchOnekeySwitch() {
        // The Boolean in the response decides the mode. Both branches make layContent visible, so
        // the content appears only after this answer arrives.
        NetWorkRequest.getBatchOnekeySwitch(this, new JsonCallback<BaseResult<Boolean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                isOpenBatchUpload = response.body().getData();
                if (isOpenBatchUpload) {
                    layUpload.setVisibility(View.GONE);
                    layBatchUpload.setVisibility(View.VISIBLE);
                    layContent.setVisibility(View.VISIBLE);
                } else {
                    layUpload.setVisibility(View.VISIBLE);
                    layBatchUpload.setVisibility(View.GONE);
                    layContent.setVisibility(View.VISIBLE);
                }
                setTitleState();
            }
        });
    }

    /**
     * 设置当前用户智能上传开通状态
     * @param uploadSwitch 是否开通 1：是 0：否
     */
    private void setBatchOnekeySwitch(int uploadSwitch){
        // The argument is 1 from the open icon and 0 from the close icon.
        NetWorkRequest.postSetBatchOnekeySwitch(this,uploadSwitch, new JsonCallback<BaseResult<Boolean>>(mContext,false) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                // On success the local flag is flipped rather than read from the response or the
                // argument. For example, false plus a tap on the open icon gives true, and the
                // batch grid is shown.
                isOpenBatchUpload = !isOpenBatchUpload;
                if (isOpenBatchUpload){
                    layUpload.setVisibility(View.GONE);
                    layBatchUpload.setVisibility(View.VISIBLE);
                    layContent.setVisibility(View.VISIBLE);
                }else {
                    layUpload.setVisibility(View.VISIBLE);
                    layBatchUpload.setVisibility(View.GONE);
                    layContent.setVisibility(View.VISIBLE);
                }
                setTitleState();
            }
        });
    }

    /**
     * 获取授权链接
     * 如果想要重新授权 wantToAuth =1，其他情况下可以直接跳转到上传页面，不用打开配置项
     * 请求参数   Etp  授权类型
     * Etp_User_Id  商家id
     * View  跳转方式
     * 请求地址   /server/Auth/GetOneKeyAuthResult
     *
     * @param Etp
     * @param position 0,1,2,3，授权信息
     */
    private void empowerCheck(String Etp, int position, String etpUserId){
        // POST parameters: Etp is the platform key, Etp_User_Id is empty for single mode, and View
        // is fixed to "wap".
        HttpParams params = new HttpParams();

        params.put("Etp", Etp);

        //批量授权 选择上传平台，需要商家id
        params.put("Etp_User_Id", etpUserId);

        params.put("View", "wap");

        // This is the same address whose host isAuthCallBackPage compares against the current
        // WebView page.
        params.put("CallBackUrl", Api.getUrlFilter("#/AuthCallBack"));

        PostRequest<BaseResult<AuthResultBean>> request = OkGo.<BaseResult<AuthResultBean>>post(Api.getUrlFilter("/server/Auth/GetOneKeyAuthResult")).params(params);

        // Tagged with this dialog, like the NetWorkRequest calls that receive this as their first
        // argument.
        request.tag(this);

        request.execute(new JsonCallback<BaseResult<AuthResultBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<AuthResultBean>> response) {
                // A null data object leaves the dialog unchanged.
                final AuthResultBean data = response.body().getData();
                if (data != null) {
                    // Set before branching, so the auth title and a later jumpUpload both use the
                    // name of the platform that was just tapped.
                    dialogTitle = CommonUtilMJF.empowerTypeNameChange(Etp);
                    // When the server sets wantToOrder to 1 for the "pinduoduo" key, a tips dialog
                    // is shown first, and the auth page is loaded only after the user confirms it.
                    if (data.getWantToOrder() == 1 && TextUtils.equals(Etp, "pinduoduo")) {
                        //拼多多授权提示
                        EmpowerTipsDialog dialog = new EmpowerTipsDialog(mContext);
                        dialog.show();
                        dialog.setEmpowerListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                                webview.loadUrl(CommonUtilMJF.stringUrl(data.getAuthUrl()));
                                layWebview.setVisibility(View.VISIBLE);

                                tvTitle.setText(dialogTitle + "授权");
                            }
                        });
                    } else {
                        // wantToAuth == 1 means the account must be (re)authorized: the auth URL
                        // is opened in the embedded WebView, which is then shown over the content.
                        if (data.getWantToAuth() == 1) {
                            webview.loadUrl(CommonUtilMJF.stringUrl(data.getAuthUrl()));
                            layWebview.setVisibility(View.VISIBLE);

                            tvTitle.setText(dialogTitle + "授权");
                        } else {
                            // No authorization is needed here. Batch mode re-reads the account
                            // list; single mode continues to the upload-history check using the
                            // server's auth info, and does nothing if that info is null.
                            if (isOpenBatchUpload){
                                //从接口获取页面转态
                                getEmpowerSelectCheckList();
                            }else if (data.getOnekeyAuthInfo() != null) {
                                //是否上传过该商品
                                getOneClickUploadTips(data.getOnekeyAuthInfo());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 根据授权获取当前用户授权列表,选择上传平台列表
     */
    public void getEmpowerSelectCheckList(){
        NetWorkRequest.getEmpowerSelectCheckList(this,new JsonCallback<BaseResult<List<AuthResultBean.OnekeyAccessToken>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<AuthResultBean.OnekeyAccessToken>>> response) {

                // Tokens are cleared first so that a platform missing from the new list ends up
                // null. This holds only when items is non-null; a null list leaves the tokens null
                // and the grid unchanged.
                mTopData = null;
                mPinduoduoData = null;
                mDoudianData = null;
                mAlibabaData = null;

                if (response.body().getItems() != null) {
                    // Matches each batch entry to the response items by key. Entries with no match
                    // keep their previous state, title and selection.
                    for (int i = 0; i < mBatchUploadAdapter.getData().size(); i++) {
                        for (int u = 0; u < response.body().getItems().size(); u++) {
                            if (TextUtils.equals(mBatchUploadAdapter.getData().get(i).getValue(), response.body().getItems().get(u).getEtp())) {
                                // A non-expired token sets state 1 and also selects the entry when
                                // it is marked as a default upload target. Selection is never
                                // cleared here, so the user's own picks survive a refresh.
                                if (response.body().getItems().get(u).getEtp_token_isexpire() == 0) {
                                    mBatchUploadAdapter.getData().get(i).setState(1);//授权
                                    mBatchUploadAdapter.getData().get(i).setTitle(response.body().getItems().get(u).getEtp_user_name());
                                    if (response.body().getItems().get(u).getIs_default_upload() == 1) {
                                        mBatchUploadAdapter.getData().get(i).setSelect(true);//选中
                                    }
                                } else {
                                    mBatchUploadAdapter.getData().get(i).setState(2);//过期授权状态
                                    mBatchUploadAdapter.getData().get(i).setTitle(response.body().getItems().get(u).getEtp_user_name());
                                }
                                // The account id is stored on the entry so a later tap on an
                                // unauthorized or expired entry can pass it to empowerCheck.
                                mBatchUploadAdapter.getData().get(i).setEtp_user_id(response.body().getItems().get(u).getEtp_user_id());
                            }
                        }
                    }
                    mBatchUploadAdapter.notifyDataSetChanged();

                    //校验平台转态
                    checkPlatformSelectState();

                    for (AuthResultBean.OnekeyAccessToken token : response.body().getItems()) {
                        if (TextUtils.equals(token.getEtp(), "top")) {
                            mTopData = token;
                        }
                        if (TextUtils.equals(token.getEtp(), "pinduoduo")) {
                            mPinduoduoData = token;
                        }
                        if (TextUtils.equals(token.getEtp(), "doudianproduct")) {
                            mDoudianData = token;
                        }
                        if (TextUtils.equals(token.getEtp(), "alibaba")) {
                            mAlibabaData = token;
                        }
                    }

                }
            }
        });
    }

    /**
     * 是否上传过该商品
     * 参数 商品id  etp平台 平台店铺名
     * 是否上传过该商品 上传过是否提示内容不为空 否则为空 .
     * @param data
     */
    public void getOneClickUploadTips(AuthResultBean.OnekeyAccessToken data){
        // Asks the server whether this goods item was already uploaded to the given platform and
        // account name.
        NetWorkRequest.getOneClickUploadTips(this,goodsId,data.getEtp(),data.getEtp_user_name(),new JsonCallback<BaseResult<OneClickUploadTipsBean>>(mContext,false) {
            @Override
            public void onSuccess(Response<BaseResult<OneClickUploadTipsBean>> response) {
                if (response.body().getData() != null) {
                    // A non-empty reminder title means the item was already uploaded. The confirm
                    // dialog then continues to jumpUpload only on "继续上传"; "关闭" ends the flow.
                    if (!TextUtils.isEmpty(response.body().getData().getUpLogRemindTitle())) {
                        //有上传记录并提示
                        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "亲，这个商品已经上传过了！", "");
                        dialog.setButtonText("关闭", "继续上传");
                        dialog.show();
                        dialog.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                jumpUpload(data);
                            }
                        });
                    } else {
                        //没有上传记录
                        jumpUpload(data);
                    }
                } else {
                    // No data means no upload record, so the upload starts directly.
                    jumpUpload(data);
                }
            }
        });
    }

    /**
     * 单个平台的上传事件发起
     * @param data
     */
    public void jumpUpload(AuthResultBean.OnekeyAccessToken data){
        // Opens the single-platform UploadDialog with the current dialogTitle and token. Its
        // callback dismisses this dialog as well, and this dialog is also dismissed right after
        // the new one is shown.
        new UploadDialog(mContext,goodsId,dialogTitle,data).setOnCallBackListener(new UploadDialog.CallBack() {
            @Override
            public void onCallBack() {
                mQuickUploadDialog.dismiss();
            }
        }).show();
        dismiss();
    }

    /**
     * 校验平台的授权状态
     */
    private void checkPlatformSelectState() {
        // The empower hint is shown only when no batch entry is in state 1. For example, one
        // expired entry with the rest unauthorized still shows the hint.
        boolean isHaveEmpowered = false;
        for (int i = 0; i < mBatchUploadAdapter.getData().size(); i++) {
            if (mBatchUploadAdapter.getData().get(i).getState() == 1) {
                isHaveEmpowered = true;
                switch (mBatchUploadAdapter.getData().get(i).getValue()) {
                    case "top":
                        isEmpowerTop = true;
                        break;
                    case "pinduoduo":
                        isEmpowerPinduoduo = true;
                        break;
                    case "doudianproduct":
                        isEmpowerDoudian = true;
                        break;
                    case "alibaba":
                        isEmpowerAlibaba = true;
                        break;
                }
            }
        }
        if (isHaveEmpowered) {
            tvEmpowerHint.setVisibility(View.INVISIBLE);
        } else {
            tvEmpowerHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否上传过该商品,上传列表
     */
    public void getOneClickUploadList(){
        NetWorkRequest.getOneClickUploadList(this,goodsId,new JsonCallback<BaseResult<List<OneClickUploadTipsBean>>>(mContext,false,false) {
            @Override
            public void onSuccess(Response<BaseResult<List<OneClickUploadTipsBean>>> response) {
                // The isUploaded flags are cleared only when the list is non-empty; a null or
                // empty list hides the hint and leaves the flags as they were.
                if (response.body().getData() != null && response.body().getData().size() > 0) {

                    isUploadedTop = false;
                    isUploadedPinduoduo = false;
                    isUploadedDoudian = false;
                    isUploadedAlibaba = false;

                    String uploadTips = "";
                    // A record counts as uploaded only when its reminder title is non-empty and
                    // its etp equals one of the four batch keys.
                    for (OneClickUploadTipsBean bean:response.body().getData()) {
                        //有提示内容为已上传平台
                        if (!TextUtils.isEmpty(bean.getUpLogRemindTitle()) && TextUtils.equals(bean.getEtp(),"top")){
                            isUploadedTop = true;
                        }
                        if (!TextUtils.isEmpty(bean.getUpLogRemindTitle()) && TextUtils.equals(bean.getEtp(),"pinduoduo")){
                            isUploadedPinduoduo = true;
                        }
                        if (!TextUtils.isEmpty(bean.getUpLogRemindTitle()) && TextUtils.equals(bean.getEtp(),"doudianproduct")){
                            isUploadedDoudian = true;
                        }
                        if (!TextUtils.isEmpty(bean.getUpLogRemindTitle()) && TextUtils.equals(bean.getEtp(),"alibaba")){
                            isUploadedAlibaba = true;
                        }
                    }
                    if (isUploadedTop || isUploadedPinduoduo || isUploadedDoudian || isUploadedAlibaba){
                        if (isUploadedTop){
                            uploadTips += "淘宝、";
                        }
                        if (isUploadedPinduoduo){
                            uploadTips += "拼多多、";
                        }
                        if (isUploadedDoudian){
                            uploadTips += "抖音、";
                        }
                        if (isUploadedAlibaba){
                            uploadTips += "阿里、";
                        }
                        // For example, "top" and "alibaba" build "淘宝、阿里、", which cutStringTail
                        // trims before it is shown.
                        uploadTips = CommonUtilMJF.cutStringTail(uploadTips);
                        tvUploadHint.setText("温馨提示：您已上传过该商品至 " + uploadTips);
                        tvUploadHint.setVisibility(View.VISIBLE);
                    }else {
                        tvUploadHint.setVisibility(View.INVISIBLE);
                    }

                }else {
                    tvUploadHint.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 加入上传列表
     */
    public void postBatchUpload() {

        // Builds a comma-joined list of the selected keys whose platforms are not yet uploaded.
        // For example, with "top" and "pinduoduo" selected and "top" already uploaded, it gives
        // "pinduoduo," before the tail cut.
        String etps = "";

        for (int i = 0;i<mBatchUploadAdapter.getData().size();i++){
            //已选中，未上传过
            if (mBatchUploadAdapter.getData().get(i).isSelect()){

                if (TextUtils.equals(mBatchUploadAdapter.getData().get(i).getValue(),"top") && !isUploadedTop) {
                    etps += mBatchUploadAdapter.getData().get(i).getValue() + ",";
                }
                if (TextUtils.equals(mBatchUploadAdapter.getData().get(i).getValue(),"pinduoduo") && !isUploadedPinduoduo) {
                    etps += mBatchUploadAdapter.getData().get(i).getValue() + ",";
                }
                if (TextUtils.equals(mBatchUploadAdapter.getData().get(i).getValue(),"doudianproduct") && !isUploadedDoudian) {
                    etps += mBatchUploadAdapter.getData().get(i).getValue() + ",";
                }
                if (TextUtils.equals(mBatchUploadAdapter.getData().get(i).getValue(),"alibaba") && !isUploadedAlibaba) {
                    etps += mBatchUploadAdapter.getData().get(i).getValue() + ",";
                }

            }

        }

        etps = CommonUtilMJF.cutStringTail(etps);

        NetWorkRequest.postBatchUpload(this,goodsId,etps,new JsonCallback<BaseResult<BatchUploadBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<BatchUploadBean>> response) {
                if (response.body().getData() != null) {
                    //上传记录状态已更新
                    Constant.isNeedUpdateUploadRecordCount = true;
                    Constant.UPLOAD_RECORD_COUNTER = 30;
                    // When the server gathered errors, they are shown and this dialog stays open;
                    // otherwise a toast confirms the enqueue and the dialog closes.
                    if (!TextUtils.isEmpty(response.body().getData().getGatheredErrorMsg())) {
                        HintConfirmCloseDialog dialog = new HintConfirmCloseDialog(mContext, "提示", response.body().getData().getGatheredErrorMsg());
                        dialog.setButtonText("", "我知道啦");
                        dialog.show();
                    } else {
                        XToast.toast(mContext, "已加入上传列表");
                        mQuickUploadDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * 发送选择为上传平台的列表
     *
     * @param isTop         淘系
     * @param isPinduoduo   拼多多
     * @param isDoudian     抖音
     * @param isAlibaba     阿里
     */
    public void AuthSetSelectPlatform(boolean isTop, boolean isPinduoduo, boolean isDoudian, boolean isAlibaba){
        // The selection is saved without waiting: postBatchUpload is called straight after this,
        // and a failure here only means no log line.
        NetWorkRequest.AuthSetSelectPlatform(this,isTop,isPinduoduo,isDoudian,isAlibaba,new JsonCallback<BaseResult<Boolean>>(mContext,false,false) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XLog.d(XLog.LOG_TAG,"选择上传平台设置成功");
            }
        });
    }

    /**
     * 订阅上传记录变化
     * @param statusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OneClickUploadMsgBean statusBean){
        // Runs on the main thread; each posted event refreshes account states and the upload hint,
        // and a null event is ignored.
        if (statusBean != null){
            getEmpowerSelectCheckList();
            getOneClickUploadList();
        }
    }

    /**
     * 释放
     */
    @Override
    public void dismiss() {
        // Unregistering here pairs with the constructor's register, so events stop reaching a
        // closed dialog.
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_close, R.id.tv_batch_upload_set, R.id.iv_upload_switch, R.id.iv_upload_switch_a, R.id.tv_upload, R.id.iv_course, R.id.tv_hint})
    public void onViewClicked(View view) {
        // The short double-tap guard applies to every bound button.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_upload_switch://打开图标
                setBatchOnekeySwitch(1);
                break;
            case R.id.iv_upload_switch_a://关闭图标
                setBatchOnekeySwitch(0);
                break;
            case R.id.iv_close:
                // While the auth page is showing, close only hides it and restores the title; a
                // second close dismisses the dialog.
                if (layWebview.getVisibility() == View.VISIBLE) {
                    layWebview.setVisibility(View.GONE);
                    setTitleState();
                }else {
                    mQuickUploadDialog.dismiss();
                }
                break;
            case R.id.iv_course://课程
                mContext.startActivity(new Intent(mContext,WebViewActivity.class)
                        .putExtra("title","课程详情")
                        .putExtra("url",Api.H5_TRAINING_CAMP + "?courseId=7936"));
                break;
            case R.id.tv_upload:
                // All per-press state is reset before the selection is counted.
                isTopUpload = false;
                isPinduoduoUpload = false;
                isDoudianUpload = false;
                isAlibabaUpload = false;
                selectPlatformsNumber = 0;
                savePlatformsNumber = 0;

                boolean canUpload = false;

                //选中的平台数量
                for (ShareBean bean : mBatchUploadAdapter.getData()) {
                    if (bean.isSelect()) {
                        selectPlatformsNumber++;
                        canUpload = true;
                    }
                    if (bean.isSelect() && TextUtils.equals(bean.getValue(), "top")) {
                        isTopUpload = true;
                    }
                    if (bean.isSelect() && TextUtils.equals(bean.getValue(), "pinduoduo")) {
                        isPinduoduoUpload = true;
                    }
                    if (bean.isSelect() && TextUtils.equals(bean.getValue(), "doudianproduct")) {
                        isDoudianUpload = true;
                    }
                    if (bean.isSelect() && TextUtils.equals(bean.getValue(), "alibaba")) {
                        isAlibabaUpload = true;
                    }
                }
                // With no platform selected, a prompt is shown and every later step is skipped.
                if (!canUpload) {
                    //没有选择平台提示
                    HintConfirmCloseDialog dialog = new HintConfirmCloseDialog(mContext, "提示", "请选择上传平台");
                    dialog.setButtonText("确定", "");
                    dialog.show();
                    canUpload = false;
                }else {
                    canUpload = true;
                }

                if (canUpload) {
                    // Blocks the upload once 50 or more uploads are already in progress; if
                    // Constant.UPLOAD_RECORD_COUNT is null, this check is skipped.
                    if (Constant.UPLOAD_RECORD_COUNT != null && Constant.UPLOAD_RECORD_COUNT.getUploadingCount() >= 50) {
                        //列表条数已上限
                        HintConfirmCloseDialog hintConfirmCloseDialog = new HintConfirmCloseDialog(mContext, "提示", "上传队列已达上限，请稍后再试");
                        hintConfirmCloseDialog.setShowClose(true);
                        hintConfirmCloseDialog.setButtonText("上传设置", "上传列表");
                        hintConfirmCloseDialog.show();
                        hintConfirmCloseDialog.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //上传列表
                                hintConfirmCloseDialog.dismiss();
                                mContext.startActivity(new Intent(mContext, UploadRecordsActivity.class));
                                mQuickUploadDialog.dismiss();
                            }
                        });
                        // The left button "上传设置" opens the shop settings screen with type 1; the
                        // right button opens the upload records screen. Both close this dialog.
                        hintConfirmCloseDialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //管理授权，选择上传平台
                                hintConfirmCloseDialog.dismiss();
                                mContext.startActivity(new Intent(mContext, AuthShopSettingActivity.class).putExtra("type",1));
                                mQuickUploadDialog.dismiss();
                            }
                        });
                        canUpload = false;
                    }
                }

                // Handles a mix of uploaded and new platforms. A platform is counted only if it is
                // authorized, selected and either uploaded or not. For example, with "top"
                // uploaded and "pinduoduo" new, both selected, the dialog lists 淘宝 as done and 拼多多
                // as next; OK saves the selection and uploads, and postBatchUpload skips the
                // uploaded one.
                if (canUpload) {
                    //提示仅上传未上传的商品，关闭去授权，确定上传
                    String uploadTips = "";

                    if (isEmpowerTop && isUploadedTop && isTopUpload) {
                        uploadTips += "淘宝、";
                    }
                    if (isEmpowerPinduoduo && isUploadedPinduoduo && isPinduoduoUpload) {
                        uploadTips += "拼多多、";
                    }
                    if (isEmpowerDoudian && isUploadedDoudian && isDoudianUpload) {
                        uploadTips += "抖音、";
                    }
                    if (isEmpowerAlibaba && isUploadedAlibaba && isAlibabaUpload) {
                        uploadTips += "阿里、";
                    }

                    String beUploadTips = "";

                    if (isEmpowerTop && !isUploadedTop && isTopUpload) {
                        beUploadTips += "淘宝、";
                    }
                    if (isEmpowerPinduoduo && !isUploadedPinduoduo && isPinduoduoUpload) {
                        beUploadTips += "拼多多、";
                    }
                    if (isEmpowerDoudian && !isUploadedDoudian && isDoudianUpload) {
                        beUploadTips += "抖音、";
                    }
                    if (isEmpowerAlibaba && !isUploadedAlibaba && isAlibabaUpload) {
                        beUploadTips += "阿里、";
                    }

                    uploadTips = CommonUtilMJF.cutStringTail(uploadTips);
                    beUploadTips = CommonUtilMJF.cutStringTail(beUploadTips);

                    if (!TextUtils.isEmpty(uploadTips) && !TextUtils.isEmpty(beUploadTips)) {
                        HintConfirmCloseDialog hintConfirmCloseDialog = new HintConfirmCloseDialog(mContext, "提示", "商品已上传 " + uploadTips + "\n"
                                + "将继续上传至 " + beUploadTips);
                        hintConfirmCloseDialog.setButtonText("关闭", "确定");
                        hintConfirmCloseDialog.show();
                        hintConfirmCloseDialog.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hintConfirmCloseDialog.dismiss();
                                AuthSetSelectPlatform(isTopUpload,isPinduoduoUpload,isDoudianUpload,isAlibabaUpload);
                                postBatchUpload();
                            }
                        });
                        canUpload = false;
                    }
                }

                // Reached only when the mixed case did not apply. If every counted selected
                // platform is already uploaded, for example only "top" is selected and uploaded,
                // the upload is refused.
                if (canUpload) {
                    //提示商品不能重复上传，请选择其他商品
                    String uploadTips = "";

                    if (isEmpowerTop && isUploadedTop && isTopUpload) {
                        uploadTips += "淘宝、";
                    }
                    if (isEmpowerPinduoduo && isUploadedPinduoduo && isPinduoduoUpload) {
                        uploadTips += "拼多多、";
                    }
                    if (isEmpowerDoudian && isUploadedDoudian && isDoudianUpload) {
                        uploadTips += "抖音、";
                    }
                    if (isEmpowerAlibaba && isUploadedAlibaba && isAlibabaUpload) {
                        uploadTips += "阿里、";
                    }

                    uploadTips = CommonUtilMJF.cutStringTail(uploadTips);

                    if (!TextUtils.isEmpty(uploadTips)) {
                        HintConfirmCloseDialog dialog = new HintConfirmCloseDialog(mContext, "不支持重复上传", "商品已上传 " + uploadTips);
                        dialog.setButtonText("", "上传其他商品");
                        dialog.show();
                        canUpload = false;
                    }
                }

                // Reached when no counted selected platform was uploaded before: the selection is
                // saved and the upload is queued without a prompt.
                if (canUpload) {
                    AuthSetSelectPlatform(isTopUpload,isPinduoduoUpload,isDoudianUpload,isAlibabaUpload);
                    postBatchUpload();
                }
                break;
            case R.id.tv_batch_upload_set:
                mContext.startActivity(new Intent(mContext, AuthShopSettingActivity.class).putExtra("type",1));
                break;
            case R.id.tv_hint:
                // Copies a fixed text to the clipboard; the success toast is shown every time this
                // branch runs.
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);//获取剪贴板管理器
                //创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", "www.upload-site.example");
                //将ClipData内容放到系统剪贴板里
                clipboard.setPrimaryClip(mClipData);
                if (clipboard.hasPrimaryClip()){

                    clipboard.getPrimaryClip().getItemAt(0).getText();
                }
                XToast.toast(mContext, "复制成功");
                break;
        }
    }

}
