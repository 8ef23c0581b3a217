/*
 * Draws a row of guide indicators in which item values are ignored and only the position matters.
 * The row at position mTag shows the tags view and hides tag, and every other row does the
 * opposite.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;

import java.util.List;

public class GuideTagAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {
    /**
     * Starting at 0 marks the first indicator before setTag is ever called.
     */
    private int mTag = 0;

    public GuideTagAdapter(List list){
        super(R.layout.item_guide_tag,list);
    }

    /**
     * Redraws every row so the previous mark is cleared. pos is compared with the layout position,
     * so setTag(2) marks the third row.
     */
    public void setTag(int pos){
        mTag = pos;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        if(mTag == helper.getLayoutPosition()){
            helper.setGone(R.id.tags, true);
            helper.setGone(R.id.tag, false);
        }else{
            helper.setGone(R.id.tags, false);
            helper.setGone(R.id.tag, true);
        }
    }
}
