/*
 * Binds selectable text chips for a list of CurrencyScreenBean, drawing each row from the bean's
 * select and isShowNew flags and changing those flags in place when a chip is tapped. The
 * constructor picks one of three tap modes: plain toggling, single choice that keeps the tapped
 * chip selected, and single choice that can be cleared. After every tap the whole list is redrawn.
 * An optional CallBack then receives code 0 and the tapped row's layout position, so the owner
 * reads the new selection from the beans themselves.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class CurrencyScreenAdapter extends BaseQuickAdapter<CurrencyScreenBean, BaseViewHolder> {

    public CurrencyScreenAdapter(List data) {
        super(R.layout.item_currency_screen, data);
    }

    /**
     * When true, a tap clears every other bean's select flag; when false, each chip toggles on its
     * own.
     */
    private boolean isRadio = false;
    /**
     * Only read when isRadio is true; it lets a tap on the already-selected chip unselect it,
     * which leaves nothing selected.
     */
    private boolean isRadioCanCancel = false;

    public CurrencyScreenAdapter(List data, boolean isRadio) {
        super(R.layout.item_currency_screen, data);
        this.isRadio = isRadio;
    }

    public CurrencyScreenAdapter(List data, boolean isRadio, boolean isRadioCanCancel) {
        super(R.layout.item_currency_screen, data);
        this.isRadio = isRadio;
        this.isRadioCanCancel = isRadioCanCancel;
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyScreenBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getText()))
                .addOnClickListener(R.id.tv_title);
        if (item.isSelect()) {
            helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.layout_red_arc_bg);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.layout_gary_arc_bgss);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text7_color));
        }

        // The new badge shows only on unselected chips, so selecting a flagged chip hides its
        // badge.
        if (item.isShowNew() && !item.isSelect()) {
            helper.getView(R.id.iv_new).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_new).setVisibility(View.GONE);
        }

        helper.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRadio) {
                    if (isRadioCanCancel) {
                        // Tapping the selected chip flips it to false, so with three chips the
                        // selection can go from one to none.
                        if (item.isSelect()) {
                            item.setSelect(!item.isSelect());
                        } else {
                            for (int i = 0; i < getData().size(); i++) {
                                getData().get(i).setSelect(false);
                            }
                            item.setSelect(true);
                        }
                    } else {
                        // Every bean is cleared before the tapped one is set, so tapping the
                        // already-selected chip leaves it selected.
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).setSelect(false);
                        }
                        item.setSelect(true);
                    }
                } else {
                    item.setSelect(!item.isSelect());
                }
                // All rows are redrawn because a radio tap can change the flags of rows other than
                // the tapped one.
                notifyDataSetChanged();
                if (callBack != null) {
                    callBack.onCallBack(0, helper.getLayoutPosition());
                }
            }
        });
    }

    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Public and may be null; the click handler checks for null before calling it.
     */
    public CallBack callBack;

    public interface CallBack {
        public void onCallBack(int code, int position);
    }
}
