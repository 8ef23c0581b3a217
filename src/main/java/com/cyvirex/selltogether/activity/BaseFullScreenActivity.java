package com.cyvirex.selltogether.activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base for screens drawn under a transparent status bar; subclasses switch the status bar text
 * between light and dark themselves as their header changes.
 */
public abstract class BaseFullScreenActivity extends BaseActivity {

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
}
