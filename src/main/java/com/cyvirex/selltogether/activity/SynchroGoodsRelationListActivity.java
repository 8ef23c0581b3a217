/*
 * Shows the products linked to one product, identified by num_iid from the launching intent, and
 * lets the user cancel those links one at a time or in bulk. The activity fetches the linked list
 * and fills mDatas, and the list adapter displays it. After each successful cancel it posts two
 * EventBus messages and fetches the list again. The stored platform preference chooses between the
 * Taobao and Pdd server paths for every request. The select-all button and allSelectStatus are
 * kept in step with the adapter's per-row select flags by refreshDataSelectView and refreshData.
 */
package com.cyvirex.selltogether.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.SynchroGoodsRelationListAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsDetailTaoBaoBean;
import com.cyvirex.selltogether.bean.SynchroGoodsMsgEvent;
import com.cyvirex.selltogether.bean.SynchroOrderMsgEvent;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SynchroGoodsRelationListActivity extends BaseActivity {

    /**
     * Read from the "Num_iid" intent extra in initView and sent as the product key with every load
     * and cancel request.
     */
    public String num_iid;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sync_goods_detail_relation_recycler)
    RecyclerView syncGoodsDetailRelationRecycler;
    @BindView(R.id.sync_goods_all_select_tv)
    TextView syncGoodsAllSelectTv;

    private SynchroGoodsRelationListAdapter adapter;
    /**
     * The one list the adapter shows; each load clears and refills it, then hands it back through
     * setNewData.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * Taken from SimpleProductInfo on each load and copied onto every related product in that
     * response.
     */
    private String hznzcn_productId;

    /**
     * Starts at 2, but refreshDataSelectView overwrites it after every load, and refreshData reads
     * it to decide which way a tap toggles.
     */
    public int allSelectStatus = 2;//全选按钮状态(1:未全选,2:已全选)

    @Override
    protected void initView() {
        num_iid = getIntent().getStringExtra("Num_iid");
        tvTitle.setText(R.string.activity_synchro_goods_relation_list);
        // The adapter also receives num_iid, so it must be read before this line.
        adapter = new SynchroGoodsRelationListAdapter(mDatas, num_iid);
        syncGoodsDetailRelationRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        View empty = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        adapter.setEmptyView(empty);
        syncGoodsDetailRelationRecycler.setAdapter(adapter);

        // The adapter calls back here when row selection changes, so the select-all icon is
        // recomputed from the rows.
        adapter.setOnSelectAllListener(new SynchroGoodsRelationListAdapter.OnSelectAllListener() {
            @Override
            public void onClick() {
                refreshDataSelectView();
            }
        });

        // A row's own cancel button cancels only that row, using the Pro_ID at the clicked
        // position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_sync_goods_relation:
                        cancelGoodsRelation(SynchroGoodsRelationListActivity.this.adapter.getData().get(position).getPro_ID());
                        break;
                }
            }
        });
        // Loading starts only after the adapter and listeners are attached, because the callback
        // calls setNewData and refreshDataSelectView on them.
        getGoodsDeatilData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_synchro_goods_relation_list;
    }

    @OnClick({R.id.iv_back, R.id.sync_goods_all_select_tv, R.id.tv_sync_goods_relation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sync_goods_all_select_tv:
                // Tapping select-all flips every row according to allSelectStatus.
                refreshData();
                break;
            case R.id.tv_sync_goods_relation:
                //批量取消关联
                cancelGoodsRelations();
                break;
        }
    }

    //获取关联商品列表
    void getGoodsDeatilData() {
        // The Taobao path is the fallback: it stays in effect when the stored platform matches
        // neither case.
        String url = Api.getUrlFilter("/server/TaobaoProduct/GetTaobaoProduct");
        // With no stored platform the value "toporder" is used, so Taobao is chosen.
        String companyNum = SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder");
        switch (companyNum) {
            case "toporder":
                url = Api.getUrlFilter("/server/TaobaoProduct/GetTaobaoProduct");
                break;
            case "pinduoduo":
                url = Api.getUrlFilter("/server/PddProduct/GetPddProduct");
                break;
        }
        NetWorkRequest.getTaobaoGoodsDetail(this, url, num_iid, 1, 0, new JsonCallback<BaseResult<GoodsDetailTaoBaoBean>>(mContext) {

            @Override
            public void onSuccess(Response<BaseResult<GoodsDetailTaoBaoBean>> response) {
                // Clearing first makes a reload replace the rows instead of appending; if the
                // response has no data the list stays empty and the empty view shows.
                mDatas.clear();
                if (response.body().getData() != null) {
                    hznzcn_productId = response.body().getData().getSimpleProductInfo().getHznzcn_ProductId();

                    if (response.body().getData().getRelationProductList() != null) {
                        for (int i = 0; i < response.body().getData().getRelationProductList().size(); i++) {
                            // Every related product is stamped with the product id from
                            // SimpleProductInfo, parsed from a string to an int, when there is one.
                            if (!TextUtils.isEmpty(hznzcn_productId)) {
                                response.body().getData().getRelationProductList().get(i).setHznzcn_ProductId(Integer.parseInt(hznzcn_productId));
                            }
                        }
                        mDatas.addAll(response.body().getData().getRelationProductList());
                    }
                }

                // After new data arrives the select-all icon and status are recomputed to match
                // the new rows.
                adapter.setNewData(mDatas);
                refreshDataSelectView();
            }
        });

    }

    //取消关联
    public void cancelGoodsRelation(int proId) {
        String url = Api.getUrlFilter("/server/TaobaoProduct/CancelRelation");
        String companyNum = SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder");
        switch (companyNum) {
            case "toporder":
                url = Api.getUrlFilter("/server/TaobaoProduct/CancelRelation");
                break;
            case "pinduoduo":
                url = Api.getUrlFilter("/server/PddProduct/CancelRelation");
                break;
        }
        // The id is sent as a string because the same request takes a comma-joined id list in the
        // batch cancel.
        NetWorkRequest.goodsTaobaoGoodsDetailCancelRelation(mContext, url, num_iid, proId + "", new JsonCallback<BaseResult<Object>>(mContext) {

            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                // Other screens listening for these events are told to refresh; the list here is
                // then reloaded so the cancelled product disappears.
                EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                EventBus.getDefault().post(new SynchroGoodsMsgEvent(0));
                getGoodsDeatilData();
            }
        });
    }

    //批量取消关联
    public void cancelGoodsRelations() {
        // Joins the Pro_ID of every selected row with commas, e.g. selected ids 12 and 34 give
        // "12,34," before cutStringTail is applied.
        String proIds = "";
        for (int j = 0; j < adapter.getData().size(); j++) {
            if (adapter.getData().get(j).isSelect() == true) {
                proIds += adapter.getData().get(j).getPro_ID() + ",";
            }
        }
        proIds = CommonUtilMJF.cutStringTail(proIds);
        // When no row is selected the user gets a toast and no request is sent.
        if (TextUtils.isEmpty(proIds)) {
            XToast.toast(mContext, "请选择需要取消关联的商品");
            return;
        }

        String url = Api.getUrlFilter("/server/TaobaoProduct/CancelRelation");
        String companyNum = SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder");
        switch (companyNum) {
            case "toporder":
                url = Api.getUrlFilter("/server/TaobaoProduct/CancelRelation");
                break;
            case "pinduoduo":
                url = Api.getUrlFilter("/server/PddProduct/CancelRelation");
                break;
        }

        NetWorkRequest.goodsTaobaoGoodsDetailCancelRelation(mContext, url, num_iid, proIds, new JsonCallback<BaseResult<Object>>(mContext) {

            @Override
            public void onSuccess(Response<BaseResult<Object>> response) {
                EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                EventBus.getDefault().post(new SynchroGoodsMsgEvent(0));
                getGoodsDeatilData();
            }
        });
    }



    /**
     * 根据商品选中状态刷新全选状态
     */
    public void refreshDataSelectView() {
        // The adapter's isAllSelected decides both the icon and allSelectStatus, so the button
        // reflects the rows rather than the last tap.
        if (adapter.isAllSelected()) {//已全选
            Drawable dr = getResources().getDrawable(R.mipmap.icon_synchro_new_select_a);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            allSelectStatus = 2;
        } else {//未全选
            Drawable dr = getResources().getDrawable(R.mipmap.icon_synchro_new_select);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            allSelectStatus = 1;
        }
        // Redraws the rows so their checkboxes match the data.
        adapter.notifyDataSetChanged();
    }

    public void refreshData() {

        // Status 1 selects every row and switches to 2; status 2 clears every row and switches to
        // 1, e.g. three rows with two selected give status 1, so all three become selected.
        if (allSelectStatus == 1) {
            Drawable dr = getResources().getDrawable(R.mipmap.icon_synchro_new_select_a);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            //全选
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(true);
            }
            allSelectStatus = 2;
        } else {
            Drawable dr = getResources().getDrawable(R.mipmap.icon_synchro_new_select);
            syncGoodsAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            //清空全选
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(false);
            }
            allSelectStatus = 1;
        }
        adapter.notifyDataSetChanged();
    }
}
