/*
 * Presents collected products as an endless loop. getItemCount reports Integer.MAX_VALUE whenever
 * data exists, and onBindViewHolder maps each position back into the data with a modulo. Each
 * bound row shows either a price or a prompt text, depending on login state, plus a rounded
 * product image, and opens the product details screen on tap. onCreateViewHolder and
 * onBindViewHolder are overridden to inflate and bind directly, and convert repeats the same
 * binding through the adapter's context.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.bean.CollectGoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeSendFastAdapter extends BaseQuickAdapter<CollectGoodsBean, BaseViewHolder> {
    private static final String TAG = "HomeSendFastAdapter";
    private String activity;
    private String parameter;

    public HomeSendFastAdapter(List<CollectGoodsBean> data, String activity, String parameter) {
        super(R.layout.item_send_fast, data);
        this.activity = activity;
        this.parameter = parameter;
        // Calls size() on the list passed in, so the constructor needs a non-null list.
        Log.i(TAG, "HomeSendFastAdapter: "+data.size());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        View view = null;
        // Inflating with the parent and attachToRoot false applies the parent's layout params
        // while leaving attachment to the RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view =inflater.inflate(R.layout.item_send_fast,parent,false);
        holder = new BaseViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The context comes from the item view rather than the base adapter field.
        final Context context = holder.itemView.getContext();
        Log.i(TAG, "onBindViewHolder: "+position);
        // Positions wrap around the data so the list scrolls endlessly
        final CollectGoodsBean collectGoodsBean = mData.get(position %mData.size());
        // Login is checked on every bind with false as the second argument. Logged-in users see
        // the activity price formatted by decimal, and everyone else sees a fixed prompt text.
        if (CommonUtilMJF.isLogin(context, false)) {
            holder.setText(R.id.send_fast_tv, "¥" + CommonUtilMJF.decimal(collectGoodsBean.getProductInfo().getActivityPrice()));
        } else {
            holder.setText(R.id.send_fast_tv, "登录查看批发价");
        }
        Glide.with(context)
                .load(collectGoodsBean.getProductInfo().getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default)).into((ImageView) holder.getView(R.id.send_fast_iv));
        // The listener captures this bind's wrapped entry, and each rebind replaces it with the
        // entry for the new position.
        holder.getView(R.id.send_fast_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id",collectGoodsBean.getProductInfo().getPro_ID()));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, final CollectGoodsBean item) {
        // Uses the same login-dependent text as onBindViewHolder, but with the adapter's context.
        if (CommonUtilMJF.isLogin(mContext, false)) {
            holder.setText(R.id.send_fast_tv, "¥" + CommonUtilMJF.decimal(item.getProductInfo().getActivityPrice()));
        } else {
            holder.setText(R.id.send_fast_tv, "登录查看批发价");
        }
        Glide.with(mContext)
                .load(item.getProductInfo().getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default)).into((ImageView) holder.getView(R.id.send_fast_iv));
        holder.getView(R.id.send_fast_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id",item.getProductInfo().getPro_ID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning zero for null or empty data keeps onBindViewHolder from taking a modulo by
        // zero.
        if (mData == null || mData.isEmpty()) {
            return 0;
        }
        // Integer.MAX_VALUE makes the scroll range effectively endless, and every position beyond
        // the data size wraps back into it.
        return Integer.MAX_VALUE;
    }
}
