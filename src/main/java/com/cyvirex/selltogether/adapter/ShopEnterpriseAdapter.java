/*
 * Binds image tiles whose height depends on the item: 100dp when isRandom is 1, otherwise 200dp.
 * Each tile loads its watermark image with a default placeholder. Tapping a tile whose isRandom is
 * not 1 opens the Album gallery over listImg, which is supplied through setListImg. The gallery
 * starts at the tapped row's layout position, is not checkable, and has a dark theme with a white
 * status bar.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ShopEnterpriseBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

/**
 * Rows use item_shop_enterprise; the gallery list is kept apart from the row data.
 */
public class ShopEnterpriseAdapter extends BaseQuickAdapter<ShopEnterpriseBean, BaseViewHolder> {
    /**
     * Keeps the list given to the constructor, the same one handed to the base adapter.
     */
    private ArrayList datas;
    /**
     * Images shown in the gallery; empty until setListImg is called. The gallery opens at the
     * row's layout position, so entries must line up with row positions to open on the tapped
     * image.
     */
    private ArrayList listImg = new ArrayList();

    public ShopEnterpriseAdapter(ArrayList data) {
        super(R.layout.item_shop_enterprise, data);
        this.datas = data;
    }

    /**
     * Replaces the gallery list; clicks made afterwards read the new list, because the listener
     * reads the field at click time.
     */
    public void setListImg(ArrayList listImg) {
        this.listImg = listImg;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopEnterpriseBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        //灵活设置item的height
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
        // Both branches assign a height because recycled holders would otherwise keep the last
        // row's value. dip2px converts dp so the size scales with screen density.
        if (item.getIsRandom() == 1) {
            layoutParams.height = CommonUtilMJF.dip2px(mContext, 100);
        }else{
            layoutParams.height = CommonUtilMJF.dip2px(mContext, 200);
        }
        ivImg.setLayoutParams(layoutParams);

        Glide.with(mContext)
                .load(item.getWatermarkImgUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into(ivImg);

        // Rows with isRandom 1 get a listener that does nothing.
        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsRandom() != 1) {
                    // Opens at helper.getLayoutPosition() read at click time, with
                    // checkable(false) so images can only be viewed, not selected.
                    Album.gallery(mContext)
                            .checkedList(listImg)
                            .currentPosition(helper.getLayoutPosition())
                            .checkable(false)
                            .widget(
                                    Widget.newDarkBuilder(mContext)
                                            .title("查看大图")
                                            .statusBarColor(Color.WHITE)
                                            .build()
                            )
                            .start();
                }
            }
        });
    }
}
