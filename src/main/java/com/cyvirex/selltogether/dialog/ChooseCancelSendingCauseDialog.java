/*
 * Lets the user mark one of the given cancellation causes as selected, editing the caller's list
 * in place. The constructor sets up a full-width window anchored to the bottom, the cause list and
 * the close button. The submit button has no listener until setSubmitListener is called. After
 * submit, the caller reads the selection back through getDstas.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ChooseCancelSendingCauseAdapter;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;

import java.util.List;

/**
 * Bottom sheet choosing why a pick-up order is cancelled. A tap selects one cause; the submit
 * button does what {@link #setSubmitListener} gives it, which reads {@link #getDstas()} and
 * dismisses the sheet itself.
 */
public class ChooseCancelSendingCauseDialog extends Dialog {

    /**
     * The caller's own list, shared with the adapter, so the selection flags set here are exactly
     * what getDstas returns.
     */
    private List<CurrencyScreenBean> dstas;
    private ChooseCancelSendingCauseAdapter mAdapter;
    private TextView tvSubmit;

    public ChooseCancelSendingCauseDialog(Context context, List<CurrencyScreenBean> datas) {
        super(context, R.style.dialog);
        this.dstas = datas;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        setContentView(R.layout.dialog_choose_cancel_sending_cause);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        ImageView ivClose = findViewById(R.id.iv_close);
        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        tvSubmit = findViewById(R.id.tv_submit);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ChooseCancelSendingCauseAdapter(dstas);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        // Each tap on a row's lay_all child clears every flag except the tapped
                        // one. For example, tapping index 2 of four causes leaves only index 2
                        // selected. Tapping the row that is already selected keeps it selected.
                        for (int i = 0; i < dstas.size(); i++) {
                            dstas.get(i).setSelect(i == position);
                        }
                        // The whole list is redrawn because the flag of the previously selected
                        // row changes as well.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //提交监听
    public void setSubmitListener(View.OnClickListener listener) {
        // Replaces any earlier listener. The sheet does not dismiss itself on submit, so the
        // listener has to do it.
        tvSubmit.setOnClickListener(listener);
    }

    /**
     * The list passed in, with the chosen cause selected.
     */
    public List<CurrencyScreenBean> getDstas() {
        return dstas;
    }
}
