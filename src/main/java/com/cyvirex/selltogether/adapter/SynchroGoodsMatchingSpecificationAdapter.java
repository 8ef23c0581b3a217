/*
 * Renders one row per SkuGroupBean, pairing the item's color with a chosen product color and that
 * color's sizes. Each bind finds the selected entry in selectColorList and shows its product id,
 * name and image. It then builds a nested size adapter for that color, counts the selected sizes
 * and derives a match state that drives every text, color, icon and visibility in the row. The
 * choose-color dialog works on the item's list and redraws on dismiss, and the specs header
 * toggles item.open. The nested size adapters report changes through the shared callBack field,
 * which also redraws the list, so all state lives in the beans and is recomputed on each bind.
 */
package com.cyvirex.selltogether.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ProRelationSelectBean;
import com.cyvirex.selltogether.bean.SkuGroupBean;
import com.cyvirex.selltogether.bean.SpecSizeListBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.ChooseSynchroGoodsMatchingSpecificationDialog;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 类描述：同步商品规格匹配
 */
public class SynchroGoodsMatchingSpecificationAdapter extends BaseQuickAdapter<SkuGroupBean, BaseViewHolder> {
    public String num_iid;

    public SynchroGoodsMatchingSpecificationAdapter(List<SkuGroupBean> data, String num_iid) {
        super(R.layout.item_synchro_goods_matching_specification, data);
        this.num_iid = num_iid;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuGroupBean item) {
        // Both platform icons come from the same stored preference, which defaults to "toporder",
        // so the two icons always show the same platform.
        helper.setImageResource(R.id.iv_platform_tag, CommonUtilMJF.synchroTitleIcon(SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")));
        helper.setImageResource(R.id.iv_platform_tags, CommonUtilMJF.synchroTitleIcon(SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")));
        helper.setText(R.id.tv_color, CommonUtilMJF.stringEmpty(item.getColor()));


        // Set by the loop below. If several entries are selected, each match overwrites the header
        // texts and image, so the last selected one is what shows.
        boolean isColorSelect = false;
        TextView selectColor = helper.getView(R.id.tv_choice_color);

        if (item.getSelectColorList() != null) {
            for (ProRelationSelectBean bean : item.getSelectColorList()) {
                if (bean.isSelect()) {
                    isColorSelect = true;
                    //商品头id
                    helper.setText(R.id.sync_goods_detail_relation_taobao_desc_tv, "商品id：" + bean.getPro_id());
                    //商品头标题、规格
                    helper.setText(R.id.sync_goods_detail_relation_taobao_name_tv, CommonUtilMJF.stringEmpty(bean.getPro_name()) + "/" + CommonUtilMJF.stringEmpty(bean.getColor()));
                    //商品图片
                    Glide.with(mContext)
                            .load(bean.getImage())
                            .apply(new RequestOptions()
                                    .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL))) // 圆角处理
                                    .placeholder(R.mipmap.bg_img_default))
                            .into((ImageView) helper.getView(R.id.sync_goods_detail_relation_taobao_image_iv));
                }
            }
        }

        TextView tvOpenSpecs = helper.getView(R.id.tv_open_specs);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //0：一个尺码都没选择/1:尺码全部选择完了2：部分匹配
        int isSizeSelect = 3;
        if (item.getSelectColorList() != null && item.getSelectColorList().size() > 0) {
            // The last selected index wins. With nothing selected it stays 0, so the first color's
            // sizes are still listed, but isColorSelect being false keeps the state at 3.
            int selctColorIndex = 0;
            for (int i = 0; i < item.getSelectColorList().size(); i++) {
                if (item.getSelectColorList().get(i).isSelect()) {
                    selctColorIndex = i;
                }
            }
            SynchroGoodsMatchingSpecificationSizeAdapter sizeAdapter = new SynchroGoodsMatchingSpecificationSizeAdapter(item.getSelectColorList().get(selctColorIndex).getSzieList());
            //双向回掉
            sizeAdapter.setOnCallBackListener(callBack);
            recyclerView.setAdapter(sizeAdapter);
            int sumSize = 0;
            // Counts selected candidates across all sizes of the chosen color; a size with two
            // selected candidates adds 2 to the count.
            if(item.getSelectColorList().get(selctColorIndex).getSzieList() != null){
                for (SpecSizeListBean sizeBean:item.getSelectColorList().get(selctColorIndex).getSzieList()) {
                    for (SpecSizeListBean sizeBeans:sizeBean.getSelectSzieList()) {
                        if (sizeBeans.isSelect()){
                            sumSize++;
                        }
                    }
                }
            }

            // Example: with 4 sizes, 0 selected gives state 0 ("未匹配尺码"), 2 selected gives state 2
            // (partial) and 4 selected gives state 1 (complete). If the count exceeds the size
            // total, no branch matches and the state stays 3.
            if (!isColorSelect) {
                tvOpenSpecs.setText("未选择颜色");
                isSizeSelect = 3;
            } else if (sumSize == 0) {
                tvOpenSpecs.setText("未匹配尺码");
                isSizeSelect = 0;
            } else if (sumSize == item.getSelectColorList().get(selctColorIndex).getSzieList().size()) {
                tvOpenSpecs.setText("尺码匹配完成");
                isSizeSelect = 1;
            } else if (sumSize < item.getSelectColorList().get(selctColorIndex).getSzieList().size()) {
                tvOpenSpecs.setText("尺码部分匹配");
                isSizeSelect = 2;
            }
        }

        // States 0, 1 and 2 share the same gray "re-choose color" look and show the goods info,
        // divider and size area. Only state 3 uses the blue prompt and hides all three, since with
        // no chosen color there is nothing to show.
        if (isSizeSelect == 0) {//灰色
            helper.setText(R.id.tv_choice_color, "重新选择颜色");
            helper.setTextColor(R.id.tv_choice_color, ContextCompat.getColor(mContext, R.color.all_text9_color));
            selectColor.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_mine_gray_arrow), null);
            helper.setGone(R.id.lay_goods_info, true);
            helper.setGone(R.id.line, true);
            helper.setGone(R.id.lay_size, true);
        } else if (isSizeSelect == 1) {
            helper.setText(R.id.tv_choice_color, "重新选择颜色");
            helper.setTextColor(R.id.tv_choice_color, ContextCompat.getColor(mContext, R.color.all_text9_color));
            selectColor.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_mine_gray_arrow), null);
            helper.setGone(R.id.lay_goods_info, true);
            helper.setGone(R.id.line, true);
            helper.setGone(R.id.lay_size, true);
        } else if (isSizeSelect == 2) {
            helper.setText(R.id.tv_choice_color, "重新选择颜色");
            helper.setTextColor(R.id.tv_choice_color, ContextCompat.getColor(mContext, R.color.all_text9_color));
            selectColor.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_mine_gray_arrow), null);
            helper.setGone(R.id.lay_goods_info, true);
            helper.setGone(R.id.line, true);
            helper.setGone(R.id.lay_size, true);
        } else if (isSizeSelect == 3) {//蓝色
            helper.setText(R.id.tv_choice_color, "选择颜色");
            helper.setTextColor(R.id.tv_choice_color, ContextCompat.getColor(mContext, R.color.theme_assist_color_1271FF));
            selectColor.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_mine_bule_arrow), null);
            helper.setGone(R.id.lay_goods_info, false);
            helper.setGone(R.id.line, false);
            helper.setGone(R.id.lay_size, false);
        }
        // The status color and hint icon depend on the state, and state 1 drops the hint icon. The
        // trailing arrow drawable differs between expanded and collapsed rows, and only expanded
        // rows show the size list.
        if (item.isOpen()) {
            if (isSizeSelect == 0) {
                tvOpenSpecs.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_synchro_goods_matching_specification_hint), null,
                        mContext.getResources().getDrawable(R.mipmap.icon_leave_msg_arrow), null);
                tvOpenSpecs.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_FF3A00));
            } else if (isSizeSelect == 1) {
                tvOpenSpecs.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_leave_msg_arrow), null);
                tvOpenSpecs.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_009C14));
            } else if (isSizeSelect == 2) {
                tvOpenSpecs.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_synchro_goods_matching_specification_hint), null,
                        mContext.getResources().getDrawable(R.mipmap.icon_leave_msg_arrow), null);
                tvOpenSpecs.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_FF5B00));
            }

            recyclerView.setVisibility(View.VISIBLE);
        } else {
            if (isSizeSelect == 0) {
                tvOpenSpecs.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_synchro_goods_matching_specification_hint), null,
                        mContext.getResources().getDrawable(R.mipmap.icon_leave_msg_arrow_r), null);
                tvOpenSpecs.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_FF3A00));
            } else if (isSizeSelect == 1) {
                tvOpenSpecs.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.mipmap.icon_leave_msg_arrow_r), null);
                tvOpenSpecs.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_009C14));
            } else if (isSizeSelect == 2) {
                tvOpenSpecs.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_synchro_goods_matching_specification_hint), null,
                        mContext.getResources().getDrawable(R.mipmap.icon_leave_msg_arrow_r), null);
                tvOpenSpecs.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_FF5B00));
            }
            recyclerView.setVisibility(View.GONE);
        }
        helper.setOnClickListener(R.id.tv_choice_color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the item's own selectColorList. The dismiss listener redraws
                // the list, so the next bind rereads whatever selection the dialog left.
                ChooseSynchroGoodsMatchingSpecificationDialog chooseDialog = new ChooseSynchroGoodsMatchingSpecificationDialog(mContext, item.getSelectColorList());
                chooseDialog.show();
                chooseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        //刷新关联的商品规格
                        notifyDataSetChanged();
                    }
                });
            }
        });
        helper.setOnClickListener(R.id.tv_open_specs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open flag is stored on the bean, so it persists across recycling. The full
                // redraw then rebuilds this row with the other arrow and the size list's new
                // visibility.
                item.setOpen(!item.isOpen());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * One callback instance is shared by every nested size adapter, so a change in any row redraws
     * all rows and rebuilds their size adapters.
     */
    SynchroGoodsMatchingSpecificationSizeAdapter.CallBack callBack = new SynchroGoodsMatchingSpecificationSizeAdapter.CallBack() {
        @Override
        public void onCallBack() {
            notifyDataSetChanged();
        }
    };
}
