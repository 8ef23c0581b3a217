/*
 * Binds each size row of a matching list, showing the row's size text, a platform icon chosen from
 * the stored platform preference, and whether a size has been matched from the row's selection
 * list. Tapping the choose view opens ChooseSynchroGoodsMatchingSpecificationsDialog on that same
 * selection list. When the dialog closes, the whole list is rebound so each row reflects its
 * list's current select flags, and then the optional CallBack is told.
 */
package com.cyvirex.selltogether.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.SpecSizeListBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.ChooseSynchroGoodsMatchingSpecificationsDialog;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;

import java.util.List;

public class SynchroGoodsMatchingSpecificationSizeAdapter extends BaseQuickAdapter<SpecSizeListBean, BaseViewHolder> {

    /**
     * Optional listener run after every size dialog closes; when null, the list is still rebound
     * but no one is told.
     */
    private CallBack callBack;

    public SynchroGoodsMatchingSpecificationSizeAdapter(List data) {
        super(R.layout.item_synchro_goods_matching_specification_size, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecSizeListBean item) {
        // setGone takes a visibility flag, so the divider is hidden on the first row and shown on
        // every other row.
        if(helper.getLayoutPosition() == 0){
            helper.setGone(R.id.line,false);
        }else {
            helper.setGone(R.id.line,true);
        }
        helper.setText(R.id.sync_goods_detail_relation_taobao_name_tv, CommonUtilMJF.stringEmpty(item.getSize()));
        helper.setImageResource(R.id.iv_platform_tag, CommonUtilMJF.synchroTitleIcon(SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")));

        TextView tvSize = helper.getView(R.id.tv_size);
        TextView tvChoiceSize = helper.getView(R.id.tv_choice_size);
        // Reset to the unmatched look first, because recycled row views keep the text, colours and
        // icons of their last binding.
        tvSize.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_FF4A00));
        tvChoiceSize.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_1271FF));
        tvSize.setText("未匹配尺码");
        tvChoiceSize.setText("选择尺码");
        tvSize.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_synchro_goods_matching_specification_hint), null, null, null);
        tvChoiceSize.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_mine_bule_arrow), null);
        // Each selected entry overwrites the matched look, so with several selected the last one
        // in list order decides the size shown. An empty list, or one with none selected, leaves
        // the unmatched look.
        for (SpecSizeListBean sizeBean : item.getSelectSzieList()) {
            if (sizeBean.isSelect()) {
                tvSize.setTextColor(ContextCompat.getColor(mContext, R.color.all_text3_color));
                tvChoiceSize.setTextColor(ContextCompat.getColor(mContext, R.color.all_text9_color));
                tvSize.setText(CommonUtilMJF.stringEmpty(sizeBean.getSize()));
                tvChoiceSize.setText("重新选择");
                tvSize.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_synchro_goods_mini_logo), null, null, null);
                tvChoiceSize.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_mine_gray_arrow), null);
            }
        }

        helper.setOnClickListener(R.id.tv_choice_size, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseSynchroGoodsMatchingSpecificationsDialog dialog = new ChooseSynchroGoodsMatchingSpecificationsDialog(mContext, item.getSelectSzieList());
                dialog.show();
                // Setting this after show() still works, since dismissal happens later; it fires
                // on any dismissal, whether or not a choice changed.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Rebinds every row, not just this one, and the rebind is requested before
                        // the callback runs.
                        notifyDataSetChanged();
                        if (callBack != null) {
                            callBack.onCallBack();
                        }
                    }
                });
            }
        });
    }

    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCallBack();
    }
}
