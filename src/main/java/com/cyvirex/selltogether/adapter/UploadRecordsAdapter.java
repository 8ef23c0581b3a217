/*
 * Renders one row per product-upload record. Each row shows the platform icon chosen from the
 * record's etp value and a failure panel. When the record carries product info, the row also shows
 * the product's title, keywords, queue status, price, image, badges, business status, activity
 * tags and creation time. Both branches of convert write every field they show, because recycled
 * rows keep whatever the previous record set. Taps on the whole row and on the delete button reach
 * code only through the adapter's item-child click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.UploadRecordsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class UploadRecordsAdapter extends BaseQuickAdapter<UploadRecordsBean, BaseViewHolder> {

    public UploadRecordsAdapter(List<UploadRecordsBean> data) {
        super(R.layout.item_upload_goods_records, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadRecordsBean bean) {
        helper.addOnClickListener(R.id.lay_all)
                .addOnClickListener(R.id.tv_delete);//删除
        ImageView ivUploadFail = helper.getView(R.id.iv_upload_fail);
        ImageView ivUpload = helper.getView(R.id.iv_upload);
        // The same platform icon goes into both the normal and the failed-state image views, so
        // whichever panel is showing matches the record's platform.
        ivUploadFail.setImageResource(CommonUtilMJF.getUploadPlatformImage(bean.getEtp()));
        ivUpload.setImageResource(CommonUtilMJF.getUploadPlatformImage(bean.getEtp()));
        // The failure panel appears only when the status is 2 and a reason text exists. A failed
        // record with a null or empty reason shows no panel, and setGone(id, false) removes the
        // panel from layout entirely rather than just hiding it.
        if (bean.getRecordStatus() == 2) {//上传失败
            if (!TextUtils.isEmpty(bean.getFailReason())) {
                helper.setGone(R.id.lay_fail, true);
            } else {
                helper.setGone(R.id.lay_fail, false);
            }
        } else {
            helper.setGone(R.id.lay_fail, false);
        }
        RecyclerView recyclerTag = helper.getView(R.id.recycler_view_tag);
        // Records without product info fall to the else branch, which blanks every text field and
        // hides every badge instead of leaving stale data from a recycled row.
        if (bean.getProductInfo() != null) {
            helper.setGone(R.id.lay_upload, true);
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(bean.getProductInfo().getProductName()));
            helper.setText(R.id.tv_subtitle, CommonUtilMJF.stringEmpty(bean.getProductInfo().getKeywords()));//副标题：关键字
            helper.setText(R.id.tv_state, CommonUtilMJF.stringEmpty(bean.getQueueStatus()));//状态
            helper.setText(R.id.tv_fail_hint, CommonUtilMJF.stringEmpty(bean.getFailReason()));//失败原因
            // The price text is a yuan sign followed by the output of CommonUtilMJF.decimal for
            // the take price.
            helper.setText(R.id.tv_amount, "¥" + CommonUtilMJF.decimal(bean.getProductInfo().getTakePrice()));
            // Glide shows the default placeholder until getImages() finishes loading, and the new
            // request replaces any image still sitting in the recycled view.
            Glide.with(mContext).load(bean.getProductInfo().getImages())
                    .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                    .into((ImageView) helper.getView(R.id.iv_img));
            // The cloud-storage and send-fast badges never show together: send-fast is checked
            // only when the cloud flag is not 1. A product with both flags at 1 therefore shows
            // only the cloud badge.
            if (bean.getProductInfo().getIsCloudStorage() == 1) {//是否云仓
                helper.getView(R.id.iv_cloud_storage).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.iv_cloud_storage).setVisibility(View.GONE);
                if (bean.getProductInfo().getIsSendFast() == 1) {//是否快发
                    helper.getView(R.id.iv_send_fast).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
                }
            }
            if (bean.getProductInfo().getIsSpecialOffer() == 1) {//是否折扣推广
                helper.getView(R.id.iv_special_offer).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_special_offer).setVisibility(View.GONE);
            }
            if (bean.getProductInfo().getIsCloseouts() == 1) {//是否尾货清仓
                helper.getView(R.id.iv_closeouts).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_closeouts).setVisibility(View.GONE);
            }
            // tv_sale is shown only when business info exists and its status is nonzero. Its
            // background colour comes from the status code. Its text is the status name inside 【】
            // followed by the cause, so name X and cause Y give 【X】Y.
            if (bean.getProductInfo().getProductBusinessInfo() != null) {//商品业务状态
                if (bean.getProductInfo().getProductBusinessInfo().getBusinessStatus() != 0) {
                    helper.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
                    helper.setBackgroundColor(R.id.tv_sale, ContextCompat.getColor(mContext,
                            CommonUtilMJF.getGoodsStateColor(bean.getProductInfo().getProductBusinessInfo().getBusinessStatus())));
                    helper.setText(R.id.tv_sale, "【" + CommonUtilMJF.stringEmpty(bean.getProductInfo().getProductBusinessInfo().getBusinessStatusName()) + "】" +
                            CommonUtilMJF.stringEmpty(bean.getProductInfo().getProductBusinessInfo().getBusinessCause()));
                } else {
                    helper.getView(R.id.tv_sale).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.tv_sale).setVisibility(View.GONE);
            }
            // A new horizontal layout manager and tag adapter are created on every bind, so the
            // nested list always reflects this record's tags from CommonUtilMJF.getActivtyTag.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerTag.setLayoutManager(manager);
            recyclerTag.setAdapter(new GoodsDetailsTagAdapter(CommonUtilMJF.getActivtyTag(bean.getProductInfo(), 1)));
            recyclerTag.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_time, CommonUtilMJF.stringEmpty(bean.getRecordCreateTimeStr()));
            // A product is shown as invalid when isDown is 1 or audit is 0. Either condition shows
            // the invalid overlay and label and greys the title; otherwise the normal title colour
            // is restored.
            if (bean.getProductInfo().getIsDown() == 1 || bean.getProductInfo().getAudit() == 0) {//失效
                helper.getView(R.id.invalid).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_invalid).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text7_color));
            } else {
                helper.getView(R.id.invalid).setVisibility(View.GONE);
                helper.getView(R.id.tv_invalid).setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text2_color));
            }
        } else {
            // lay_upload is removed from layout here. The remaining views are reset one by one
            // because they may still hold a previous record's values.
            helper.setGone(R.id.lay_upload, false);
            helper.setText(R.id.tv_title, "");
            helper.setText(R.id.tv_subtitle, "");//副标题：关键字
            helper.setText(R.id.tv_state, "");//状态
            helper.setText(R.id.tv_fail_hint, "");//失败原因
            helper.setText(R.id.tv_amount, "");
            Glide.with(mContext).load("")
                    .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                    .into((ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_time, "");
            helper.getView(R.id.tv_sale).setVisibility(View.GONE);
            helper.getView(R.id.invalid).setVisibility(View.GONE);
            helper.getView(R.id.tv_invalid).setVisibility(View.GONE);
            helper.getView(R.id.iv_closeouts).setVisibility(View.GONE);//是否尾货清仓
            helper.getView(R.id.iv_special_offer).setVisibility(View.GONE);//是否折扣推广
            helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);//是否快发
            helper.getView(R.id.iv_cloud_storage).setVisibility(View.GONE);//是否云仓
            recyclerTag.setVisibility(View.GONE);//标签
        }
    }
}
