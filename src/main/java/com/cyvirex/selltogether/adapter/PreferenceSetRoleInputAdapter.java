/*
 * Lists labelled text fields, one for each SubBean; the typed text is stored in customInput and
 * also sets selected. Views are recycled, so each bind first removes the watcher kept in the
 * EditText tag and then sets the text. This stops an old watcher from writing into a previous
 * item's bean, and stops setText from firing the new watcher.
 */
package com.cyvirex.selltogether.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.PreferenceSetListBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class PreferenceSetRoleInputAdapter extends BaseQuickAdapter<PreferenceSetListBean.SubBean, BaseViewHolder> {

    public PreferenceSetRoleInputAdapter(List<PreferenceSetListBean.SubBean> data) {
        super(R.layout.item_preference_set_role_input, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PreferenceSetListBean.SubBean item) {
        // The name gets a full-width colon appended as its label suffix.
        helper.setText(R.id.tv_name, CommonUtilMJF.stringEmpty(item.getShowName()) + "：");

        EditText editText = helper.getView(R.id.et_input);
        // The tag holds the watcher added by this view's previous bind. It has to go before
        // setText runs, or that bind's bean would be changed.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        // The text is set while no watcher is attached, so binding never changes the bean.
        editText.setText(CommonUtilMJF.stringEmpty(item.getCustomInput()));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 监听编辑框输入的内容
                if (TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(item.getCustomInput())) {
                    item.setCustomInput("");
                    item.setSelected(0);
                } else {
                    item.setCustomInput(s.toString());
                    item.setSelected(1);
                }
            }
        };

        editText.addTextChangedListener(textWatcher);
        // The watcher is kept in the tag so that the next bind of this view can remove it.
        editText.setTag(textWatcher);
    }
}
