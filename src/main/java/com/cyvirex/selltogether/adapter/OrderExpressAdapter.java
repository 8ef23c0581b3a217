/*
 * Binds each shipment of an order into a row that shows the delivery method with its tracking
 * code, and the ship time. The order id given at construction is shared by every row. When the
 * label is tapped, that id and the row's tracking code are passed to the logistics screen. A copy
 * icon appears only when a tracking code exists; it puts that code on the system clipboard and
 * shows a toast.
 */
package com.cyvirex.selltogether.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.LogisticsActivity;
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;

import java.util.List;

public class OrderExpressAdapter extends BaseQuickAdapter<OrderBean.OrderPost, BaseViewHolder> {

    /**
     * Order id sent to the logistics screen from every row; it stays 0 until the constructor sets
     * it.
     */
    private int mOrderId=0;

    public OrderExpressAdapter(List data,int id) {
        super(R.layout.item_order_express,data);
        this.mOrderId=id;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderPost item) {
        // The delivery method and tracking code are joined into one HTML string so the code can be
        // drawn in its own color within the same label.
        helper.setText(R.id.tv_expres, Html.fromHtml(CommonUtilMJF.stringEmpty(item.getDeliveryModeName())+" <font color='#FF414D'>" + CommonUtilMJF.stringEmpty(item.getExpressCode())+"</font>"));
        helper.setText(R.id.tv_time,"发货时间："+CommonUtilMJF.stringEmpty(item.getDeliveryDate()));
      // setGone with true makes the icon visible; an empty or null tracking code removes it from
      // layout, so there is nothing to copy.
      if(!TextUtils.isEmpty(item.getExpressCode())){
          helper.setGone(R.id.iv_expres_copy,true);
      }else{
          helper.setGone(R.id.iv_expres_copy,false);
      }
      // Hides the divider under the final row only; with 3 shipments, position 2 gets no line.
      // setVisible(false) keeps the line's space, unlike setGone.
      if(helper.getLayoutPosition()==getData().size()-1){
          helper.setVisible(R.id.line,false);
      }else{
          helper.setVisible(R.id.line,true);
      }
      // Listeners are set again on every bind because view holders are recycled; each click
      // handler captures the item bound at that moment.
      helper.getView(R.id.iv_expres_copy).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              ClipboardManager systemService = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
              ClipData clipData = ClipData.newPlainText("text", CommonUtilMJF.stringEmpty(item.getExpressCode()));
              systemService.setPrimaryClip(clipData);
              if (systemService.hasPrimaryClip()) {
                  ClipData.Item text1 = systemService.getPrimaryClip().getItemAt(0);
                  text1.getText();
              }
              XToast.toast(mContext,"复制成功");
          }
      });
      helper.getView(R.id.tv_expres).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The logistics screen receives the order id under "id" and this row's tracking code
              // under "ExpressCode".
              mContext.startActivity(new Intent(mContext, LogisticsActivity.class)
                      .putExtra("id",mOrderId).putExtra("ExpressCode",item.getExpressCode()));
          }
      });
    }
}
