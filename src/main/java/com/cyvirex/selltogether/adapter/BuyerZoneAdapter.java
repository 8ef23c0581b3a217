/*
 * Renders each home config section as a background image scaled to the screen width with a
 * horizontal goods list inside it. The item's raw data value is round-tripped through Gson into
 * GoodsBean objects, which go to a new HomeSpecialCenterAdapter together with the section's route
 * url and parameters; tapping the background jumps along the same route.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.IndexConfigBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class BuyerZoneAdapter extends BaseQuickAdapter<IndexConfigBean, BaseViewHolder> {

    public BuyerZoneAdapter(List data) {
        super(R.layout.item_buyer_zone, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndexConfigBean item) {

        ImageView iv_bg = (ImageView) helper.getView(R.id.iv_bg);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_bg.getLayoutParams();
        // Keeps a 375:319 aspect ratio using integer math, multiplying before dividing; e.g. width
        // 1080 gives 1080 * 319 / 375 = 918 after truncation.
        layoutParams.height = CommonUtilMJF.getScreenWidth(mContext) * 319 / 375;

        iv_bg.setLayoutParams(layoutParams);

        Glide.with(mContext).load(item.getBackgroundImage()).into(iv_bg);


        Gson gson = new Gson();
        // Serializing and parsing again turns whatever object getDataValue returns into a typed
        // List of GoodsBean; the anonymous TypeToken subclass carries the generic type.
        String gsonDataValue = gson.toJson(item.getDataValue());
        List<GoodsBean> list = gson.fromJson(gsonDataValue, new TypeToken<List<GoodsBean>>() {
        }.getType());

        LinearLayout lay_data = helper.getView(R.id.lay_data);

        RecyclerView recyclerView = helper.getView(R.id.special_recycler_view);
        // A new layout manager and adapter are set on every bind, replacing those left on a
        // recycled view.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        // A null data value serializes to "null" and parses back to null, so the section is hidden
        // in that case as well as for an empty list.
        if (list != null && list.size() > 0) {
            lay_data.setVisibility(View.VISIBLE);
        } else {
            lay_data.setVisibility(View.GONE);
        }
        // The adapter is set even when the list is null or empty, so a recycled view never shows
        // another section's goods.
        recyclerView.setAdapter(new HomeSpecialCenterAdapter(list, item.getRouteUrl(), item.getRoutePara()));

        // The listener is replaced on each bind so that it uses the current item's route.
        iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtilMJF.activityJump(mContext, item.getRouteUrl(), item.getRoutePara(), false);
            }
        });

    }

}
