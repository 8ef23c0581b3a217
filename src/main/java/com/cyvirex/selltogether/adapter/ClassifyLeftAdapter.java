/*
 * Renders the left category column. The selected row gets a highlighted background, a visible tag
 * marker and bold 15sp text. The rows directly above and below it get their own "c" and "b"
 * backgrounds. Tapping a row posts a ClassifyMsgBean built from 1, the row position and 0 on the
 * default EventBus. The adapter never changes isSelect itself, so the highlight moves only when a
 * subscriber updates the beans and refreshes the list.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClassifyBean;
import com.cyvirex.selltogether.bean.ClassifyMsgBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassifyLeftAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    public ClassifyLeftAdapter(List<ClassifyBean> data) {
        super(R.layout.item_classify_left, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.tv_title, item.getName());

        TextView tvTitle = helper.getView(R.id.tv_title);
        TextPaint tp = tvTitle.getPaint();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();

        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.lay_content, R.drawable.bg_classify_left_a);
            helper.setVisible(R.id.iv_tag, true);
            tp.setFakeBoldText(true);
            tvTitle.setTextSize(15);
        } else {
            helper.setBackgroundRes(R.id.lay_content, R.drawable.bg_classify_left);
            helper.setVisible(R.id.iv_tag, false);
            tp.setFakeBoldText(false);
            tvTitle.setTextSize(14);
        }
        // Sets the same layout params again so the view lays out anew after the text size changed
        // above.
        tvTitle.setLayoutParams(layoutParams);

        // The seat spacer is hidden by default and shown only beneath a selected last row.
        helper.setGone(R.id.seat, false);
        // Row 0, when the row below it is selected, takes the "c" background. The size check keeps
        // the lookup of position 1 in range when the list has a single row.
        if (helper.getLayoutPosition() == 0 && !item.isSelect() && helper.getLayoutPosition() + 1 < getData().size()
                && getData().get(helper.getLayoutPosition() + 1).isSelect()) {
            helper.setBackgroundRes(R.id.lay_content, R.drawable.bg_classify_left_c);
        }
        // Example: with 5 rows the last is position 4. If it is selected, the seat spacer appears
        // under it; if not, it gets "b" when row 3 is selected. No lookup of a next row is made,
        // since none exists.
        if (helper.getLayoutPosition() + 1 == getData().size()) {
            if (item.isSelect()) {
                helper.setGone(R.id.seat, true);
            } else {
                if ((helper.getLayoutPosition() - 1) >= 0 && getData().get(helper.getLayoutPosition() - 1).isSelect()) {
                    helper.setBackgroundRes(R.id.lay_content, R.drawable.bg_classify_left_b);
                }
            }
        } else {
            // Rows other than the last get "b" when the row above is selected, then "c" when the
            // row below is selected. Because "c" is applied second, it wins if both hold. The +1
            // lookup is in range because this branch excludes the last position.
            if ((helper.getLayoutPosition() - 1) >= 0 && getData().get(helper.getLayoutPosition() - 1).isSelect()) {
                helper.setBackgroundRes(R.id.lay_content, R.drawable.bg_classify_left_b);
            }
            if (getData().get(helper.getLayoutPosition() + 1).isSelect()) {
                helper.setBackgroundRes(R.id.lay_content, R.drawable.bg_classify_left_c);
            }
        }

        helper.getView(R.id.lay_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it reflects the row's current
                // place rather than its place at bind time.
                EventBus.getDefault().post(new ClassifyMsgBean(1, helper.getLayoutPosition(), 0));
            }
        });
    }
}
