/*
 * The constructor does all the work: it inflates the cost layout, docks the window full width at
 * the bottom and fills the list through CostDetailedAdapter. The rows get no click handling, so
 * the beans are only shown and never changed. Closing with the icon is the only action.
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

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.CostDetailedAdapter;
import com.cyvirex.selltogether.bean.CostDetailedBean;

import java.util.List;

/**
 * 费用明细：底部弹出的费用列表，每个 CostDetailedBean 一行。
 */
public class CostDetailedDialog extends Dialog {

    public CostDetailedDialog(Context context, List<CostDetailedBean> datas) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(context, R.layout.dialog_cost_detailed, null);
        setContentView(view);
        // With WRAP_CONTENT the sheet's height follows the number of rows, unlike the choice
        // dialogs that fix it at three fifths of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        ((TextView) view.findViewById(R.id.tv_title)).setText("费用明细");
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new CostDetailedAdapter(datas));

        // The lookup goes through the inflated view, so iv_close must be in dialog_cost_detailed.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
