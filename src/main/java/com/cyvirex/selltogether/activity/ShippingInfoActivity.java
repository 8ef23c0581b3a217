/*
 * Edits the default shipper name and phone used when placing an order. On setup it fetches the
 * current values and fills the two fields. Submit trims both fields, requires each to be
 * non-empty, posts them and closes the screen on success.
 */
package com.cyvirex.selltogether.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.UserSubBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * 默认发货信息：下单时默认的发货人姓名与电话
 */
public class ShippingInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private EditText etName;
    private EditText etPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_info;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_shipping_info));
        // Prefill runs once during view setup. If the user types before the response arrives, the
        // response overwrites the fields.
        getShippingInfo();
    }

    /**
     * 下单默认配置
     */
    public void getShippingInfo() {
        OkGo.<BaseResult<UserSubBean>>post(Api.getUrlFilter("/server/Order/PlaceConfig"))
                .tag(this)
                .execute(new JsonCallback<BaseResult<UserSubBean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<UserSubBean>> response) {
                        UserSubBean data = response.body().getData();
                        // With null data the fields keep whatever they held. Null name or phone
                        // values pass through stringEmpty before being set.
                        if (data != null) {
                            etName.setText(CommonUtilMJF.stringEmpty(data.getName()));
                            etPhone.setText(CommonUtilMJF.stringEmpty(data.getPhone()));
                        }
                    }
                });
    }

    /**
     * 保存发货信息
     */
    public void submit() {
        // Both values are trimmed, so input made only of spaces counts as empty and is what gets
        // sent.
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // The name is checked first. With both fields empty only the shipper prompt appears.
        if (TextUtils.isEmpty(name)) {
            XToast.toast(mContext, "请填写发货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            XToast.toast(mContext, "请填写发货人电话");
            return;
        }
        // Sent as form parameters named "name" and "phone".
        HttpParams params = new HttpParams();
        params.put("name", name);
        params.put("phone", phone);
        OkGo.<BaseResult<Object>>post(Api.getUrlFilter("/server/User/DeliverInfoUpdate"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "保存成功");
                        // The screen closes only after the server call succeeds, so a failed save
                        // leaves the entered values in place.
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // A click judged a fast double click is dropped, so one double tap on submit sends one
        // save request.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }
}
