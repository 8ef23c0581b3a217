/*
 * Edits an order's memo flag and memo text. initView reads the OrderId, MemoFlag and Memo extras
 * and builds one grid item per entry in MEMO_FLAGS. It passes the current flag to the adapter so
 * the adapter can mark it. Tapping an item's lay_all updates both mMemoFlag and the adapter.
 * submit sends the order id, flag and text, and on success posts an OrderMsgEvent and closes.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.AddOrderRemarksAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.bean.OrderMsgEvent;
import com.cyvirex.selltogether.databinding.ActivityAddOrderRemarksBinding;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单备注：选择旗标颜色（MemoFlag）并填写备注（Memo），保存到订单。
 */
public class AddOrderRemarksActivity extends BaseBindingActivity<ActivityAddOrderRemarksBinding> implements View.OnClickListener {

    /**
     * The flags offered, "" being no flag.
     */
    private static final String[] MEMO_FLAGS = {"", "red", "yellow", "green", "blue", "purple"};

    private AddOrderRemarksAdapter mAdapter;
    /**
     * One item per entry of MEMO_FLAGS, in the same order, so a grid position indexes both.
     */
    private List<OrderBean.OrderMemoMember> mDatas = new ArrayList<>();
    private int mOrderId = 0;
    /**
     * The currently chosen flag, where "" means no flag. It is kept in step with the adapter's
     * selection and sent on submit.
     */
    private String mMemoFlag = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_order_remarks;
    }

    @Override
    protected void initView() {
        binding.setOnClick(this);
        binding.rootTitle.tvTitle.setText(getString(R.string.activity_add_order_remarks));

        // Defaults to 0 when the extra is missing.
        mOrderId = getIntent().getIntExtra("OrderId", 0);
        mMemoFlag = CommonUtilMJF.stringEmpty(getIntent().getStringExtra("MemoFlag"));
        String memo = CommonUtilMJF.stringEmpty(getIntent().getStringExtra("Memo"));

        // Six flags in a 3-column grid fill two rows.
        for (String flag : MEMO_FLAGS) {
            OrderBean.OrderMemoMember bean = new OrderBean.OrderMemoMember();
            bean.setMemoFlag(flag);
            mDatas.add(bean);
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new AddOrderRemarksAdapter(mDatas, mMemoFlag);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        // Reads the flag at the tapped position and passes it to the adapter, so
                        // the highlight moves to the new choice.
                        mMemoFlag = mDatas.get(position).getMemoFlag();
                        mAdapter.setMemoFlag(mMemoFlag);
                        break;
                }
            }
        });

        binding.etRemarks.setText(memo);
        // Places the cursor after the existing memo text.
        binding.etRemarks.setSelection(memo.length());
    }

    /**
     * 保存备注
     */
    public void submit() {
        // Sends the memo exactly as typed, untrimmed, with whatever flag is currently selected.
        NetWorkRequest.postOrderRemarks(this, mOrderId, mMemoFlag, binding.etRemarks.getText().toString(),
                new JsonCallback<BaseResult<Object>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Object>> response) {
                        XToast.toast(mContext, "保存成功");
                        // The order lists reload so the row shows the new flag and memo.
                        EventBus.getDefault().post(new OrderMsgEvent(0));
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped, so one tap cannot send two save requests.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }
}
