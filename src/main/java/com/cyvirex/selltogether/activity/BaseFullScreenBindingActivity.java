/*
 * Makes data-binding screens draw under a transparent status bar with dark status text, in place
 * of the white bar that BaseBindingActivity sets up.
 */
package com.cyvirex.selltogether.activity;

import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Data-binding screen drawn under a transparent status bar.
 */
public abstract class BaseFullScreenBindingActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> {

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
}
