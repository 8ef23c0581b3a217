/*
 * A screen with a title and two click targets: iv_back closes the activity, and iv_copy puts a
 * fixed URL string on the system clipboard and shows a toast. The generated binding class connects
 * the views and the click handler, and getLayoutId supplies the layout that the binding searches.
 */
package com.cyvirex.selltogether.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.XToast;

public class ReleaseRiskControlTutorialActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.activity_release_risk_control_tutorial));
    }

    @Override
    public void initData() {
        super.initData();
    }


    @OnClick({R.id.iv_back, R.id.iv_copy})
    public void onViewClicked(View view) {
        // Clicks that ClickUtils reports as a fast double click are dropped, so a quick second tap
        // does not copy or finish twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_copy:
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is labelled "text", and setPrimaryClip replaces whatever the clipboard
                // held before.
                cmb.setPrimaryClip(ClipData.newPlainText("text", "https://www.mall.example/member/order/pdd_order_list"));
                if (cmb.hasPrimaryClip()) {
                    ClipData cd = cmb.getPrimaryClip();
                    ClipData.Item item = cd.getItemAt(0);
                    item.getText();
                }
                XToast.toast(mContext, "复制成功");
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_risk_control_tutorial;
    }
}
