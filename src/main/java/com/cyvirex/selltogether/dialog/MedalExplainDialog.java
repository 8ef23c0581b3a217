/*
 * Bottom sheet that lists medal explanations through MedalExplainAdapter, sized to three fifths of
 * the screen height. The OK button and the close icon both just dismiss it.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.MedalExplainAdapter;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.ArrayList;
import java.util.List;

/**
 * 勋章说明
 *
 */

public class MedalExplainDialog extends Dialog {

    private Context mContext;
    private List<HomeTitleBean> mDatas = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private MedalExplainAdapter mAdapter;

    public MedalExplainDialog(Context context, List<HomeTitleBean> datas) {
        super(context, R.style.dialog);

        this.mContext = context;
        this.mDatas = datas;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(this.mContext, R.layout.dialog_medal_explain, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // The multiplication comes before the integer division: a screen height of 2400 gives 7200
        // / 5 = 1440, and 2399 gives 7197 / 5 = 1439 after truncation.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(mContext) * 3 / 5);
        getWindow().setGravity(Gravity.BOTTOM);

        // mRecyclerView is only non-null after ButterKnife.bind above, so this setup must stay
        // after the bind.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MedalExplainAdapter(datas);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Both ids run the same dismiss; there is no separate confirm action.
     */
    @OnClick({R.id.tv_ok, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

}
