/*
 * Lets the user match each SKU of a product on the stored default platform ("toporder" or
 * "pinduoduo") to a colour and size of a related product, then saves those matches. initView reads
 * the "Num_iid" extra, sets up the list and starts getGoodsDeatilData. That request fills the
 * header views and builds, inside each SkuGroupBean, a tree of related-product colour entries, one
 * size row per SKU relation and a set of size options per row, then flags the options already
 * related. The adapter is built on the same mDatas list that receives these groups. On save,
 * saveGoodsRelationSpec reads the select flags back from adapter.getData(), merges them onto every
 * SKU relation, posts the result as JSON, broadcasts two EventBus events and closes.
 */
package com.cyvirex.selltogether.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.SynchroGoodsMatchingSpecificationAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsDetailTaoBaoBean;
import com.cyvirex.selltogether.bean.ProRelationBean;
import com.cyvirex.selltogether.bean.ProRelationSelectBean;
import com.cyvirex.selltogether.bean.SkuGroupBean;
import com.cyvirex.selltogether.bean.SkuRelationJsonBean;
import com.cyvirex.selltogether.bean.SkuRelationListBean;
import com.cyvirex.selltogether.bean.SpecListBean;
import com.cyvirex.selltogether.bean.SpecSizeListBean;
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

public class SynchroGoodsMatchingSpecificationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_platform_tag)
    ImageView ivPlatformTag;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sync_goods_detail_relation_image_iv)
    ImageView syncGoodsDetailRelationImageIv;
    @BindView(R.id.sync_goods_detail_relation_name_tv)
    TextView syncGoodsDetailRelationNameTv;
    @BindView(R.id.sync_goods_detail_relation_code_tv)
    TextView syncGoodsDetailRelationCodeTv;
    @BindView(R.id.sync_goods_detail_relation_price_tv)
    TextView syncGoodsDetailRelationPriceTv;
    @BindView(R.id.sync_goods_detail_relation_recycler)
    RecyclerView syncGoodsDetailRelationRecycler;
    @BindView(R.id.sync_goods_detail_relation_ll)
    LinearLayout syncGoodsDetailRelationLl;
    private String mSearchKey = "";
    /**
     * Handed to the adapter at construction, and the response's SKU groups are appended to it in
     * place, so the adapter only needs notifyDataSetChanged afterwards.
     */
    private List<SkuGroupBean> mDatas = new ArrayList<>();
    private SynchroGoodsMatchingSpecificationAdapter adapter;

    /**
     * Taken from the "Num_iid" intent extra and sent with both the detail request and the save
     * request; it is also given to the adapter. If the extra is missing it is null in all three
     * places.
     */
    public String num_iid;
    private String hznzcn_productId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_synchro_goods_matching_specification;
    }

    @Override
    protected void initView() {
        num_iid = getIntent().getStringExtra("Num_iid");
        tvTitle.setText(R.string.activity_synchro_goods_matching_specification);
        adapter = new SynchroGoodsMatchingSpecificationAdapter(mDatas, num_iid);
        syncGoodsDetailRelationRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated with no parent and not attached, so that the adapter can place it as its empty
        // view.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        adapter.setEmptyView(emptyView);
        syncGoodsDetailRelationRecycler.setAdapter(adapter);
        // Runs only after the adapter is attached, so the list shows empty until the response
        // arrives.
        getGoodsDeatilData();
    }

    private void getGoodsDeatilData() {
        // The Taobao endpoint is the fallback: the switch only replaces it for "pinduoduo", and
        // any other stored platform value keeps this URL. The preference itself defaults to
        // "toporder".
        String urlFilter = Api.getUrlFilter("/server/TaobaoProduct/GetTaobaoProduct");
        switch (SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")) {
            case "toporder":
                urlFilter = Api.getUrlFilter("/server/TaobaoProduct/GetTaobaoProduct");
                break;
            case "pinduoduo":
                urlFilter = Api.getUrlFilter("/server/PddProduct/GetPddProduct");
                break;
        }
        NetWorkRequest.getTaobaoGoodsDetail(SynchroGoodsMatchingSpecificationActivity.this, urlFilter, num_iid, 1, 1, new JsonCallback<BaseResult<GoodsDetailTaoBaoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsDetailTaoBaoBean>> response) {
                // With no data in the body nothing is filled in, and the list stays empty.
                if (response.body().getData() != null) {
                    hznzcn_productId = response.body().getData().getSimpleProductInfo().getHznzcn_ProductId();
                    ivPlatformTag.setBackgroundResource(CommonUtilMJF.synchroTitleIcon(SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")));
                    Glide.with(mContext).load(response.body().getData().getSimpleProductInfo().getTaobao_Thumbnail()).into(syncGoodsDetailRelationImageIv);
                    syncGoodsDetailRelationNameTv.setText(response.body().getData().getSimpleProductInfo().getTaobao_Name());
                    syncGoodsDetailRelationCodeTv.setText("商品编码：" + response.body().getData().getSimpleProductInfo().getTaobao_NO());
                    syncGoodsDetailRelationPriceTv.setText("¥" + response.body().getData().getSimpleProductInfo().getTaobao_Price());
                    // Groups are appended rather than replacing the list contents.
                    if (response.body().getData().getSkuGroupList() != null) {
                        mDatas.addAll(response.body().getData().getSkuGroupList());
                    }
                    // Build the selectable colours and sizes of each related product for every SKU group
                    for (SkuGroupBean groupBean : mDatas) {
                        // Built fresh for each group, with one entry per colour of each related
                        // product. For example, two related products with 2 and 3 colours give 5
                        // entries in every group.
                        List<ProRelationSelectBean> proSelectBeanList = new ArrayList<>();
                        if (response.body().getData().getProRelationList() != null) {
                            for (ProRelationBean proBean : response.body().getData().getProRelationList()) {
                                // Empty defaults mean a product with no colour value adds no
                                // entries, and a product with no size value gives its rows no size
                                // options.
                                String[] colorList = {};
                                String[] sizeList = {};
                                String color = "";
                                String size = "";
                                if (proBean.getSpecDictionary() != null) {
                                    // Both values are comma-separated lists that are split below;
                                    // for example, a colour value "Red,Blue" yields two colour
                                    // entries.
                                    color = proBean.getSpecDictionary().get("颜色");
                                    size = proBean.getSpecDictionary().get("尺码");
                                }
                                if (!TextUtils.isEmpty(color)) {
                                    colorList = color.split(",");
                                }
                                if (!TextUtils.isEmpty(size)) {
                                    sizeList = size.split(",");
                                }
                                for (String colorName : colorList) {
                                    ProRelationSelectBean proRelationSelectBean = new ProRelationSelectBean();
                                    proRelationSelectBean.setPro_id(proBean.getPro_id());
                                    proRelationSelectBean.setPro_name(proBean.getPro_name());
                                    proRelationSelectBean.setPro_no(proBean.getPro_no());
                                    proRelationSelectBean.setColor(colorName);
                                    if (proBean.getSpecList() != null) {
                                        for (SpecListBean specBean : proBean.getSpecList()) {
                                            // If more than one spec carries this colour, the image
                                            // of the last one in the list is kept.
                                            if (TextUtils.equals(specBean.getColor(), colorName)) {
                                                proRelationSelectBean.setImage(specBean.getImage_address());
                                            }
                                        }
                                    }
                                    // One size row for each SKU relation of the group. Its size is
                                    // the second comma field of sku_spec, so "Black,L" gives "L";
                                    // a spec that is empty or has no comma gives "".
                                    List<SpecSizeListBean> specSizeList = new ArrayList<>();
                                    if (groupBean.getSkuRelationList() != null) {
                                        for (SkuRelationListBean skuBean : groupBean.getSkuRelationList()) {
                                            SpecSizeListBean specBean = new SpecSizeListBean();
                                            specBean.setSize(!TextUtils.isEmpty(skuBean.getSku_spec()) && skuBean.getSku_spec().split(",").length > 1 ? skuBean.getSku_spec().split(",")[1] : "");
                                            // Each row gets its own new option objects for every
                                            // size of the related product, so a select flag
                                            // belongs to one colour entry, one row and one size.
                                            // For example, 2 SKU relations and 3 sizes give 6
                                            // flags per colour entry.
                                            List<SpecSizeListBean> selectSizeList = new ArrayList<>();
                                            for (String sizeName : sizeList) {
                                                SpecSizeListBean sizeListBean = new SpecSizeListBean();
                                                sizeListBean.setSize(sizeName);
                                                selectSizeList.add(sizeListBean);
                                            }
                                            specBean.setSelectSzieList(selectSizeList);
                                            specSizeList.add(specBean);
                                        }
                                    }
                                    proRelationSelectBean.setSzieList(specSizeList);
                                    proSelectBeanList.add(proRelationSelectBean);
                                }
                            }
                        }
                        groupBean.setSelectColorList(proSelectBeanList);
                    }
                    // The first refresh shows the built tree before the selections below are
                    // applied; the second refresh, after the loops, shows the flags.
                    adapter.notifyDataSetChanged();
                    // Mark the colours and sizes that are already related to an SKU as selected
                    for (SkuGroupBean skuGroupBean : adapter.getData()) {
                        for (ProRelationSelectBean proSelect : skuGroupBean.getSelectColorList()) {
                            for (SpecSizeListBean specSelect : proSelect.getSzieList()) {
                                for (SpecSizeListBean specSelectBean : specSelect.getSelectSzieList()) {
                                    // A relation selects an option only when all three of these
                                    // hold: its pro_spec equals "colour,option size", its sku_spec
                                    // equals "group colour,row size", and its pro_id is the same.
                                    // For example, pro_spec "Red,M" with sku_spec "Black,L" flags
                                    // option M in row L of the Red entry in the Black group, and
                                    // also flags that Red entry.
                                    for (SkuRelationListBean skuBean : skuGroupBean.getSkuRelationList()) {
                                        if (TextUtils.equals(skuBean.getPro_spec(), proSelect.getColor() + "," + specSelectBean.getSize()) &&
                                                TextUtils.equals(skuBean.getSku_spec(), skuGroupBean.getColor() + "," + specSelect.getSize()) &&
                                                skuBean.getPro_id() == proSelect.getPro_id()) {
                                            proSelect.setSelect(true);
                                            specSelectBean.setSelect(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The back and save views both route here through the view binding, and the view id decides
     * the action.
     */
    @OnClick({R.id.iv_back,R.id.tv_sync_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sync_save:
                saveGoodsRelationSpec();
                break;
        }
    }

    private void saveGoodsRelationSpec() {
        // Endpoint choice mirrors getGoodsDeatilData: the Taobao path unless the stored platform
        // is "pinduoduo".
        String urlFilter = Api.getUrlFilter("/server/TaobaoProduct/RelationSpec");
        switch (SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")) {
            case "toporder":
                urlFilter = Api.getUrlFilter("/server/TaobaoProduct/RelationSpec");
                break;
            case "pinduoduo":
                urlFilter = Api.getUrlFilter("/server/PddProduct/RelationSpec");
                break;
        }
        // First pass: one bean for each selected size option, across all groups, colour entries
        // and rows.
        List<SkuRelationJsonBean> relationSpecJsons = new ArrayList<>();
        for (SkuGroupBean skuGroupBean : adapter.getData()) {
            for (ProRelationSelectBean proSelect : skuGroupBean.getSelectColorList()) {
                for (SpecSizeListBean specSelect : proSelect.getSzieList()) {
                    for (SpecSizeListBean specSelectBean : specSelect.getSelectSzieList()) {
                        if (specSelectBean.isSelect()) {
                            SkuRelationJsonBean bean = new SkuRelationJsonBean();
                            // SKU fields come from the relation whose sku_spec equals the group
                            // colour plus the row size, and the last match wins. If none matches,
                            // the bean carries only the product fields and its id keeps whatever
                            // the bean's default is.
                            for (SkuRelationListBean skuBean : skuGroupBean.getSkuRelationList()) {
                                if (TextUtils.equals(skuGroupBean.getColor() + "," + specSelect.getSize(),skuBean.getSku_spec())){
                                    bean.setId(skuBean.getId());
                                    bean.setNum_iid(skuBean.getNum_iid());
                                    bean.setSku_id(skuBean.getSku_id());
                                    bean.setSku_spec(skuBean.getSku_spec());
                                }
                            }
                            bean.setPro_id(proSelect.getPro_id());
                            bean.setPro_spec(proSelect.getColor() + "," + specSelectBean.getSize());
                            relationSpecJsons.add(bean);
                        }
                    }
                }
            }
        }
        // Second pass: one entry for every SKU relation of every group, whether selected or not.
        // Groups with no relation list add nothing.
        List<SkuRelationJsonBean> saveSkuRelationBeans = new ArrayList<>();
        for (SkuGroupBean skuGroupBean : adapter.getData()) {
            if (skuGroupBean.getSkuRelationList() == null) {
                continue;
            }
            for (SkuRelationListBean skuBean : skuGroupBean.getSkuRelationList()) {
                SkuRelationJsonBean bean = new SkuRelationJsonBean();
                bean.setId(skuBean.getId());
                bean.setNum_iid(skuBean.getNum_iid());
                bean.setSku_id(skuBean.getSku_id());
                bean.setSku_spec(skuBean.getSku_spec());
                for (SkuRelationJsonBean specBean : relationSpecJsons) {
                    // Product fields are copied from any collected bean with the same id, and the
                    // last one wins. A SKU with no selection is sent with its product fields
                    // unset, so the list always has one entry per SKU relation.
                    if (specBean.getId()==skuBean.getId()) {
                        bean.setPro_id(specBean.getPro_id());
                        bean.setPro_spec(specBean.getPro_spec());
                    }
                }
                saveSkuRelationBeans.add(bean);
            }
        }
        Gson gson = new Gson();
        // The whole list goes as one JSON string, sent together with num_iid.
        String spec = gson.toJson(saveSkuRelationBeans);
        NetWorkRequest.goodsRelationSpec(SynchroGoodsMatchingSpecificationActivity.this, urlFilter, num_iid, spec, new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XToast.toast(mContext, "保存成功");
                // Both events are posted with 0 before the screen closes; this happens only inside
                // onSuccess.
                EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                EventBus.getDefault().post(new SynchroGoodsMsgEvent(0));
                finish();
            }
        });
    }
}
