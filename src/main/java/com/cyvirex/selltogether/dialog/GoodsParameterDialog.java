/*
 * Builds a bottom dialog, three fifths of the screen high, that lists a goods item's parameters in
 * a RecyclerView. The first row, when there is one, is the item number. After it come the entries
 * parsed from the JSON array passed in. The close icon and the confirm button both just dismiss
 * the dialog.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsParameterAdapter;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsParameterBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a goods item's parameters: its item number, then the name/value pairs of
 * the detail's ProductPropsJson (a JSON array of {PropName, VName}).
 */
public class GoodsParameterDialog extends Dialog {

    public GoodsParameterDialog(Context context, GoodsBean goods, String propsJson) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        setContentView(View.inflate(context, R.layout.dialog_goods_parameter, null));
        // For example, a 2000 px screen gives 2000 * 3 / 5 = 1200 px.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(context) * 3 / 5);
        getWindow().setGravity(Gravity.BOTTOM);

        // The item number row is added only when goods is non-null and its product number is
        // non-empty, so it can be absent.
        List<GoodsParameterBean> mDatas = new ArrayList<>();
        if (goods != null && !TextUtils.isEmpty(goods.getProductNO())) {
            GoodsParameterBean bean = new GoodsParameterBean();
            bean.setPropName("货号");
            bean.setVName(goods.getProductNO());
            mDatas.add(bean);
        }
        // An empty or null JSON string skips parsing and leaves only the item number row, if any.
        if (!TextUtils.isEmpty(propsJson)) {
            try {
                List<GoodsParameterBean> props = new Gson().fromJson(propsJson, new TypeToken<List<GoodsParameterBean>>() {
                }.getType());
                // A JSON literal null makes Gson return null, which is skipped rather than added.
                if (props != null) {
                    mDatas.addAll(props);
                }
            } catch (Exception e) {
                XLog.d(XLog.LOG_TAG, "商品参数解析失败：" + e.getMessage());
            }
        }

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(new GoodsParameterAdapter(mDatas));

        // One listener instance serves both dismiss controls.
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        findViewById(R.id.iv_close).setOnClickListener(dismissListener);
        findViewById(R.id.tv_confirm).setOnClickListener(dismissListener);
    }
}
