/*
 * Binds goods entries into full-screen short-video pages. Each bind fills price, shop and goods
 * labels, loads the avatar and goods images, and shows the brand's follow state. It also prepares
 * a looping video player whose source URL is routed through the app proxy. Click handlers open the
 * shop page, hide the goods card, share, follow, or open the spec picker; share and follow act
 * only when CommonUtilMJF.isLogin passes. showSpecsDialog builds per-color size lists from the
 * fetched goods details, while shopCollection toggles the follow state on the server, then updates
 * the bean and icon and posts an EventBus message.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.jzvd.JZDataSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.MyApplication;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.ShopDetailsActivity;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ChooseSpecsColorBean;
import com.cyvirex.selltogether.bean.ChooseSpecsSizeBean;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsDetailBean;
import com.cyvirex.selltogether.bean.GoodsSpecBean;
import com.cyvirex.selltogether.bean.ShortVideoMsgBean;
import com.cyvirex.selltogether.dialog.ChooseSpecsDialog;
import com.cyvirex.selltogether.dialog.ShortVideoShareDialog;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.JZMediaIjk;
import com.cyvirex.selltogether.view.shortvideo.JzvdStdShortVideo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * 短视频播放界面
 */
public class ShortVideoPlayAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Last layout position passed to convert; it follows bind order, so it can differ from the
     * page on screen.
     */
    private int mPosition = 0;

    public ShortVideoPlayAdapter(List data) {
        super(R.layout.item_short_video_play, data);
    }

    /**
     * Returns mPosition, the position of the most recent bind.
     */
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.addOnClickListener(R.id.lay_all);
        mPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_card_goods_price, "¥" + CommonUtilMJF.decimal(item.getTakePrice()));
        // The "@" prefix is added only when a brand name exists; otherwise the label stays empty.
        helper.setText(R.id.tv_shop_name, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getBrandName()) ? "" : "@" + item.getBrandName()));
        helper.setText(R.id.tv_goods_name, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords()));
        // The goods card repeats the same keyword-or-name title as the page label.
        helper.setText(R.id.tv_card_goods_name, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords()));
        Glide.with(mContext).load(item.getBrandHotSaleImages()).apply(new RequestOptions()
                .placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_avatar));
        Glide.with(mContext).load(item.getImages()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(CommonUtilMJF.dip2px(mContext, 5), 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_card_goods_img));
        //收藏图标显示
        ImageView iv_follow = helper.getView(R.id.iv_follow);
        // A value of 1 shows the followed icon; any other value shows the unfollowed one.
        if (item.getBrandIsCollected() == 1) {
            iv_follow.setImageResource(R.mipmap.icon_short_video_follow_a);
        } else {
            iv_follow.setImageResource(R.mipmap.icon_short_video_follow);
        }
        //视频播放设置
        String url = "";
        String imgUrl = "";
        if (item.getVideoInfo() != null) {
            // The raw video URL is replaced by the URL returned from the proxy of
            // MyApplication.getProxy, so playback goes through that proxy.
            url = MyApplication.getProxy(mContext).getProxyUrl(item.getVideoInfo().getVideoUrl());
            imgUrl = item.getVideoInfo().getFirstFrameUrl();
        }
        JzvdStdShortVideo videoplayer = helper.getView(R.id.videoplayer);
        JZDataSource jzDataSource = new JZDataSource(url, null);
        // Looping replays the clip when it ends instead of stopping on the last frame.
        jzDataSource.looping = true;//循环播放
        // The 0 is the screen mode argument of setUp, and JZMediaIjk is the media engine class the
        // player uses for this source.
        videoplayer.setUp(jzDataSource, 0, JZMediaIjk.class);

        Glide.with(mContext).load(imgUrl).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(videoplayer.posterImageView);
        CardView lay_card = helper.getView(R.id.lay_card);
        TextView tv_shopping_cart = helper.getView(R.id.tv_shopping_cart);
        // The goods card and the cart button both open the same spec dialog for this product id.
        lay_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpecsDialog(item.getPro_ID());
            }
        });
        tv_shopping_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpecsDialog(item.getPro_ID());
            }
        });
        helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand id travels to the shop page as the "id" extra.
                mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("id", item.getBrandID()));
            }
        });
        iv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtilMJF.isLogin(mContext)) {
                    // The position is read at click time rather than bind time, and the clicked
                    // view is passed so that this row's icon is the one updated.
                    shopCollection(item, helper.getLayoutPosition(), (ImageView) v);
                }
            }
        });
        helper.getView(R.id.iv_card_goods_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this view is hidden; the bean is left unchanged.
                lay_card.setVisibility(View.GONE);
            }
        });
        helper.getView(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtilMJF.isLogin(mContext)) {
                    // The share dialog receives the whole goods bean.
                    new ShortVideoShareDialog(mContext, item).show();
                }
            }
        });
    }

    /**
     * 立即购买 加入购物车
     *
     * @param id 商品ID
     */
    public void showSpecsDialog(int id) {
        // Fetches goods details, and the dialog opens only when the response carries data; on any
        // other outcome nothing is shown.
        NetWorkRequest.getGoodsDetail(mContext, id, new JsonCallback<BaseResult<GoodsDetailBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsDetailBean>> response) {
                if (response.body().getData() != null) {
                    GoodsDetailBean data = response.body().getData();
                    List<ChooseSpecsColorBean> listColor = new ArrayList<ChooseSpecsColorBean>();
                    // Always passed empty; no coupons are loaded here.
                    ArrayList<CouponBean> dataListCoupon = new ArrayList<>();
                    // Without a spec dictionary, listColor stays empty and the dialog still opens.
                    if (data.getProductInfo().getSpecificationsDictionary() != null) {
                        List<ChooseSpecsSizeBean> listSize = new ArrayList<ChooseSpecsSizeBean>();
                        String strSize = data.getProductInfo().getSpecificationsDictionary().get("尺码");
                        // Colors are read only inside this branch, so an empty size string leaves
                        // listColor empty even when colors exist.
                        if (!TextUtils.isEmpty(strSize)) {
                            String[] size = strSize.split(",");
                            if (size != null) {
                                for (String strSizeItem : size) {
                                    listSize.add(new ChooseSpecsSizeBean(strSizeItem));
                                }
                            }
                            String strColor = data.getProductInfo().getSpecificationsDictionary().get("颜色");
                            // A missing color entry yields zero colors, so listColor stays empty.
                            String[] color = strColor == null ? new String[0] : strColor.split(",");
                            if (color != null) {
                                //颜色遍历
                                for (String strColorItem : color) {
                                    List<ChooseSpecsSizeBean> listSizeCopy = new ArrayList<>();
                                    //遍历尺码
                                    for (ChooseSpecsSizeBean sizeItem : listSize) {
                                        if (data.getProductSpecList() != null) {
                                            for (GoodsSpecBean specBean : data.getProductSpecList()) {
                                                ChooseSpecsSizeBean sizeCopy = new ChooseSpecsSizeBean();
                                                // A pairing counts when a spec string matches
                                                // color,size in either order. Example: sizes "S,M",
                                                // colors "Red,Blue", and specs ["Red,S", "M,Blue"]
                                                // give Red → [S] and Blue → [M]. A size with no
                                                // matching spec is left out of that color.
                                                if (TextUtils.equals(specBean.getSpecifications(), strColorItem + "," + sizeItem.getTitle()) ||
                                                        TextUtils.equals(specBean.getSpecifications(), sizeItem.getTitle() + "," + strColorItem)) {
                                                    // Each color gets fresh copies that start unselected
                                                    // with count 0, so selection state is not shared
                                                    // between colors.
                                                    sizeCopy.setNumber(0);
                                                    sizeCopy.setSelect(false);
                                                    sizeCopy.setStatus(sizeItem.getStatus());
                                                    sizeCopy.setTitle(sizeItem.getTitle());
                                                    sizeCopy.setTime(sizeItem.getTime());
                                                    sizeCopy.setSpec(sizeItem.getSpec());
                                                    listSizeCopy.add(sizeCopy);
                                                }
                                            }
                                        }
                                    }
                                    // The color is added even when no size matched, with an empty
                                    // size list.
                                    listColor.add(new ChooseSpecsColorBean(strColorItem, listSizeCopy));
                                }
                            }
                        }
                    }
                    new ChooseSpecsDialog(mContext, data, listColor, dataListCoupon).show();
                }
            }
        });
    }

    /**
     * 收藏
     */
    private void shopCollection(GoodsBean item, int position, ImageView iv_follow) {
        // Posts a follow toggle for the brand; changes happen only after the request succeeds.
        NetWorkRequest.postShopCollection(mContext, item.getBrandID(), new JsonCallback<BaseResult<Boolean>>(mContext, false) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                // A true result means the toggle took effect, so the local flag is flipped rather
                // than fetched again.
                if (response.body().getData()) {
                    if (item.getBrandIsCollected() == 1) {
                        item.setBrandIsCollected(0);
                    } else {
                        item.setBrandIsCollected(1);
                    }
                    // The icon is set from the new value so that it matches the bean.
                    if (item.getBrandIsCollected() == 1) {
                        iv_follow.setImageResource(R.mipmap.icon_short_video_follow_a);
                    } else {
                        iv_follow.setImageResource(R.mipmap.icon_short_video_follow);
                    }
                    // Sends the row position and the new follow state under code 2, so other
                    // listeners can sync the same brand.
                    EventBus.getDefault().post(new ShortVideoMsgBean(2, position, item.getBrandIsCollected()));
                }
            }
        });
    }
}
