package com.cyvirex.selltogether.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;

/**
 * Base for screens with a white status bar above their content. The layout from getLayoutId is
 * set and bound before initView, and initData follows; requests tagged with the activity are
 * cancelled when it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    private Unbinder unbinder;

    /**
     * Return the layout resource ID set as the content view
     */
    protected abstract int getLayoutId();

    /**
     * Called once the layout is set and bound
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
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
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
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
