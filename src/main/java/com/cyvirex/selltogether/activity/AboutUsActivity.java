/*
 * Shows the About screen: initView wires clicks through the data-binding object and fills in the
 * title and the version name, and onClick closes the screen when the back icon is tapped.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.databinding.ActivityAboutUsBinding;
import com.cyvirex.selltogether.util.CommonUtilMJF;

/**
 * 关于我们：应用名称与当前版本号
 */
public class AboutUsActivity extends BaseBindingActivity<ActivityAboutUsBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        binding.setOnClick(this);
        binding.rootTitle.tvTitle.setText(getString(R.string.activity_about_us));
        binding.tvVersion.setText("V" + CommonUtilMJF.versionName(mContext));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon is the only view handled here; any other view routed to this listener
            // has no effect.
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
