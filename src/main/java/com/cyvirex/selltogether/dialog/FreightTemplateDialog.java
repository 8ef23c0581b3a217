/*
 * Shows a bottom sheet, three fifths of the screen tall, titled with the store name and listing
 * the given freight templates in a vertical RecyclerView. Only the close icon is handled. The list
 * goes straight to FreightTemplateAdapter at construction, so the dialog shows whatever the caller
 * supplied at that moment.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.FreightTemplateAdapter;
import com.cyvirex.selltogether.bean.BrandDeliverInfoBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 运费模板
 */
public class FreightTemplateDialog extends Dialog {

    private Context mContext;
    private FreightTemplateAdapter mAdapter;

    public FreightTemplateDialog(Context mContext, List<BrandDeliverInfoBean.BrandDeliverInfoListBean> brandDeliverInfoListBeans, String storeName) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(mContext, R.layout.dialog_freight_template, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Example: a 1920-pixel-tall screen gives 1920 * 3 / 5 = 1152 pixels, with integer math
        // dropping any fraction.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(mContext) * 3 / 5);
        getWindow().setGravity(Gravity.BOTTOM);
        // The store name, passed through CommonUtilMJF.stringEmpty, is wrapped in 【】 brackets
        // ahead of the fixed title text.
        tvTitle.setText("【" + CommonUtilMJF.stringEmpty(storeName) + "】的运费模板");
        // tvTitle and mRecyclerView are usable here only because ButterKnife.bind ran above.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FreightTemplateAdapter(brandDeliverInfoListBeans);
        mRecyclerView.setAdapter(mAdapter);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                dismiss();
                break;
        }
    }
}
