/*
 * Bottom sheet, three fifths of the screen tall, that lists ProRelationSelectBean colour rows
 * under the title "选择颜色". It builds the window, the close icon and the list in the constructor.
 * The only interaction it offers besides closing is the row tap, and it exposes no getters, so the
 * result is the select flags left on the beans.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ChooseSynchroGoodsMatchingSpecificationAdapter;
import com.cyvirex.selltogether.bean.ProRelationSelectBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 选择匹配的商品颜色
 * <p>
 * Works on the caller's list: a tap makes the tapped colour the only selected one and closes the
 * dialog, so the caller reads the choice in its dismiss listener.
 */
public class ChooseSynchroGoodsMatchingSpecificationDialog extends Dialog {

    private Context mContext;
    private ChooseSynchroGoodsMatchingSpecificationAdapter mAdapter;

    public ChooseSynchroGoodsMatchingSpecificationDialog(Context context, List<ProRelationSelectBean> data) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(context, R.layout.dialog_choose_synchro_goods_matching_specification, null);
        setContentView(view);
        // The height is computed in integer pixels, multiplying before dividing: a 2000 px screen
        // gives 6000 / 5 = 1200, and a 1999 px screen gives 5997 / 5 = 1199.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(mContext) * 3 / 5);
        getWindow().setGravity(Gravity.BOTTOM);

        ((TextView) findViewById(R.id.tv_title)).setText("选择颜色");
        // Closing leaves every select flag exactly as it was, so a caller that checks the list
        // afterwards sees the previous choice, or none.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The rows the listener below changes are the ones this adapter holds, read back through
        // getData().
        mAdapter = new ChooseSynchroGoodsMatchingSpecificationAdapter(data);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on a row's lay_all child counts; any other child view with a click
                // registration is ignored.
                if (view.getId() == R.id.lay_all) {
                    // Clearing all rows and then setting the tapped one leaves exactly one
                    // selected. For example, with row 1 selected among rows 0 to 3, a tap on row 3
                    // leaves only row 3 selected.
                    for (ProRelationSelectBean bean : mAdapter.getData()) {
                        bean.setSelect(false);
                    }
                    mAdapter.getData().get(position).setSelect(true);
                    mAdapter.notifyDataSetChanged();
                    // Dismissing after the flags are set means a dismiss listener already sees the
                    // new choice.
                    dismiss();
                }
            }
        });
    }
}
