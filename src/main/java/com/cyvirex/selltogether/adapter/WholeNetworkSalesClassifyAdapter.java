/*
 * Binds an expandable two-level category list: each row shows a top category title above a nested
 * list of its subcategories. Whether a row is expanded lives in its bean's select flag, which a
 * tap on the title toggles. Taps from any nested list reach the listener given through setCallBack
 * by way of subCallBack. Each tap carries the parent row's position and the position of the tapped
 * subcategory.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.WholeNetworkSalesClassifyBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;

import java.util.List;

/**
 *  全网销售数据 分类
 */
public class WholeNetworkSalesClassifyAdapter extends BaseQuickAdapter<WholeNetworkSalesClassifyBean,BaseViewHolder> {

    public WholeNetworkSalesClassifyAdapter(List<WholeNetworkSalesClassifyBean> data) {
        super(R.layout.item_whole_network_sales_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WholeNetworkSalesClassifyBean item) {

        TextView tv_title = helper.getView(R.id.tv_title);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext,false);
        recyclerView.setLayoutManager(customLinearLayoutManager);

        // A new sub-adapter is created on every bind and given this row's layout position, which
        // it reports back as parentPosition.
        WholeNetworkSalesClassifySubAdapter adapter1 = new WholeNetworkSalesClassifySubAdapter(item.getSubClassList(),helper.getLayoutPosition(),subCallBack);
        recyclerView.setAdapter(adapter1);

        tv_title.setText(CommonUtilMJF.stringEmpty(item.getRootClassName()));

        if(item.isSelect()){
            // 打开
            recyclerView.setVisibility(View.VISIBLE);
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext,R.mipmap.icon_whole_network_sales_classify_up), null);
        }else{
            // 关闭
            recyclerView.setVisibility(View.GONE);
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext,R.mipmap.icon_whole_network_sales_classify_down), null);
        }

        // 一级类目 点击
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored on the bean, so the expanded state survives view recycling.
                // The full rebind then redraws the arrow and the nested list's visibility, and
                // each row toggles on its own.
                item.setSelect(!item.isSelect());
                notifyDataSetChanged();
            }
        });


    }

    /**
     * One shared relay is passed to every sub-adapter. It reads callBack at tap time, so the
     * listener may be set after binding. Taps are dropped while it is null.
     */
    WholeNetworkSalesClassifySubAdapter.CallBack subCallBack = new WholeNetworkSalesClassifySubAdapter.CallBack() {
        @Override
        public void onCallBack(int parentPosition, int subPosition) {
            if(callBack != null){
                callBack.onCallBack(parentPosition,subPosition);
            }
        }
    };

    public interface CallBack{
        void onCallBack(int parentPosition,int subPosition);
    }

    private WholeNetworkSalesClassifySubAdapter.CallBack callBack;
    public void setCallBack(WholeNetworkSalesClassifySubAdapter.CallBack callBack){
        this.callBack = callBack;
    }

}
