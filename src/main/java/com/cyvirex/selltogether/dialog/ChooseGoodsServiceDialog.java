/*
 * Bottom sheet for choosing the paid services of one shop area, with a running total. The
 * constructor replaces null lists with empty ones, fills the member hint, sets up the five service
 * lists through initList and the gift row, then calls count once. count runs again after every
 * selection change, every adapter callback and every return from the nested ChooseGiftDialog. It
 * sums the agency fee, the selected services and the chosen gifts. OK and close both only dismiss,
 * and the caller reads the edited lists through the getters afterwards.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.ChooseGoodsServiceSubAdapter;
import com.cyvirex.selltogether.bean.ChooseGoodsServiceSubBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.ProductSpecListBean;
import com.cyvirex.selltogether.bean.VipManageInfoBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品服务：一个店铺区域的质检、外包装、内包装、吊牌、服务卡与小礼品。
 * <p>
 * Each service list has one selected option (the service card may have none); "设为默认" marks an
 * option as the list's default and selects it. Outer packing is charged per piece, so its options
 * take a quantity. The lists are edited in place and read back through the getters when the dialog
 * closes.
 */
public class ChooseGoodsServiceDialog extends Dialog {

    private Context mContext;
    /**
     * The agency fee of the area; count starts every total from it.
     */
    private double mTotalServiceFee;
    private List<ChooseGoodsServiceSubBean> mQualityTestingDatas;
    private List<ChooseGoodsServiceSubBean> mPackingDatas;
    private List<ChooseGoodsServiceSubBean> mPraiseDatas;
    private List<ChooseGoodsServiceSubBean> mTrademarkTagDatas;
    private List<ChooseGoodsServiceSubBean> mInnerPackingDatas;
    /**
     * The gift list shared with ChooseGiftDialog, which edits its sums and select flags in place.
     */
    private List<GoodsBean> mGiftDatas;

    private TextView tvGift;
    private TextView tvTotal;

    /**
     * @param theShop         the shop area (TheShop) the services belong to
     * @param totalServiceFee the area's agency fee, included in the total
     * @param vipManageInfo   the member's level; its service discounts are named in a hint (may be null)
     */
    public ChooseGoodsServiceDialog(Context context, String theShop, double totalServiceFee,
                                    List<ChooseGoodsServiceSubBean> qualityTestingDatas,
                                    List<ChooseGoodsServiceSubBean> packingDatas,
                                    List<ChooseGoodsServiceSubBean> praiseDatas,
                                    List<ChooseGoodsServiceSubBean> trademarkTagDatas,
                                    List<ChooseGoodsServiceSubBean> innerPackingDatas,
                                    List<GoodsBean> giftDatas,
                                    VipManageInfoBean vipManageInfo) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mTotalServiceFee = totalServiceFee;
        this.mQualityTestingDatas = nonNull(qualityTestingDatas);
        this.mPackingDatas = nonNull(packingDatas);
        this.mPraiseDatas = nonNull(praiseDatas);
        this.mTrademarkTagDatas = nonNull(trademarkTagDatas);
        this.mInnerPackingDatas = nonNull(innerPackingDatas);
        this.mGiftDatas = giftDatas == null ? new ArrayList<GoodsBean>() : giftDatas;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(context, R.layout.dialog_choose_goods_service, null);
        setContentView(view);
        // Taller than the other choice sheets, at four fifths of the screen height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtilMJF.getScreenHeight(context) * 4 / 5);
        getWindow().setGravity(Gravity.BOTTOM);

        tvGift = view.findViewById(R.id.tv_gift);
        tvTotal = view.findViewById(R.id.tv_total);
        ((TextView) view.findViewById(R.id.tv_service_fee)).setText("¥" + CommonUtilMJF.decimal(totalServiceFee));

        TextView tvVip = view.findViewById(R.id.tv_vip);
        // The hint is empty when there is no member info or no discounted service, and the hint
        // view is then hidden.
        String vipHint = vipHint(vipManageInfo);
        tvVip.setText(vipHint);
        tvVip.setVisibility(TextUtils.isEmpty(vipHint) ? View.GONE : View.VISIBLE);

        // Only outer packing passes type 1 to ChooseGoodsServiceSubAdapter, matching the per-piece
        // charge in count. Only the service card list (praise) is optional, so only its selection
        // can be cleared.
        initList(view, R.id.lay_quality_testing, R.id.recycler_view_quality_testing, mQualityTestingDatas, 0, false);
        initList(view, R.id.lay_packing, R.id.recycler_view_packing, mPackingDatas, 1, false);
        initList(view, R.id.lay_inner_packing, R.id.recycler_view_inner_packing, mInnerPackingDatas, 0, false);
        initList(view, R.id.lay_trademark_tag, R.id.recycler_view_trademark_tag, mTrademarkTagDatas, 0, false);
        initList(view, R.id.lay_praise, R.id.recycler_view_praise, mPraiseDatas, 0, true);

        // The gift row is hidden when there are no gifts, so the nested dialog is only opened with
        // a non-empty list.
        view.findViewById(R.id.lay_gift).setVisibility(mGiftDatas.isEmpty() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.lay_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ChooseGiftDialog dialog = new ChooseGiftDialog(mContext, mGiftDatas);
                dialog.show();
                // The listener runs when the gift dialog closes by either of its buttons, and
                // recounting then picks up the new sums and flags.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // ChooseGiftDialog returns the list it was given, so this keeps the same
                        // list together with its edits.
                        mGiftDatas = dialog.getDatas();
                        count();
                    }
                });
            }
        });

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

    private static List<ChooseGoodsServiceSubBean> nonNull(List<ChooseGoodsServiceSubBean> list) {
        return list == null ? new ArrayList<ChooseGoodsServiceSubBean>() : list;
    }

    /**
     * Shows one service list (hidden when empty). Tapping an option selects it alone; in an
     * optional list tapping the selected option clears it. "设为默认" moves the default mark to the
     * option and selects it.
     */
    private void initList(View view, int layId, int recyclerId, final List<ChooseGoodsServiceSubBean> datas,
                          int type, final boolean isOptional) {
        // An empty list hides its whole section, leaving nothing to choose from it.
        view.findViewById(layId).setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
        RecyclerView recyclerView = view.findViewById(recyclerId);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        final ChooseGoodsServiceSubAdapter adapter = new ChooseGoodsServiceSubAdapter(datas, type);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View v, int position) {
                ChooseGoodsServiceSubBean item = datas.get(position);
                switch (v.getId()) {
                    case R.id.lay_all:
                        // In an optional list, tapping the selected option clears it; in any other
                        // case the tapped option ends up selected. For example, with service card
                        // option B selected, tapping B leaves none selected. In quality testing,
                        // tapping the selected option keeps it selected.
                        boolean select = !(isOptional && item.isSelect());
                        for (ChooseGoodsServiceSubBean bean : datas) {
                            bean.setSelect(false);
                        }
                        item.setSelect(select);
                        break;
                    case R.id.tv_default:
                        // The default mark moves: every option loses its default and selection
                        // flags, then only the tapped one gets both.
                        for (ChooseGoodsServiceSubBean bean : datas) {
                            bean.setDefault(false);
                            bean.setSelect(false);
                        }
                        item.setDefault(true);
                        item.setSelect(true);
                        break;
                    default:
                        // Other child views are not handled here and cause no refresh or recount.
                        return;
                }
                adapter.notifyDataSetChanged();
                count();
            }
        });
        // Changes the adapter reports through its CallBack also update the total, since count
        // reads the beans directly.
        adapter.setOnCallBackListener(new ChooseGoodsServiceSubAdapter.CallBack() {
            @Override
            public void onCallBack() {
                count();
            }
        });
    }

    private String vipHint(VipManageInfoBean vip) {
        if (vip == null) {
            return "";
        }
        // Collects the services the member level discounts, in a fixed order: senior quality
        // testing, tags, service card. For example, flags of 1 for senior and service card give
        // the level name, "：", then "高级质检、服务卡享会员折扣".
        List<String> services = new ArrayList<>();
        if (vip.getIsSeniorDiscount() == 1) {
            services.add("高级质检");
        }
        if (vip.getIsTicketingDiscount() == 1) {
            services.add("吊牌");
        }
        if (vip.getIsFCCDiscount() == 1) {
            services.add("服务卡");
        }
        if (services.isEmpty()) {
            return "";
        }
        return CommonUtilMJF.stringEmpty(vip.getVipName()) + "：" + TextUtils.join("、", services) + "享会员折扣";
    }

    /**
     * Total of the agency fee, the selected services (outer packing per piece) and the chosen
     * gifts.
     */
    private void count() {
        // Worked example: a fee of 10, quality testing at 5, and outer packing at 2.5 per piece
        // with sum 4 (giving 10), with nothing else selected, total 25 before gifts.
        double sum = mTotalServiceFee;
        sum += selectedAmount(mQualityTestingDatas, false);
        sum += selectedAmount(mPackingDatas, true);
        sum += selectedAmount(mInnerPackingDatas, false);
        sum += selectedAmount(mPraiseDatas, false);
        sum += selectedAmount(mTrademarkTagDatas, false);

        int giftSum = 0;
        double giftAmount = 0;
        for (GoodsBean goods : mGiftDatas) {
            // Only gifts whose select flag is set are counted. ChooseGiftDialog sets that flag
            // from the spec sums, so until that dialog has been opened, the flags from the input
            // decide.
            if (goods.isSelect() && goods.getProductSpecList() != null) {
                for (ProductSpecListBean spec : goods.getProductSpecList()) {
                    if (spec.getSum() > 0) {
                        giftSum += spec.getSum();
                        giftAmount += spec.getTakePrice() * spec.getSum();
                    }
                }
            }
        }
        sum += giftAmount;
        // With gift specs totalling sum 2 at price 3, the row reads 已选2个 followed by the amount 6
        // as formatted. With no gifts chosen it reads 未选择.
        tvGift.setText(giftSum > 0 ? "已选" + giftSum + "个 ¥" + CommonUtilMJF.decimal(giftAmount) : "未选择");
        tvTotal.setText("合计：¥" + CommonUtilMJF.decimal(sum));
    }

    /**
     * Adds every selected option, so a list holding two selected options would count both. Outer
     * packing multiplies amount by sum, for example 2.5 × 4 = 10.
     */
    private static double selectedAmount(List<ChooseGoodsServiceSubBean> datas, boolean perPiece) {
        double amount = 0;
        for (ChooseGoodsServiceSubBean bean : datas) {
            if (bean.isSelect()) {
                amount += perPiece ? bean.getAmount() * bean.getSum() : bean.getAmount();
            }
        }
        return amount;
    }

    /**
     * The getters return the lists given to the constructor (or the empty lists made for null),
     * edited in place rather than copied.
     */
    public List<ChooseGoodsServiceSubBean> getQualityTestingDstas() {
        return mQualityTestingDatas;
    }

    public List<ChooseGoodsServiceSubBean> getPackingDatas() {
        return mPackingDatas;
    }

    public List<ChooseGoodsServiceSubBean> getPraiseDstas() {
        return mPraiseDatas;
    }

    public List<ChooseGoodsServiceSubBean> getTrademarkTagDatas() {
        return mTrademarkTagDatas;
    }

    public List<ChooseGoodsServiceSubBean> getInnerPackingAdapterDstas() {
        return mInnerPackingDatas;
    }

    public List<GoodsBean> getGiftDatas() {
        return mGiftDatas;
    }
}
