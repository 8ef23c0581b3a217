/*
 * Renders address entries with name and phone as the title and the joined province, city, area and
 * detail as the content. Clicks on the row, the edit view and the delete view are all sent to the
 * adapter's child click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.AddressManagementBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class AddressManagementAdapter extends BaseQuickAdapter<AddressManagementBean, BaseViewHolder> {

    public AddressManagementAdapter(List data) {
        super(R.layout.item_address_management, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressManagementBean item) {

        helper.addOnClickListener(R.id.lay_all)
                .addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_delete);


        // Phone is preferred, and tel is shown only when phone is null or empty; three spaces
        // separate the name from the number.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getUserName()) + "   " + CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getPhone()) ? item.getTel() : item.getPhone()));
        // The parts are joined with no separator, each passed through stringEmpty first.
        helper.setText(R.id.tv_content, CommonUtilMJF.stringEmpty(item.getProvinceName())
                + CommonUtilMJF.stringEmpty(item.getCityName()) + CommonUtilMJF.stringEmpty(item.getAreaName())
                + CommonUtilMJF.stringEmpty(item.getAddressDetail()));

        // The last row (layout position >= size - 1) hides the divider. Both branches are
        // needed because bound views are reused.
        if (helper.getLayoutPosition() >= (getData().size() - 1)) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }

    }

}
