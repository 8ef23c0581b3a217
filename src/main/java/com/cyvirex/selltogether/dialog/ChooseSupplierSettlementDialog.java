package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ChooseSupplierSettlementAdapter;
import com.cyvirex.selltogether.bean.ChooseSupplierSettlementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 入驻信息选择弹窗
 * <p>
 * Bottom sheet with the choices of one entry-form field. type 0 is main products (several, plus
 * free text), 1 services (several), 2 certification type (one), 3 authorization type (one). It
 * works on copies of the beans it is given, so the caller's list changes only when the caller
 * takes {@link #getDstas()} in its OK listener.
 */
public class ChooseSupplierSettlementDialog extends Dialog {

    private Context mContext;
    private int type;
    private List<ChooseSupplierSettlementBean> dstas = new ArrayList<>();
    private ChooseSupplierSettlementAdapter mAdapter;

    private TextView tvTitle;
    private ImageView ivClose;
    private RecyclerView mRecyclerView;
    private EditText etOtherType;
    private TextView tvOk;

    /**
     * @param otherType for type 0 the field's current text ("A,B,other"); the parts that are not
     *                  titles of the list fill the free-text box. Ignored for the other types.
     */
    public ChooseSupplierSettlementDialog(Context context, List<ChooseSupplierSettlementBean> datas, int type, String otherType) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.type = type;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        setContentView(R.layout.dialog_choose_supplier_settlement);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        mRecyclerView = findViewById(R.id.recycler_view);
        etOtherType = findViewById(R.id.et_other_type);
        tvOk = findViewById(R.id.tv_ok);

        for (ChooseSupplierSettlementBean bean : datas) {
            try {
                dstas.add((ChooseSupplierSettlementBean) bean.clone());
            } catch (CloneNotSupportedException e) {
                dstas.add(bean);
            }
        }

        switch (type) {
            case 0:
                tvTitle.setText("主营商品");
                etOtherType.setVisibility(View.VISIBLE);
                etOtherType.setText(otherPart(otherType));
                break;
            case 1:
                tvTitle.setText("服务项目");
                break;
            case 2:
                tvTitle.setText("认证类型");
                break;
            case 3:
                tvTitle.setText("授权类型");
                break;
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChooseSupplierSettlementAdapter(dstas);
        mRecyclerView.setAdapter(mAdapter);
        // Main products and services take several rows; certification and authorization type
        // take exactly one, so a tap there moves the selection.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        if (isSingleChoice()) {
                            for (int i = 0; i < dstas.size(); i++) {
                                dstas.get(i).setSelect(i == position);
                            }
                        } else {
                            dstas.get(position).setSelect(!dstas.get(position).isSelect());
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private boolean isSingleChoice() {
        return type == 2 || type == 3;
    }

    /**
     * The comma-separated parts of text that are no title of the list, joined again with commas.
     */
    private String otherPart(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder other = new StringBuilder();
        for (String part : text.split(",")) {
            boolean isTitle = false;
            for (ChooseSupplierSettlementBean bean : dstas) {
                if (TextUtils.equals(bean.getTitle(), part)) {
                    isTitle = true;
                    break;
                }
            }
            if (!isTitle && !TextUtils.isEmpty(part)) {
                if (other.length() > 0) {
                    other.append(",");
                }
                other.append(part);
            }
        }
        return other.toString();
    }

    /**
     * Replaces the OK button's default dismiss; the listener must dismiss the dialog itself.
     */
    public void setOkListener(View.OnClickListener clickListener) {
        tvOk.setOnClickListener(clickListener);
    }

    /**
     * The list with the selection made in the dialog (copies of the beans passed in).
     */
    public List<ChooseSupplierSettlementBean> getDstas() {
        return dstas;
    }

    /**
     * Free text typed for main products (type 0), trimmed; empty for the other types.
     */
    public String getOtherType() {
        if (type != 0) {
            return "";
        }
        return etOtherType.getText().toString().trim();
    }
}
