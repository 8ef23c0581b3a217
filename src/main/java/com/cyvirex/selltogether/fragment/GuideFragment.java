/*
 * Fills a guide page as its view is set up: the tag argument picks the picture, and only the final
 * page shows and wires the entry button.
 */
package com.cyvirex.selltogether.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.MainActivity;
import com.cyvirex.selltogether.util.ClickUtils;

/**
 * One full-screen guide picture, chosen by the "tag" argument (0 to 3). The last page adds a
 * button that opens MainActivity and closes the guide.
 */
public class GuideFragment extends BaseFragment {

    /**
     * Page order. Its length also decides which tag counts as the last page.
     */
    private static final int[] GUIDE_IMAGES = {R.mipmap.bg_guide1, R.mipmap.bg_guide2, R.mipmap.bg_guide3, R.mipmap.bg_guide4};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initView() {
        // With no arguments, or no "tag" key, the page shows the first picture.
        int tag = getArguments() != null ? getArguments().getInt("tag", 0) : 0;
        ImageView ivImg = getContentView().findViewById(R.id.iv_img);
        TextView tvExperience = getContentView().findViewById(R.id.tv_experience);
        // The index is clamped: tag 7 shows picture 3 and tag -2 shows picture 0. The button below
        // still appears only when tag is exactly 3.
        ivImg.setImageResource(GUIDE_IMAGES[Math.max(0, Math.min(tag, GUIDE_IMAGES.length - 1))]);
        if (tag == GUIDE_IMAGES.length - 1) {
            tvExperience.setVisibility(View.VISIBLE);
            tvExperience.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The launch is skipped when ClickUtils.isFastDoubleClick() returns true.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    startActivity(new Intent(mContext, MainActivity.class));
                    // Finishing the hosting activity keeps the guide off the back stack, so Back
                    // from MainActivity does not return to it.
                    mActivity.finish();
                }
            });
        }
    }
}
