/*
 * Shows one marketing image per item and, each time performAnimation is called, flips every item
 * that has more than one image to its next image. Each HomeIntegrationBean carries a list of
 * template images, the index of the one on screen (imgPosition) and a flip flag. convert draws the
 * image at that index and stores the bound ImageView in an array by layout position.
 * performAnimation later animates straight on those stored views. The array is sized from the data
 * count at construction, so convert relies on layout positions staying below that count.
 */
package com.cyvirex.selltogether.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeIntegrationBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class HomeSpecialIntegrationAdapter extends BaseQuickAdapter<HomeIntegrationBean, BaseViewHolder> {
    /**
     * Holds one ImageView per layout position, so performAnimation can reach the views without
     * holders; a slot keeps the first view bound to it.
     */
    private ImageView[] ivSpecials = null;

    public HomeSpecialIntegrationAdapter(List<HomeIntegrationBean> datas) {
        super(R.layout.item_special_integration, datas);
        if (ivSpecials == null) {
            // getData() here is the list just handed to super, so the array has one slot per
            // initial item.
            ivSpecials = new ImageView[getData().size()];
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIntegrationBean item) {
        ImageView ivSpecial = helper.getView(R.id.iv_special);
        // Only an empty slot is filled; later binds at the same position leave the stored
        // reference as it is.
        if (ivSpecials[helper.getLayoutPosition()] == null) ivSpecials[helper.getLayoutPosition()] = ivSpecial;

        // The image is picked by imgPosition, which performAnimation advances, so a rebind shows
        // the image currently reached.
        Glide.with(mContext).load(item.getMarketingTemplateImgList().get(item.getImgPosition()).getThumbnailCoverImage())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivSpecial);

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Route and parameters are read when the tap happens, so after a flip the tap
                // follows the image now on screen.
                CommonUtilMJF.activityJump(mContext, item.getMarketingTemplateImgList().get(item.getImgPosition())
                        .getRouteUrl(), item.getMarketingTemplateImgList().get(item.getImgPosition()).getRoutePara(), false);
            }
        });
    }

    public void performAnimation() {
        for (int i = 0; i < getData().size(); i++) {
            int finalI = i;
            ImageView ivSpecial = ivSpecials[finalI];

            // Items with no image list, a single image or no stored view are skipped, since there
            // is nothing to flip to or nothing to animate.
            if (getData().get(i).getMarketingTemplateImgList() == null || getData().get(i).getMarketingTemplateImgList().size() <= 1 || ivSpecial == null)
                continue;

            if (ivSpecial == null) continue;

            // Toggling the flag each call alternates the turn direction: when true the view turns
            // 0 to 90 and comes back from -90 to 0; when false it turns 0 to -90 and comes back
            // from 90 to 0.
            getData().get(i).setFlip(!getData().get(i).isFlip());
            if (getData().get(i).isFlip()) {
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivSpecial, "rotationY", new float[]{0, 90});
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivSpecial, "alpha", new float[]{1f, 0f});
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(animator1).with(animator2);
                // Each half lasts 250 ms, so a full flip takes 500 ms.
                animatorSet.setDuration(250);
                animatorSet.start();
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // Advances with wrap-around: with 3 images and imgPosition 2, index
                        // becomes 3, which is not below 3, so it resets to 0.
                        int index = getData().get(finalI).getImgPosition() + 1;
                        if (index >= getData().get(finalI).getMarketingTemplateImgList().size()) index = 0;
                        getData().get(finalI).setImgPosition(index);
                        // The index is saved before this check, so the bean moves on even when no
                        // image is reloaded.
                        if (mContext == null) return;

                        // The new image is loaded while the view is edge-on and fully transparent,
                        // so the swap is hidden.
                        Glide.with(mContext).load(getData().get(finalI).getMarketingTemplateImgList().get(index).getThumbnailCoverImage())
                                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivSpecial);

                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivSpecial, "rotationY", new float[]{-90, 0f});
                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivSpecial, "alpha", new float[]{0f, 1f});
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(animator1).with(animator2);
                        animatorSet.setDuration(250);
                        animatorSet.start();
                    }
                });
            } else {
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivSpecial, "rotationY", new float[]{0, -90});
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivSpecial, "alpha", new float[]{1f, 0f});
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(animator1).with(animator2);
                animatorSet.setDuration(250);
                animatorSet.start();
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        int index = getData().get(finalI).getImgPosition() + 1;
                        if (index >= getData().get(finalI).getMarketingTemplateImgList().size()) index = 0;
                        getData().get(finalI).setImgPosition(index);
                        if (mContext == null) return;

                        Glide.with(mContext).load(getData().get(finalI).getMarketingTemplateImgList().get(index).getThumbnailCoverImage())
                                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivSpecial);

                        // Coming back from 90 mirrors the other branch, so this flip also looks
                        // like one continuous turn.
                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivSpecial, "rotationY", new float[]{90, 0f});
                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivSpecial, "alpha", new float[]{0f, 1f});
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(animator1).with(animator2);
                        animatorSet.setDuration(250);
                        animatorSet.start();
                    }
                });
            }
        }
    }
}
