/*
 * Shows six on/off switch icons, each backed by a boolean preference read through SPUtils.
 * initView loads all six flags, with absent keys read as false, and calls setCutView. setCutView
 * draws every icon from its flag and writes every flag back to preferences. A tap on one switch
 * flips only that flag and calls setCutView again, so the stored value and the icon change
 * together; iv_back just finishes the activity. The flags are the only state, shared by initView,
 * the click handler and setCutView.
 */
package com.cyvirex.selltogether.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.SPUtils;

/**
 * SDK管理
 */
public class SDKManageActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cut_unicorn)
    ImageView ivCutUnicorn;
    @BindView(R.id.iv_cut_umeng)
    ImageView ivCutUmeng;
    @BindView(R.id.iv_cut_baidumap)
    ImageView ivCutBaidumap;
    @BindView(R.id.iv_cut_gt)
    ImageView ivCutGt;
    @BindView(R.id.iv_cut_wx)
    ImageView ivCutWx;
    @BindView(R.id.iv_cut_alipay)
    ImageView ivCutAlipay;
    /**
     * In-memory copies of the six preference values; they hold the current state between clicks,
     * and setCutView persists them.
     */
    private boolean isEmpowerUnicorn = false;
    private boolean isEmpowerUmeng = false;
    private boolean isEmpowerBaidumap = false;
    private boolean isEmpowerGt = false;
    private boolean isEmpowerWx = false;
    private boolean isEmpowerAlipay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.activity_sdk_manage));
        // Each key defaults to false, so on a first launch every switch shows as off.
        isEmpowerUnicorn = SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_UNICORN_SDK, false);
        isEmpowerUmeng = SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_UMENG_SDK, false);
        isEmpowerBaidumap = SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_BAIDUMAP_SDK, false);
        isEmpowerGt = SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_GT_SDK, false);
        isEmpowerWx = SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_WX_SDK, false);
        isEmpowerAlipay = SPUtils.getPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_ALIPAY_SDK, false);
        // Calling setCutView here also writes each loaded value back, so after the first open all
        // six keys exist in preferences, even those that were absent.
        setCutView();
    }


    /**
     * Redraws and saves all six switches on every call, not only the one that changed: a true flag
     * gets icon_switch_a and a false flag gets icon_switch. The views must already be bound,
     * because each ImageView is dereferenced.
     */
    private void setCutView() {
        if(isEmpowerUnicorn){
            ivCutUnicorn.setImageResource(R.mipmap.icon_switch_a);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_UNICORN_SDK, true);
        }else{
            ivCutUnicorn.setImageResource(R.mipmap.icon_switch);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_UNICORN_SDK, false);
        }

        if(isEmpowerUmeng){
            ivCutUmeng.setImageResource(R.mipmap.icon_switch_a);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_UMENG_SDK, true);
        }else{
            ivCutUmeng.setImageResource(R.mipmap.icon_switch);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_UMENG_SDK, false);
        }
        if(isEmpowerBaidumap){
            ivCutBaidumap.setImageResource(R.mipmap.icon_switch_a);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_BAIDUMAP_SDK, true);
        }else{
            ivCutBaidumap.setImageResource(R.mipmap.icon_switch);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_BAIDUMAP_SDK, false);
        }
        if(isEmpowerGt){
            ivCutGt.setImageResource(R.mipmap.icon_switch_a);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_GT_SDK, true);
        }else{
            ivCutGt.setImageResource(R.mipmap.icon_switch);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_GT_SDK, false);
        }
        if(isEmpowerWx){
            ivCutWx.setImageResource(R.mipmap.icon_switch_a);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_WX_SDK, true);
        }else{
            ivCutWx.setImageResource(R.mipmap.icon_switch);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_WX_SDK, false);
        }
        if(isEmpowerAlipay){
            ivCutAlipay.setImageResource(R.mipmap.icon_switch_a);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_ALIPAY_SDK, true);
        }else{
            ivCutAlipay.setImageResource(R.mipmap.icon_switch);
            SPUtils.setPrefBoolean(mContext, Constant.IS_EMPOWER_INIT_ALIPAY_SDK, false);
        }


    }

    @OnClick({R.id.iv_back, R.id.iv_cut_unicorn, R.id.iv_cut_umeng,R.id.iv_cut_baidumap,R.id.iv_cut_gt,R.id.iv_cut_wx,R.id.iv_cut_alipay})
    public void onViewClicked(View view) {
        // Each switch case flips one flag and then saves it through setCutView. For example, with
        // isEmpowerWx false, a tap sets it to true, shows icon_switch_a and stores true under
        // IS_EMPOWER_INIT_WX_SDK; a second tap restores false and icon_switch.
        switch (view.getId()) {
            case R.id.iv_back:
                // No save step is needed on leaving, because setCutView already wrote every
                // toggle.
                SDKManageActivity.this.finish();
                break;
            case R.id.iv_cut_unicorn:
                isEmpowerUnicorn = !isEmpowerUnicorn;
                setCutView();
                break;
            case R.id.iv_cut_umeng:
                isEmpowerUmeng = !isEmpowerUmeng;
                setCutView();
                break;
            case R.id.iv_cut_baidumap:
                isEmpowerBaidumap = !isEmpowerBaidumap;
                setCutView();
                break;
            case R.id.iv_cut_gt:
                isEmpowerGt = !isEmpowerGt;
                setCutView();
                break;
            case R.id.iv_cut_wx:
                isEmpowerWx = !isEmpowerWx;
                setCutView();
                break;
            case R.id.iv_cut_alipay:
                isEmpowerAlipay = !isEmpowerAlipay;
                setCutView();
                break;
        }
    }


    /**
     * The binding looks up its ids in this layout, so each iv_cut id bound there must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdk_manage;
    }
}
