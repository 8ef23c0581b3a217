/*
 * Builds ranked rows for a shop recommendation list. convert shows a rank badge derived from the
 * row position, the brand name, and the years since the shop's check-in date. It also fills a
 * horizontal strip of tag labels built from the brand's 0/1 flags. Every value is read from
 * item.getProductBrandInfo(), so each bean must carry that object. Taps on the whole row arrive
 * through the child-click listener for lay_all.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.bean.ShopCommendBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchShopRecommendAdapter extends BaseQuickAdapter<ShopCommendBean, BaseViewHolder> {

    public SearchShopRecommendAdapter(List data) {
        super(R.layout.item_search_shop_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCommendBean item) {
        // Both rank views are hidden first, so a recycled row shows only the one view that the
        // switch below turns back on.
        helper.getView(R.id.iv_title_tag).setVisibility(View.GONE);
        helper.getView(R.id.tv_ranking).setVisibility(View.GONE);
        switch (helper.getLayoutPosition()){
            case 0:
                helper.setImageResource(R.id.iv_title_tag,R.mipmap.icon_shop_ranking1);
                helper.getView(R.id.iv_title_tag).setVisibility(View.VISIBLE);
                break;
            case 1:
                helper.setImageResource(R.id.iv_title_tag,R.mipmap.icon_shop_ranking2);
                helper.getView(R.id.iv_title_tag).setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.setImageResource(R.id.iv_title_tag,R.mipmap.icon_shop_ranking3);
                helper.getView(R.id.iv_title_tag).setVisibility(View.VISIBLE);
                break;
            // Rows from position 3 on show a number instead of an image, and the number is
            // one-based, so position 3 displays "4".
            default:
                helper.setText(R.id.tv_ranking,""+(helper.getLayoutPosition()+1));
                helper.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
                break;
        }

        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getProductBrandInfo().getName())).
                addOnClickListener(R.id.lay_all);
        // Parses the check-in time and the current time with the same yyyy-MM-dd HH:mm:ss pattern,
        // asks XDateUtils for the year gap between them, and appends the shop-age suffix.
        helper.setText(R.id.tv_years, XDateUtils.getTimeDeviationYear( XDateUtils.timeStamp(item.getProductBrandInfo().getCheckInDate(),"yyyy-MM-dd HH:mm:ss"),XDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")) + "年店");

        // A new horizontal LinearLayoutManager and a new tag adapter are attached on every bind,
        // so the strip always reflects the current item's flags rather than those of a recycled
        // row.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view_tag);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        // Labels appear in the order of these checks; only a flag equal to 1 adds a label, and any
        // other value leaves it out.
        List<HomeTitleBean> strings = new ArrayList<>();
        if (item.getProductBrandInfo().getIsRecommendProduct() == 1) {
            strings.add(new HomeTitleBean("推广"));
        }
        if (item.getProductBrandInfo().getIsSendFast() == 1) {
            strings.add(new HomeTitleBean("闪电发货"));
        }
        if (item.getProductBrandInfo().getIsBigCargo() == 1) {
            strings.add(new HomeTitleBean("大货专区"));
        }
        if (item.getProductBrandInfo().getIsCloudStorage() == 1) {
            strings.add(new HomeTitleBean("云仓直发"));
        }
        // The gold and power-brand labels exclude each other: when both flags are 1, only the gold
        // label is added.
        if (item.getProductBrandInfo().getIsGoldBrand() == 1) {
            strings.add(new HomeTitleBean("金牌商家"));
        } else if (item.getProductBrandInfo().getIsPowerBrand() == 1) {
            strings.add(new HomeTitleBean("实力商家"));
        }
        if (item.getProductBrandInfo().getIsRefund() == 1) {
            strings.add(new HomeTitleBean("8天包退"));
        }
        if (item.getProductBrandInfo().getIsFactory() == 1) {
            strings.add(new HomeTitleBean("工厂认证"));
        }
        if (item.getProductBrandInfo().getIsOriginalImg() == 1) {
            strings.add(new HomeTitleBean("原图保证"));
        }
        if (item.getProductBrandInfo().getIsSpecialOffer() == 1) {
            strings.add(new HomeTitleBean("特价"));
        }
        if (item.getProductBrandInfo().getIsCloseouts() == 1) {
            strings.add(new HomeTitleBean("清仓"));
        }
        if (item.getProductBrandInfo().getIsCooperationBrand() == 1) {
            strings.add(new HomeTitleBean("合作"));
        }
        if (item.getProductBrandInfo().getIsChangeNoReturn() == 1) {
            strings.add(new HomeTitleBean("只换不退"));
        }
        if (item.getProductBrandInfo().getIsNoChangeNoReturn() == 1) {
            strings.add(new HomeTitleBean("不退不换"));
        }
        if (item.getProductBrandInfo().getIsNiceBigImg() == 1) {
            strings.add(new HomeTitleBean("精修大图"));
        }
        // An item with no flag set gets an empty list, which leaves the tag strip blank.
        recyclerView.setAdapter(new GoodsDetailsTagAdapter(strings));

    }

}
