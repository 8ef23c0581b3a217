/*
 * A static screen showing a shop-information title, with a back button that finishes the activity
 * unless the click comes too quickly after another.
 */
package com.cyvirex.selltogether.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.ClickUtils;

public class ShopInformationActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.activity_shop_information));

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // ClickUtils decides what counts as a fast double click, and such clicks do nothing.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
