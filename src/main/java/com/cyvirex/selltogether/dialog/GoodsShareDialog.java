/*
 * Builds a bottom sheet of four share entries for one goods item and requests the goods detail on
 * construction; the response fills mData and the album URL list and sets the value of both picture
 * entries. A tap on an entry is debounced, ignored while mData has no product info, and dispatched
 * by position to a mini-program card share, the poster dialog or the picture-download dialog. Each
 * completed action dismisses the sheet, and dismiss() also finishes the host activity when the
 * constructor was told to.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsShareAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsAlbumBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsDetailBean;
import com.cyvirex.selltogether.bean.ShareBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.WXShareUtil;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom sheet with the share actions of one goods item: a WeChat mini-program card, a poster,
 * its album pictures ("精修大图") and up to nine of them with the title copied ("九宫格"). The
 * goods detail is fetched on construction; until it arrives the actions do nothing, and the two
 * picture entries stay greyed (value "0") when the goods has no album pictures.
 */
public class GoodsShareDialog extends Dialog {

    private Context mContext;
    private int goodsId;
    /**
     * Read only in dismiss(), where it decides whether mContext is finished too.
     */
    private boolean isCloseActivity;
    /**
     * Null until the detail request succeeds; onShareClick returns at once while it or its product
     * info is null.
     */
    private GoodsDetailBean mData;
    private GoodsShareAdapter mShareAdapter;
    private List<ShareBean> mShareDatas = new ArrayList<>();
    /**
     * Album picture URLs taken from the detail response; cleared and rebuilt on each response, and
     * copied before being handed to another dialog.
     */
    private List<String> mAlbumUrls = new ArrayList<>();

    /**
     * @param isCloseActivity whether the host activity closes together with this dialog
     */
    public GoodsShareDialog(Context context, int goodsId, boolean isCloseActivity) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.goodsId = goodsId;
        this.isCloseActivity = isCloseActivity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        setContentView(View.inflate(context, R.layout.dialog_goods_share, null));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        // The click switch below maps positions to these entries in this order.
        mShareDatas.add(new ShareBean("微信好友", R.mipmap.icon_share_weixin));
        mShareDatas.add(new ShareBean("生成海报", R.mipmap.icon_share_pengyouquan));
        // The two picture entries start with value "0"; getGoodsDetail replaces them at indexes 2
        // and 3, with "1" when album pictures exist.
        mShareDatas.add(new ShareBean("精修大图", R.mipmap.icon_goods_share, "0"));
        mShareDatas.add(new ShareBean("九宫格", R.mipmap.icon_share, "0"));
        mShareAdapter = new GoodsShareAdapter(mShareDatas);
        RecyclerView mRecyclerViewShare = findViewById(R.id.recycler_view_share);
        // Four entries laid out with 4 passed as the column count.
        mRecyclerViewShare.setLayoutManager(new CustomGridLayoutManager(mContext, 4, false));
        mRecyclerViewShare.setAdapter(mShareAdapter);
        mShareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a repeated tap, so one action does not open two dialogs or start two
                // downloads.
                if (ClickUtils.isFastDoubleClickLong()) {
                    return;
                }
                // Only taps on the item's root layout count; other child views of the item are
                // ignored.
                if (view.getId() == R.id.lay_all) {
                    onShareClick(position);
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        getGoodsDetail();
    }

    private void onShareClick(int position) {
        if (mData == null || mData.getProductInfo() == null) {
            return;
        }
        GoodsBean goods = mData.getProductInfo();
        // Positions follow the insertion order of mShareDatas, 0 to 3.
        switch (position) {
            case 0: //微信好友
                // shareDownload only starts the download; the card is shared later from its
                // success callback, after the sheet is dismissed.
                shareDownload(goods);
                dismiss();
                break;
            case 1: //生成海报
                new GoodsPosterSetDialog(mContext, goods).show();
                dismiss();
                break;
            case 2: //精修大图
                // The entry can be tapped while it shows "0", so an empty list is checked here;
                // the toast is shown and the sheet stays open.
                if (mAlbumUrls.size() == 0) {
                    XToast.toast(mContext, "暂无精修大图");
                    return;
                }
                // A copy is passed, so the other dialog does not hold the list this sheet clears
                // and refills.
                new DownloadPictureDialog(mContext, new ArrayList<>(mAlbumUrls)).show();
                dismiss();
                break;
            case 3: //九宫格
                if (mAlbumUrls.size() == 0) {
                    XToast.toast(mContext, "暂无商品图片");
                    return;
                }
                // Keywords are the copy text, with the product name as fallback when they are
                // empty; stringEmpty is applied to the chosen value.
                final String text = CommonUtilMJF.stringEmpty(TextUtils.isEmpty(goods.getKeywords()) ? goods.getProductName() : goods.getKeywords());
                // Takes at most the first nine pictures, e.g. 12 URLs give subList(0, 9) and 4
                // give all 4; subList is only a view, hence the new list.
                new DownloadPictureDialog(mContext, new ArrayList<>(mAlbumUrls.subList(0, Math.min(9, mAlbumUrls.size()))))
                        .setOnCallBackListener(new DownloadPictureDialog.CallBack() {
                            @Override
                            public void onCallBack() {
                                // The text goes on the clipboard only when the picture dialog
                                // calls back, so the toast can report both steps as done.
                                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                cm.setPrimaryClip(ClipData.newPlainText("text", text));
                                XToast.toast(mContext, "图片已保存，文案已复制，可打开微信发朋友圈");
                            }
                        })
                        .show();
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Downloads the cover into Downloads and shares it as the goods' mini-program card.
     */
    private void shareDownload(final GoodsBean goods) {
        // Without a cover URL nothing is downloaded or shared, though the caller still dismisses
        // the sheet.
        if (TextUtils.isEmpty(goods.getImages())) {
            return;
        }
        // Tagged "download", so OkGo can find the request by that tag.
        OkGo.<File>get(goods.getImages())
                .tag("download")
                .execute(new FileCallback(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(),
                        "mjf" + XDateUtils.ConverToString(Calendar.getInstance().getTime(), "yyyy-MM-dd-HH-mm-ss") + ".jpg") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Only success is handled; a failed download shares nothing.
                        WXShareUtil.shareGoods(mContext, response.body(), goods.getPro_ID(),
                                CommonUtilMJF.stringEmpty(goods.getProductName()), CommonUtilMJF.stringEmpty(goods.getKeywords()));
                    }
                });
    }

    private void getGoodsDetail() {
        NetWorkRequest.getGoodsDetail(this, goodsId, new JsonCallback<BaseResult<GoodsDetailBean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsDetailBean>> response) {
                // Null data leaves both picture entries at "0" and keeps every action disabled.
                mData = response.body().getData();
                if (mData == null) {
                    return;
                }
                mAlbumUrls.clear();
                if (mData.getProductAlbumList() != null) {
                    for (GoodsAlbumBean item : mData.getProductAlbumList()) {
                        // Keeps only items whose sign is 0 and whose original address is
                        // non-empty.
                        if (item.getIsSpecialspecificationsSign() == 0 && !TextUtils.isEmpty(item.getOriginalAddress())) {
                            mAlbumUrls.add(item.getOriginalAddress());
                        }
                    }
                }
                // One value for both entries: e.g. 3 kept URLs give "1", none give "0".
                String value = mAlbumUrls.size() > 0 ? "1" : "0";
                // set keeps the entries at fixed indexes, which the position switch in
                // onShareClick relies on.
                mShareDatas.set(2, new ShareBean("精修大图", R.mipmap.icon_goods_share, value));
                mShareDatas.set(3, new ShareBean("九宫格", R.mipmap.icon_share, value));
                mShareAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void dismiss() {
        // Runs for every action that dismisses the sheet, so with isCloseActivity set each of them
        // also finishes the host, after the dialog itself is gone.
        super.dismiss();
        if (isCloseActivity && mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }
}
