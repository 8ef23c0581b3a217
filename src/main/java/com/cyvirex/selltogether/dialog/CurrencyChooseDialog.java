/*
 * Uses a title given by the caller, so one dialog class serves any list of CurrencyScreenBean. The
 * dstas field is shared between the tap listener, which writes the select flags, and getDstas,
 * which reads them back. The caller should read that list once the dialog is dismissed, after a
 * tap or a close.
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
import com.cyvirex.selltogether.adapter.CurrencyChooseAdapter;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;

import java.util.List;

/**
 * Bottom sheet choosing one entry of a list (after-sale reason, express company). A tap marks the
 * row as the only selected one and closes the sheet; the caller reads {@link #getDstas()} in its
 * dismiss listener. The list given is the one changed.
 */
public class CurrencyChooseDialog extends Dialog {

    private List<CurrencyScreenBean> dstas;
    private CurrencyChooseAdapter mAdapter;

    public CurrencyChooseDialog(Context context, String title, List<CurrencyScreenBean> datas) {
        super(context, R.style.dialog);
        // Stores the list reference itself, so the flags set here are visible in the caller's list
        // as well as through getDstas().
        this.dstas = datas;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        setContentView(R.layout.dialog_currency_choose);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivClose = findViewById(R.id.iv_close);
        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);

        tvTitle.setText(title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the same list as dstas, so after a tap notifyDataSetChanged redraws
        // the flags that were just written.
        mAdapter = new CurrencyChooseAdapter(dstas);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        // For example, with three rows and a tap on position 2, the rows become
                        // false, false, true, whatever was selected before.
                        for (int i = 0; i < dstas.size(); i++) {
                            dstas.get(i).setSelect(i == position);
                        }
                        mAdapter.notifyDataSetChanged();
                        // The dismiss comes after the flags and the redraw, so a dismiss listener
                        // already sees the chosen row.
                        dismiss();
                        break;
                }
            }
        });

        // Closing without a tap leaves the flags as they came in; a caller that needs a choice
        // must check that some row is selected.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The list passed in, with the chosen row selected.
     */
    public List<CurrencyScreenBean> getDstas() {
        // This is the same list object passed to the constructor, not a copy.
        return dstas;
    }
}
