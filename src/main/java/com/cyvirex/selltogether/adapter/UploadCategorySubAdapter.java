/*
 * Binds the sub-category rows of one group, each with a title and a select icon, and shows the
 * divider only on the first row. A tap toggles single selection within this group's list and
 * reports the group position and the tapped row's position through CallBack. It does not rebind
 * itself, so the redraw comes from the listener, which in UploadCategoryAdapter rebinds the outer
 * list.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.UploadCategoryBean;

import java.util.List;

public class UploadCategorySubAdapter extends BaseQuickAdapter<UploadCategoryBean, BaseViewHolder> {

    public UploadCategorySubAdapter(List data, int onePosition) {
        super(R.layout.item_upload_category_sub, data);
        this.onePosition = onePosition;
    }

    /**
     * Group position from the constructor; the 0 initializer runs before the constructor body, so
     * the passed value stands.
     */
    private int onePosition = 0;

    public CallBack callBack;

    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCallBack(int onPosition, int subPosition);  //一级列表位置，二级列表位置
    }


    @Override
    protected void convert(BaseViewHolder helper, UploadCategoryBean item) {
        helper.setText(R.id.tv_title,item.getName());
        if(helper.getLayoutPosition()==0){
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.line).setVisibility(View.GONE);
        }
        if(item.isSelect()){
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_select_a);
            helper.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext, R.color.all_red_color));
        }else {
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_select);
            helper.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext, R.color.all_text7_color));
        }

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting leaves the others untouched. Selecting clears every flag in this
                // group first, so at most one stays selected here.
                if (item.isSelect()) {
                    item.setSelect(false);
                }else {
                    for (UploadCategoryBean bean : getData()) {
                        bean.setSelect(false);
                    }
                    item.setSelect(true);
                }
                // Without a callback the flags change but nothing is redrawn.
                if (callBack!=null){
                    callBack.onCallBack(onePosition,helper.getLayoutPosition());
                }
            }
        });
    }
}
