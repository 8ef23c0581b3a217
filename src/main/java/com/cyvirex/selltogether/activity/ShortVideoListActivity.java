/*
 * Hosts a ShortVideoFragment in lay_fragment.
 */
package com.cyvirex.selltogether.activity;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.fragment.ShortVideoFragment;

/**
 * 短视频：holds the short-video feed (ShortVideoFragment); opened by a server route.
 */
public class ShortVideoListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_video_list;
    }

    @Override
    protected void initView() {
        // Adds the fragment only when none is there. After recreation the fragment manager
        // restores the earlier one, and adding again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.lay_fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.lay_fragment, new ShortVideoFragment()).commit();
        }
    }
}
