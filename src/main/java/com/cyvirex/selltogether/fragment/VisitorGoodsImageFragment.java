/*
 * Shows one image from the "urls" list in the arguments, at position "index", as a square as wide
 * as the screen. Glide shows a default placeholder while the image loads. index must lie inside
 * the list, or get throws.
 */
package com.cyvirex.selltogether.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.ArrayList;

public class VisitorGoodsImageFragment extends BaseFragment {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    private ArrayList urls = new ArrayList<>();
    private int index = 0;

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visitor_goods_image;
    }

    @Override
    protected void initView() {
        urls = (ArrayList) getArguments().getSerializable("urls");
        index = getArguments().getInt("index", 0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
        // Sets the height to the screen width, so the image area is square when the view fills the
        // screen's width.
        layoutParams.height = CommonUtilMJF.getScreenWidth(mContext);
        ivImg.setLayoutParams(layoutParams);
        Glide.with(mContext).load(urls.get(index)).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivImg);
    }
}
