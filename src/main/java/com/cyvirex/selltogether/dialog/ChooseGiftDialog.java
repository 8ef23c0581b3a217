/*
 * Bottom sheet where the user sets how many of each gift spec to take, with a running piece count
 * and price. GiftAdapter binds each gift together with a nested list. In that list, the
 * SpecAdapter plus and minus buttons change a spec's sum directly in its bean. After each change,
 * count recomputes the select flags and the total line. The constructor calls count once so that
 * the flags and total reflect the sums passed in. Nothing is copied, so closing by either button
 * leaves the new sums in the caller's list.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.ProductSpecListBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择小礼品
 * <p>
 * Each gift lists its specs with a quantity. A spec with a quantity above 0 is chosen, and a gift
 * with any chosen spec is selected. The list is edited in place and read back through getDatas
 * when the dialog closes.
 */
public class ChooseGiftDialog extends Dialog {

    private Context mContext;
    /**
     * The caller's gift list, or a new empty one when null was passed. Sums and select flags are
     * written into its beans.
     */
    private List<GoodsBean> mDatas;
    private TextView tvTotal;

    public ChooseGiftDialog(Context context, List<GoodsBean> datas) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mDatas = datas == null ? new ArrayList<GoodsBean>() : datas;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(context, R.layout.dialog_choose_gift, null);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(context) * 3 / 5);
        getWindow().setGravity(Gravity.BOTTOM);

        tvTotal = view.findViewById(R.id.tv_total);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new GiftAdapter(mDatas));

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        count();
    }

    /**
     * Marks the chosen specs and gifts and shows the number of pieces and their price.
     */
    private void count() {
        // Worked example: a spec with sum 2 at takePrice 10 and one with sum 1 at 5.5 give sum 3
        // and amount 25.5. These are shown as the piece count 3 and the amount as formatted by
        // CommonUtilMJF.decimal.
        int sum = 0;
        double amount = 0;
        for (GoodsBean goods : mDatas) {
            boolean isSelect = false;
            // A gift with no spec list adds nothing and is marked unselected.
            if (goods.getProductSpecList() != null) {
                for (ProductSpecListBean spec : goods.getProductSpecList()) {
                    // Flags are reset from the sums on every call, so a spec brought back to 0
                    // loses its selection.
                    spec.setSelect(spec.getSum() > 0);
                    if (spec.getSum() > 0) {
                        isSelect = true;
                        sum += spec.getSum();
                        amount += spec.getTakePrice() * spec.getSum();
                    }
                }
            }
            goods.setSelect(isSelect);
        }
        tvTotal.setText("已选" + sum + "件，共¥" + CommonUtilMJF.decimal(amount));
    }

    public List<GoodsBean> getDatas() {
        return mDatas;
    }

    /**
     * An inner class because its rows need mContext and the spec buttons call the outer count.
     */
    private class GiftAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

        GiftAdapter(List<GoodsBean> data) {
            super(R.layout.item_choose_gift, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsBean item) {
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getProductName()));
            Glide.with(mContext).load(item.getOriginal())
                    .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                    .into((ImageView) helper.getView(R.id.iv_img));
            RecyclerView recyclerView = helper.getView(R.id.recycler_view_spec);
            // Each bind builds a new layout manager and SpecAdapter over the gift's own spec list.
            // The nested list therefore edits the same beans that count reads.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(new SpecAdapter(item.getProductSpecList()));
        }
    }

    private class SpecAdapter extends BaseQuickAdapter<ProductSpecListBean, BaseViewHolder> {

        SpecAdapter(List<ProductSpecListBean> data) {
            super(R.layout.item_choose_gift_spec, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ProductSpecListBean item) {
            // Commas in the spec text are shown as slashes, so "红,XL" becomes "红/XL".
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getSpecifications()).replaceAll(",", "/"));
            helper.setText(R.id.tv_amount, "¥" + CommonUtilMJF.decimal(item.getTakePrice()));
            helper.setText(R.id.tv_num, String.valueOf(item.getSum()));
            // The minus button takes a different colour when the sum is 0, the state in which a
            // tap on it does nothing.
            helper.setTextColor(R.id.tv_reduce, ContextCompat.getColor(mContext,
                    item.getSum() > 0 ? R.color.all_text2_color : R.color.all_text7_color));
            // The listeners are set again on every bind and capture the item bound at that time. A
            // recycled row therefore never changes the spec it showed before.
            helper.getView(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps sums at 0 or above. The plus button below has no upper limit.
                    if (item.getSum() > 0) {
                        item.setSum(item.getSum() - 1);
                        // notifyDataSetChanged rebinds only this gift's spec list. count then
                        // updates the flags and the total line.
                        notifyDataSetChanged();
                        count();
                    }
                }
            });
            helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setSum(item.getSum() + 1);
                    notifyDataSetChanged();
                    count();
                }
            });
        }
    }
}
