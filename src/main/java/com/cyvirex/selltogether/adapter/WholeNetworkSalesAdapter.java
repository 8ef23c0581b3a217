/*
 * Binds one ranking row of sales data for whichever tab is active. Two adapter-wide fields pick
 * which title and data panels convert shows: mIndex selects the tab, and mIndexHigh selects the
 * sub-tab, read only when mIndex is 1. Setting either field rebinds every row. Each bind hides all
 * panels, then shows the chosen ones. It draws the rank from the row's layout position and fills
 * each metric view, using "-" for empty values. It also builds a horizontal recommendation strip
 * with a SeekBar that tracks its scroll, and wires click handlers that open an app link, a browser
 * or the in-app search screen.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsSearchActivity;
import com.cyvirex.selltogether.bean.WholeNetworkSalesItemBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XLog;

import java.util.List;

/**
 *  全网销售数据
 */
public class WholeNetworkSalesAdapter extends BaseQuickAdapter<WholeNetworkSalesItemBean,BaseViewHolder> {

    /**
     * Tab selector read on every bind and again inside the click handlers when they fire. A value
     * other than 1, 2 or 3 leaves every title and data panel hidden.
     */
    private int mIndex = 1;

    /**
     *  设置平台 1淘宝  2抖音  3热搜
     * @param mIndex
     */
    public void setIndex(int mIndex){
        this.mIndex = mIndex;
        // convert reads mIndex only while binding, so every visible row must be rebound for the
        // new panels and labels to appear.
        notifyDataSetChanged();
    }

    /**
     * Sub-tab selector consulted only while mIndex is 1. Value 1 shows lay_data_tb, 2 shows
     * lay_data_tb_2 and 3 shows lay_data_tb_3; any other value shows no data panel.
     */
    private int mIndexHigh = 1 ;
    /**
     *  标签索引
     * @param mIndexHigh
     */
    public void setIndexHigh(int mIndexHigh){
        this.mIndexHigh = mIndexHigh;
        notifyDataSetChanged();
    }

    public WholeNetworkSalesAdapter(List<WholeNetworkSalesItemBean> data) {
        super(R.layout.item_whole_network_sales, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WholeNetworkSalesItemBean item) {

        // Registers lay_all as a child click view, so taps on it go to the listener set through
        // BaseQuickAdapter's item-child click mechanism rather than being handled in this method.
        helper.addOnClickListener(R.id.lay_all);

        // 标题部分
        helper.setGone(R.id.lay_title_tb_dy,false);
        // Rows are recycled and keep whatever a previous bind showed, so all panels are hidden
        // first. The branches below then reveal only the panels for the current tab.
        helper.setGone(R.id.lay_title_rs,false);
        // 数据内容部分
        helper.setGone(R.id.lay_data_tb,false);
        helper.setGone(R.id.lay_data_tb_2,false);
        helper.setGone(R.id.lay_data_tb_3,false);
        helper.setGone(R.id.lay_data_dy,false);
        helper.setGone(R.id.lay_data_rs,false);

        helper.setGone(R.id.tv_commerce,false);
        // Only tab 2 shows tv_commerce. Tab 3 uses its own title panel, lay_title_rs, instead of
        // the title panel shared by tabs 1 and 2.
        if(mIndex == 1){ // 淘宝
            helper.setGone(R.id.lay_title_tb_dy,true);
            if(mIndexHigh == 1){
                helper.setGone(R.id.lay_data_tb,true);
            }else if(mIndexHigh == 2){
                helper.setGone(R.id.lay_data_tb_2,true);
            }else if(mIndexHigh == 3){
                helper.setGone(R.id.lay_data_tb_3,true);
            }
        }else if(mIndex == 2){ // 抖音
            helper.setGone(R.id.lay_title_tb_dy,true);
            helper.setGone(R.id.lay_data_dy,true);
            helper.setGone(R.id.tv_commerce,true);
        }else if(mIndex == 3){ // 热搜
            helper.setGone(R.id.lay_title_rs,true);
            helper.setGone(R.id.lay_data_rs,true);
        }

        // The rank badge comes from layout position, not from any bean field. Positions 0 to 2
        // show an image badge and hide the numeric text; later positions show only the number.
        // Both the shared and the tab-3 badge views are set, so whichever panel is visible is
        // right.
        if(helper.getLayoutPosition() == 0){
            // 第一名
            // 淘宝、抖音
            helper.setImageResource(R.id.iv_top,R.mipmap.icon_whole_network_sales_item_top1);
            helper.setGone(R.id.iv_top,true);
            helper.setGone(R.id.tv_top,false);
            // 热搜
            helper.setImageResource(R.id.iv_top_rs,R.mipmap.icon_whole_network_sales_item_top1);
            helper.setGone(R.id.iv_top_rs,true);
            helper.setGone(R.id.tv_top_rs,false);
        }else if(helper.getLayoutPosition() == 1){
            // 第二名
            // 淘宝、抖音
            helper.setImageResource(R.id.iv_top,R.mipmap.icon_whole_network_sales_item_top2);
            helper.setGone(R.id.iv_top,true);
            helper.setGone(R.id.tv_top,false);
            // 热搜
            helper.setImageResource(R.id.iv_top_rs,R.mipmap.icon_whole_network_sales_item_top2);
            helper.setGone(R.id.iv_top_rs,true);
            helper.setGone(R.id.tv_top_rs,false);
        }else if(helper.getLayoutPosition() == 2){
            // 第三名
            // 淘宝、抖音
            helper.setImageResource(R.id.iv_top,R.mipmap.icon_whole_network_sales_item_top3);
            helper.setGone(R.id.iv_top,true);
            helper.setGone(R.id.tv_top,false);
            // 热搜
            helper.setImageResource(R.id.iv_top_rs,R.mipmap.icon_whole_network_sales_item_top3);
            helper.setGone(R.id.iv_top_rs,true);
            helper.setGone(R.id.tv_top_rs,false);
        }else{
            // 其余位置
            // 淘宝、抖音
            helper.setGone(R.id.iv_top,false);
            helper.setGone(R.id.tv_top,true);
            // 热搜
            helper.setGone(R.id.iv_top_rs,false);
            helper.setGone(R.id.tv_top_rs,true);
        }

        // Ranks below 10 get a leading zero: position 4 gives "05" and position 11 gives "12". The
        // text is set even for the top three rows, where the image badge hides it.
        if(helper.getLayoutPosition() + 1 < 10){
            // 1位数
            helper.setText(R.id.tv_top,"0" + (helper.getLayoutPosition() + 1));
            helper.setText(R.id.tv_top_rs,"0" + (helper.getLayoutPosition() + 1));
        }else{
            // 2位数、3位数
            helper.setText(R.id.tv_top,"" + (helper.getLayoutPosition() + 1));
            helper.setText(R.id.tv_top_rs,"" + (helper.getLayoutPosition() + 1));
        }

        // The divider is hidden only on the last row; for example, with 20 items it is hidden at
        // position 19.
        if((helper.getLayoutPosition() + 1) == getData().size()){
            helper.setGone(R.id.line,false);
        }else{
            helper.setGone(R.id.line,true);
        }

        // 店铺名称
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        tv_shop_name.setText(CommonUtilMJF.stringEmpty(item.getShop_name()));
        // The icon follows the bean's platform code first, and codes 1 and 10 each have their own
        // icon. Only when neither code matches does tab 2 pick a third icon.
        if(item.getPlatform() == 1){
            tv_shop_name.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.icon_whole_network_sales_taobao)
                    , null, null, null);
        }else if(item.getPlatform() == 10){
            tv_shop_name.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                    R.mipmap.icon_whole_network_sales_tianmao), null, null, null);
        }else if(mIndex == 2){
            // 抖音
            tv_shop_name.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                    R.mipmap.icon_whole_network_sales_douyin), null, null, null);
        }

        // 商品描述
        helper.setText(R.id.tv_subtitle,CommonUtilMJF.stringEmpty(item.getTitle()));
        // tv_subtitle_rs shows the keyword for the tab-3 panel, and tv_subtitle shows the title
        // for the others. Both are filled whichever panel is visible.
        helper.setText(R.id.tv_subtitle_rs,CommonUtilMJF.stringEmpty(item.getKeyword()));

        // 图片
        ImageView iv_img = helper.getView(R.id.iv_img);
        // Glide shows the placeholder until the image loads. Loading into the same ImageView lets
        // Glide cancel a pending load left from the row's earlier bind.
        Glide.with(mContext).load(item.getImage())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)) // 占位图
                .into(iv_img);


        // 带货人数
        helper.setText(R.id.tv_commerce, CommonUtilMJF.stringEmpty(item.getTotal_author_count()) + "人在带货");
        // 交易量
        if(TextUtils.isEmpty(item.getTrans_amount())){
            // Each metric from here on follows the same rule: a null or empty string shows "-",
            // otherwise the value itself, with "%" appended for rate fields.
            helper.setText(R.id.tv_transaction_amount, "-");
        }else{
            helper.setText(R.id.tv_transaction_amount, CommonUtilMJF.stringEmpty(item.getTrans_amount()));
        }
        // 增长率
        TextView tv_transaction_growth = helper.getView(R.id.tv_transaction_growth);
        // The growth text gets a "%" suffix and an arrow chosen by the sign of the parsed number:
        // "12.5" gives the up arrow, "-3" the down arrow and "0" none. A string Double.valueOf
        // cannot parse leaves log at 0, so the raw text shows with no arrow.
        if(TextUtils.isEmpty(item.getTrans_grow())){
            helper.setText(R.id.tv_transaction_growth, "-");
            // The drawable is cleared because a recycled view may still carry an arrow from an
            // earlier row.
            tv_transaction_growth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }else{
            helper.setText(R.id.tv_transaction_growth, CommonUtilMJF.stringEmpty(item.getTrans_grow()) + "%");
            double log = 0d;
            try{
                log = Double.valueOf(item.getTrans_grow());
            }catch (Exception e){
                e.printStackTrace();
            }
            if(log == 0){
                tv_transaction_growth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }else if(log > 0){
                tv_transaction_growth.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext,R.mipmap.icon_whole_network_sales_item_up), null);
            }else if(log < 0){
                tv_transaction_growth.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext,R.mipmap.icon_whole_network_sales_item_down), null);
            }

        }
        // 支付转化率
        if(TextUtils.isEmpty(item.getConversion_rate())){
            // The conversion rate is written to four views, one per data panel, so it appears
            // whichever panel is currently visible.
            helper.setText(R.id.tv_payment_conversion_rate, "-");
        }else{
            helper.setText(R.id.tv_payment_conversion_rate, CommonUtilMJF.stringEmpty(item.getConversion_rate()) + "%");
        }
        // 浏览量 实际是pv数
        if(TextUtils.isEmpty(item.getPv_count())){
            helper.setText(R.id.tv_views, "-");
        }else{
            helper.setText(R.id.tv_views, CommonUtilMJF.stringEmpty(item.getPv_count()));
        }
        // 总销量 实际是 销量
        if(TextUtils.isEmpty(item.getSales())){
            helper.setText(R.id.tv_total_sales, "-");
        }else{
            helper.setText(R.id.tv_total_sales, CommonUtilMJF.stringEmpty(item.getSales()));
        }
        // 直播销量
        if(TextUtils.isEmpty(item.getDuration_live_volume())){
            helper.setText(R.id.tv_live_sales, "-");
        }else{
            helper.setText(R.id.tv_live_sales, CommonUtilMJF.stringEmpty(item.getDuration_live_volume()));
        }

        // 抖音 视频销量（播放销量）
        if(TextUtils.isEmpty(item.getDuration_aweme_volume())){
            helper.setText(R.id.tv_play_sales, "-");
        }else{
            helper.setText(R.id.tv_play_sales, CommonUtilMJF.stringEmpty(item.getDuration_aweme_volume()));
        }

        // 搜索人数
        if(TextUtils.isEmpty(item.getUser_count())){
            helper.setText(R.id.tv_search_number, "-");
        }else{
            helper.setText(R.id.tv_search_number, CommonUtilMJF.stringEmpty(item.getUser_count()));
        }
        // 点击量
        if(TextUtils.isEmpty(item.getClick_count())){
            helper.setText(R.id.tv_clicks, "-");
        }else{
            helper.setText(R.id.tv_clicks, CommonUtilMJF.stringEmpty(item.getClick_count()));
        }
        // 点击率
        if(TextUtils.isEmpty(item.getClick_rate())){
            helper.setText(R.id.tv_click_rate, "-");
        }else{
            helper.setText(R.id.tv_click_rate, CommonUtilMJF.stringEmpty(item.getClick_rate()) + "%");
        }
        // 转换率
        if(TextUtils.isEmpty(item.getConversion_rate())){
            helper.setText(R.id.tv_conversion_rate, "-");
        }else{
            helper.setText(R.id.tv_conversion_rate, CommonUtilMJF.stringEmpty(item.getConversion_rate()) + "%");
        }

        // 淘宝 流量词 访客数
        if(TextUtils.isEmpty(item.getVisitor_num())){
            helper.setText(R.id.tv_tb_2_visits, "-");
        }else{
            helper.setText(R.id.tv_tb_2_visits, CommonUtilMJF.stringEmpty(item.getVisitor_num()));
        }
        // 搜索量
        if(TextUtils.isEmpty(item.getSearch_num())){
            helper.setText(R.id.tv_tb_2_search_volume, "-");
        }else{
            helper.setText(R.id.tv_tb_2_search_volume, CommonUtilMJF.stringEmpty(item.getSearch_num()));
        }
        // 搜索占比
        if(TextUtils.isEmpty(item.getSearch_rate())){
            helper.setText(R.id.tv_tb_2_search_proportion, "-");
        }else{
            helper.setText(R.id.tv_tb_2_search_proportion, CommonUtilMJF.stringEmpty(item.getSearch_rate()) + "%");
        }
        // 成交人数 买家人数
        if(TextUtils.isEmpty(item.getBuyer_num())){
            // The buyer count is written to both the second and the third sub-tab panels, since
            // either may be the visible one.
            helper.setText(R.id.tv_tb_2_buyer, "-");
        }else{
            helper.setText(R.id.tv_tb_2_buyer, CommonUtilMJF.stringEmpty(item.getBuyer_num()));
        }
        // 转换率
        if(TextUtils.isEmpty(item.getConversion_rate())){
            helper.setText(R.id.tv_tb_2_inversion_rate, "-");
        }else{
            helper.setText(R.id.tv_tb_2_inversion_rate, CommonUtilMJF.stringEmpty(item.getConversion_rate()) + "%");
        }

        // 淘宝 人群全网数据 收藏量
        if(TextUtils.isEmpty(item.getCollect_user_num())){
            helper.setText(R.id.tv_tb_3_collection_quantity, "-");
        }else{
            helper.setText(R.id.tv_tb_3_collection_quantity, CommonUtilMJF.stringEmpty(item.getCollect_user_num()));
        }
        // 收藏率
        if(TextUtils.isEmpty(item.getCollect_rate())){
            helper.setText(R.id.tv_tb_3_collection_rate, "-");
        }else{
            helper.setText(R.id.tv_tb_3_collection_rate, CommonUtilMJF.stringEmpty(item.getCollect_rate()) + "%");
        }
        // 加购人数
        if(TextUtils.isEmpty(item.getAdd_cart_num())){
            helper.setText(R.id.tv_tb_3_people_number, "-");
        }else{
            helper.setText(R.id.tv_tb_3_people_number, CommonUtilMJF.stringEmpty(item.getAdd_cart_num()));
        }
        // 加购率
        if(TextUtils.isEmpty(item.getAdd_cart_rate())){
            helper.setText(R.id.tv_tb_3_people_rate, "-");
        }else{
            helper.setText(R.id.tv_tb_3_people_rate, CommonUtilMJF.stringEmpty(item.getAdd_cart_rate()) + "%");
        }
        // 成交人数 买家数
        if(TextUtils.isEmpty(item.getBuyer_num())){
            helper.setText(R.id.tv_tb_3_buyer, "-");
        }else{
            helper.setText(R.id.tv_tb_3_buyer, CommonUtilMJF.stringEmpty(item.getBuyer_num()));
        }
        // 转化率
        if(TextUtils.isEmpty(item.getConversion_rate())){
            helper.setText(R.id.tv_tb_3_rate, "-");
        }else{
            helper.setText(R.id.tv_tb_3_rate, CommonUtilMJF.stringEmpty(item.getConversion_rate()) + "%");
        }

        // 更多推荐 更多同款
        if(mIndex == 3){
            // Tab 3 labels this link as recommendations and the other tabs as same-item listings.
            // Only tab 3 attaches an action to it, further below.
            helper.setText(R.id.tv_more,"更多推荐 >");
        }else{
            helper.setText(R.id.tv_more,"更多同款 >");
        }

        // 推荐
        helper.setGone(R.id.lay_recommend,false);
        // lay_recommend shows only for a non-empty list. The inner RecyclerView gets a fresh
        // one-row horizontal GridLayoutManager and a new adapter on every bind, so a recycled row
        // does not keep the products of the item it showed before.
        if(item.getSameProductList() != null){
            if(item.getSameProductList().size() > 0){
                helper.setGone(R.id.lay_recommend,true);
            }else{
                helper.setGone(R.id.lay_recommend,false);
            }
            RecyclerView recyclerView = helper.getView(R.id.recycler_view_recommend);
            SeekBar seekBar = helper.getView(R.id.seekBar);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,1,GridLayoutManager.HORIZONTAL,false);
            recyclerView.setLayoutManager(gridLayoutManager);

            WholeNetworkSalesRecommendGoodsAdapter adapter = new WholeNetworkSalesRecommendGoodsAdapter(item.getSameProductList());
            recyclerView.setAdapter(adapter);

            // With three or fewer products the SeekBar is made INVISIBLE rather than GONE, so it
            // still keeps its space in the layout.
            if(item.getSameProductList().size() <= 3){
                seekBar.setVisibility(View.INVISIBLE);
            }else{
                seekBar.setVisibility(View.VISIBLE);
            }
            // The bar is disabled and not focusable, so it only mirrors scrolling and cannot be
            // dragged. Zero padding and zero thumb offset let the thumb reach both ends of the
            // track.
            seekBar.setClickable( false );
            seekBar.setEnabled( false );
            seekBar.setSelected( false );
            seekBar.setFocusable( false );
            seekBar.setPadding(0,0,0,0);
            seekBar.setThumbOffset(0);  // 滑块偏移

            // Each rebind reuses this RecyclerView. Old listeners are removed first; otherwise
            // every bind would stack one more listener on the same view.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    super.onScrollStateChanged(view, newState);
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);

                    // 获取可见区域宽度
                    int horizontalScrollExtent = recyclerView.computeHorizontalScrollExtent();
                    // 获取水平滚动总长度
                    int horizontalScrollRange = recyclerView.computeHorizontalScrollRange();
                    // 获取水平偏移量
                    int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                    XLog.d(XLog.LOG_TAG, "range = " + horizontalScrollRange + " extent = " + horizontalScrollExtent +
                            " offset = " + horizontalScrollOffset);

                    // 修改thumb大小
                    GradientDrawable drawable = (GradientDrawable) seekBar.getThumb();
                    // The thumb is cast to GradientDrawable, so the SeekBar's thumb drawable must
                    // be a shape drawable. It is resized to 20 by 6 dp on every scroll event.
                    drawable.setSize(CommonUtilMJF.dip2px(mContext, 20), CommonUtilMJF.dip2px(mContext, 6));

                    // seekBar记录最大偏移量  horizontalScrollRange - horizontalScrollExtent
                    seekBar.setMax(horizontalScrollRange - horizontalScrollExtent);
                    // The max is the scrollable distance. For example, range 1200 with extent 900
                    // gives a max of 300, so an offset of 150 puts the thumb halfway. A dx of 0,
                    // which RecyclerView reports after a layout pass, resets progress to 0; any
                    // other dx copies the current offset.
                    if (dx == 0) {
                        seekBar.setProgress(0);

                    } else if (dx > 0) {
                        seekBar.setProgress(horizontalScrollOffset);
                    } else if (dx < 0) {
                        seekBar.setProgress(horizontalScrollOffset);
                    }

                }
            });

        }

        // Only tab 3 reacts to this tap. It opens GoodsSearchActivity with the item's keyword
        // under the "key" extra; in the other tabs the tap does nothing.
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIndex == 3){
                    mContext.startActivity(new Intent(mContext,GoodsSearchActivity.class)
                            .putExtra("key",item.getKeyword()));
                }

            }
        });

        // In tab 1 or 2 the tap tries to open the item in the matching app by its item id.
        // startActivity throws when no app handles the link, and the catch then opens a web page
        // instead. In tab 1 that page is chosen by platform code; in tab 2 it is the bean's url.
        helper.getView(R.id.lay_title_tb_dy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    if(mIndex == 1){
                        // 淘宝
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("taobao://item.taobao.com/item.htm?id=" + item.getItem_id())));
                    }else if(mIndex == 2){
                        // 抖音
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("snssdk1128://ec_goods_detail?promotion_id=" + item.getItem_id())));
                    }

                }catch (Exception e){
                    // 无法唤起APP时用浏览器打开
                    if(mIndex == 1){
                        // In this fallback, platform codes other than 1 and 10 open nothing.
                        if(item.getPlatform() == 1){
                            // 淘宝
                            CommonUtilMJF.OpenExternalBrowser(mContext,"https://item.taobao.com/item.htm?id=" + item.getItem_id());
                        }else if(item.getPlatform() == 10){
                            // 天猫
                            CommonUtilMJF.OpenExternalBrowser(mContext,"https://detail.tmall.com/item.htm?id=" + item.getItem_id());
                        }
                    }else if(mIndex == 2){
                        // 抖音
                        CommonUtilMJF.OpenExternalBrowser(mContext,item.getUrl());
                    }
                }

            }
        });



        // 点击店铺名称跳转浏览器
        helper.getView(R.id.tv_shop_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bean's shop url in an external browser through the shared helper,
                // whatever the current tab.
                CommonUtilMJF.OpenExternalBrowser(mContext,item.getShop_url());
            }
        });

    }

}
