/*
 * Bottom sheet for picking one delivery option, where an LC option also takes an LC number and
 * amount. The constructor sizes the window to full width and three fifths of the screen height and
 * wires single selection on row taps. Both the close and OK buttons only dismiss; neither applies
 * anything. ExpressAdapter binds each option and writes the typed LC text straight into the bound
 * bean through text watchers. As a result, the caller's list already holds every choice when it
 * reads getDstas after the dialog closes.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ChooseExpressBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择配送方式
 * <p>
 * One option of the shop area is selected at a time; an option with IsLc "1" takes its LC number
 * and amount while selected. The list is edited in place and read back through getDstas when the
 * dialog closes.
 */
public class ChooseExpressDialog extends Dialog {

    /**
     * The caller's list, or a new empty one when null was passed. It is shared with the adapter,
     * and both the selection and the LC text are stored in its beans.
     */
    private List<ChooseExpressBean> mDatas;
    private ExpressAdapter mAdapter;

    /**
     * @param theShop the shop area (TheShop) the options belong to
     */
    public ChooseExpressDialog(Context context, List<ChooseExpressBean> datas, String theShop) {
        super(context, R.style.dialog);
        this.mDatas = datas == null ? new ArrayList<ChooseExpressBean>() : datas;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(context, R.layout.dialog_choose_express, null);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(context) * 3 / 5);
        getWindow().setGravity(Gravity.BOTTOM);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ExpressAdapter(mDatas);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                // Handles any registered child click; the adapter registers only lay_all. The
                // tapped option becomes selected and all others are cleared. For example, tapping
                // index 1 of three options leaves only index 1 selected.
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setSelect(i == position);
                }
                // A full refresh is needed for two reasons: it clears the old mark, and it shows
                // or hides the LC fields, which depend on the selection.
                mAdapter.notifyDataSetChanged();
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK and close behave the same, and a cancel is not told apart from a confirm. A
                // selection changed here therefore stays in the caller's list either way.
                dismiss();
            }
        });
    }

    /**
     * The options with the selection (and LC details) made here
     */
    public List<ChooseExpressBean> getDstas() {
        return mDatas;
    }

    /**
     * One express option: name, fee, the user's default mark, and the LC fields of a selected LC
     * option.
     */
    private static class ExpressAdapter extends BaseQuickAdapter<ChooseExpressBean, BaseViewHolder> {

        ExpressAdapter(List<ChooseExpressBean> data) {
            super(R.layout.item_choose_express, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ChooseExpressBean item) {
            // Registers lay_all as a child click so that the dialog's item child listener receives
            // row taps.
            helper.addOnClickListener(R.id.lay_all);
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getDistributionName()));
            helper.setText(R.id.tv_amount, "¥" + CommonUtilMJF.decimal(item.getDeliveryFee()));
            helper.setGone(R.id.tv_default, item.isDefault());
            helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.icon_select_a : R.mipmap.icon_select);

            // LC fields appear only for the selected option whose IsLc equals "1".
            // TextUtils.equals treats a null IsLc as not equal, so such an option shows no LC
            // fields.
            boolean showLc = item.isSelect() && TextUtils.equals(item.getIsLc(), "1");
            helper.setGone(R.id.lay_lc, showLc);

            // Watchers of a recycled row are removed before its texts are set, so the values of
            // this option are not written into the option bound before.
            EditText etLcNum = helper.getView(R.id.et_lc_num);
            EditText etLcMoney = helper.getView(R.id.et_lc_money);
            if (etLcNum.getTag() instanceof TextWatcher) {
                etLcNum.removeTextChangedListener((TextWatcher) etLcNum.getTag());
            }
            if (etLcMoney.getTag() instanceof TextWatcher) {
                etLcMoney.removeTextChangedListener((TextWatcher) etLcMoney.getTag());
            }
            // The texts are set before the new watchers are added, so filling the fields does not
            // itself write back into the bean.
            etLcNum.setText(CommonUtilMJF.stringEmpty(item.getLcNum()));
            etLcMoney.setText(CommonUtilMJF.stringEmpty(item.getLcMoney()));
            TextWatcher numWatcher = new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The value is stored trimmed, so " 12 " becomes "12". The bean keeps these
                    // values even after another option is selected.
                    item.setLcNum(s.toString().trim());
                }
            };
            TextWatcher moneyWatcher = new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    item.setLcMoney(s.toString().trim());
                }
            };
            etLcNum.addTextChangedListener(numWatcher);
            // The watcher is kept in the view's tag so that the next bind of this recycled view
            // can find and remove it.
            etLcNum.setTag(numWatcher);
            etLcMoney.addTextChangedListener(moneyWatcher);
            etLcMoney.setTag(moneyWatcher);
        }
    }

    /**
     * Empty before- and during-change callbacks, so the watchers above only need to implement
     * afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
