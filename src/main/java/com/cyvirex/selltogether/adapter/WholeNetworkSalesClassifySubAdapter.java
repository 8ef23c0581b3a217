/*
 * Binds the subcategory entries of one parent category row. Entries whose bean is selected get a
 * highlight colour and a check icon. A tap is reported to the callback together with the parent
 * row's position.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.WholeNetworkSalesClassifyBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class WholeNetworkSalesClassifySubAdapter extends BaseQuickAdapter<WholeNetworkSalesClassifyBean, BaseViewHolder> {
    /**
     * The parent row's layout position at construction time, passed back unchanged with every tap.
     */
    private int mParentPosition = 0;

    public WholeNetworkSalesClassifySubAdapter(List<WholeNetworkSalesClassifyBean> data,int parentPosition,CallBack callBack) {
        super(R.layout.item_whole_network_sales_classify_sub, data);
        mParentPosition = parentPosition;
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WholeNetworkSalesClassifyBean item) {

        TextView tv_title = helper.getView(R.id.tv_title);

        tv_title.setText(CommonUtilMJF.stringEmpty(item.getSubClassName()));
        // Both branches set the colour and the drawable, so a recycled entry never keeps the
        // highlight of the entry it showed before.
        if(item.isSelect()){
            // 选中
            tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.theme_assist_color_8B40FF));
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext,R.mipmap.icon_whole_network_sales_ranking_pw_select), null);
        }else{
            // 未选中
            tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.black_2f));
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    null, null);
        }

        // 二级类目点击
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callBack != null){
                    // The sub position is read when the entry is tapped, not when it is bound. No
                    // select flag changes here, so the highlight changes only if the receiver
                    // updates the flags and rebinds.
                    callBack.onCallBack(mParentPosition,helper.getLayoutPosition());
                }
            }
        });
    }

    public interface CallBack{
        void onCallBack(int parentPosition,int subPosition);
    }

    private CallBack callBack;

}
