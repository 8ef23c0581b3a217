/*
 * Renders role options as three-column grid cells, each showing an icon, a name and, when chosen,
 * a highlight with a check mark. A tap toggles the SubBean's selected field and refreshes the
 * adapter. The state stays on the bean shared with the parent preference row, so the host reads
 * the selected roles from its own list.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.PreferenceSetListBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class PreferenceSetRoleAdapter extends BaseQuickAdapter<PreferenceSetListBean.SubBean, BaseViewHolder> {

    public PreferenceSetRoleAdapter(List<PreferenceSetListBean.SubBean> data) {
        super(R.layout.item_preference_set_role_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PreferenceSetListBean.SubBean item) {
        // The highlight and check mark appear only when selected equals 1 and are hidden for 0 or
        // any other value.
        if (item.getSelected() == 1) {
            helper.getView(R.id.select).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.select).setVisibility(View.GONE);
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name, CommonUtilMJF.stringEmpty(item.getShowName()));

        Glide.with(mContext).load(item.getIcon()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));

        helper.getView(R.id.lay_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This toggle treats 0 as off and anything else as on, so a tap on a value like 2
                // clears it to 0.
                if (item.getSelected() == 0) {
                    item.setSelected(1);
                } else {
                    item.setSelected(0);
                }
                // Redraws all cells so that the view toggled here shows its new state.
                notifyDataSetChanged();
            }
        });
    }
}
