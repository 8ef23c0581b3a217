/*
 * Shows an order's shipment entries in a centred dialog with a vertical RecyclerView backed by
 * OrderExpressAdapter. The constructor inflates the layout, binds views and hands the given list
 * and type straight to the adapter. Tapping the close icon dismisses the dialog.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.OrderExpressAdapter;
import com.cyvirex.selltogether.bean.OrderBean;

import java.util.List;

public class OrderExpressDialog extends Dialog {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private OrderExpressAdapter mAdapter;
    private Context mContext;

    public OrderExpressDialog(Context context, List<OrderBean.OrderPost> orderPosts, int type) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);

        // Inflated by hand so ButterKnife can bind against this view. bind must run after
        // setContentView and before mRecyclerView is used.
        View view = View.inflate(context, R.layout.dialog_order_express, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        getWindow().setGravity(Gravity.CENTER);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list and type are passed through unchanged; how type affects rows is decided inside
        // the adapter.
        mAdapter = new OrderExpressAdapter(orderPosts, type);
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        // Only iv_close is registered for clicks, so any other id falls through without effect.
        switch (view.getId()) {
            case R.id.iv_close:
                OrderExpressDialog.this.dismiss();
                break;
        }
    }
}
