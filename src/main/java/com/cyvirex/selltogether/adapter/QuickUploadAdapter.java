/*
 * Binds upload-target choices. Each row shows a title, an icon from a drawable resource and a
 * selection mark. The row's state decides whether a mask and a status label cover it.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ShareBean;

import java.util.List;

public class QuickUploadAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {
    public QuickUploadAdapter(List<ShareBean> list) {
        super(R.layout.item_quick_upload, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        helper.addOnClickListener(R.id.lay_all);

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv_img, item.getRes());

        // The mark swaps between the checked and unchecked image to match the bean's flag. This
        // adapter only reads the flag.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_upload_select_a);
        } else {
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_upload_select);
        }

        // State 0 (unauthorized) and state 2 (expired) show the mask and the label and hide the
        // mark with INVISIBLE, which keeps its space. Any other state removes the mask and label
        // with GONE and clears the text, so a recycled row loses its old state.
        if (item.getState() == 0) {//未授权
            helper.setGone(R.id.mask,true);
            helper.setGone(R.id.tv_state,true);
            helper.setVisible(R.id.iv_select,false);
            helper.setText(R.id.tv_state, "未授权");
        } else if (item.getState() == 2) {//已失效
            helper.setGone(R.id.mask,true);
            helper.setGone(R.id.tv_state,true);
            helper.setVisible(R.id.iv_select,false);
            helper.setText(R.id.tv_state, "已失效");
        } else {
            helper.setGone(R.id.mask,false);
            helper.setGone(R.id.tv_state,false);
            helper.setVisible(R.id.iv_select,true);
            helper.setText(R.id.tv_state, "");
        }
    }
}
