package com.cyvirex.selltogether.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;

/**
 * Base for data-binding screens with a white status bar. The layout from getLayoutId is bound into
 * {@link #binding} before initView, and initData follows.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected Context mContext;
    protected T binding;

    /**
     * Return the data-binding layout resource ID set as the content view
     */
    protected abstract int getLayoutId();

    /**
     * Called once the binding exists
     */
    protected abstract void initView();

    /**
     * Called right after initView
     */
    public void initData() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        initStatusBar();
        initView();
        initData();
    }

    /**
     * White status bar with dark text, content laid out below it.
     */
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        if (binding != null) {
            binding.unbind();
        }
    }
}
