/*
 * A general RecyclerView holder that finds child views by id once, caches them, and offers chained
 * setters for text, visibility, images and click listeners. Every setter goes through getView, so
 * binding the same holder again avoids repeated findViewById calls. Network images are loaded with
 * Glide using the context passed in, not the one taken from the item view.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;

/**
 * 功能描述：通用的Holder
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "ViewHolder";

    /**
     * Maps each view id to the child view found under itemView. getView fills it lazily, and it
     * lasts as long as the holder.
     */
    private SparseArray<View> mViews;

    /**
     * Context of the item view, captured once at construction and exposed through getmContext.
     */
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public ViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<View>();
        mContext = itemView.getContext();
    }


    /**
     * 功能描述：为TextView设置字符串，null 或 "null" 显示为空
     *
     * @param id   控件id
     * @param text 文本
     * @return ViewHolder
     */
    public ViewHolder setText(int id, CharSequence text) {
        TextView view = getView(id);

        // Both null and the literal text "null" produce an empty view, while "abc" shows abc. Any
        // other text is turned into a String by concatenating an empty string.
        if (text == null){
            view.setText("");
        } else if (text.equals("null")){
            view.setText("");
        } else {
            view.setText(text + "");
        }
        return this;
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A null result from findViewById is stored too, but get then returns null again, so the
        // lookup is retried on the next call. The cast is unchecked: the caller's target type must
        // match the real view class, or a ClassCastException is thrown at the assignment.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }

        return (T) view;
    }

    /**
     * 功能描述：设置是否可见
     *
     * @param id         控件id
     * @param visibility 可见性
     * @return ViewHolder
     */
    public ViewHolder setViewVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    /**
     * 功能描述：设置图片（同时设为背景）
     *
     * @param id    控件id
     * @param resId 图片资源
     * @return ViewHolder
     */
    public ViewHolder setImageResource(int id, int resId) {
        ImageView view = getView(id);
        view.setImageResource(resId);
        view.setBackgroundResource(resId);

        return this;
    }

    /**
     * 功能描述：设置背景图片
     *
     * @param id    控件id
     * @param resId 图片资源
     * @return ViewHolder
     */
    public ViewHolder setBackgroundResource(int id, int resId) {
        // The cast requires the id to refer to an ImageView, even though only the background
        // changes.
        ImageView view = getView(id);
        view.setBackgroundResource(resId);

        return this;
    }

    /**
     * 功能描述：设置图片
     *
     * @param id       控件id
     * @param drawable 图片
     * @return ViewHolder
     */
    public ViewHolder setImageDrawable(int id, Drawable drawable) {
        ImageView view = getView(id);
        view.setImageDrawable(drawable);
        return this;
    }

    //加载网络图片
    public ViewHolder setNetImage(Context context,int id, String url) {
        ImageView view = getView(id);
        // With a null context nothing is loaded and the view keeps what it showed, but the holder
        // is still returned for chaining. DiskCacheStrategy.ALL keeps both the original and the
        // transformed images on disk, and the cross-fade lasts 200 ms.
        if (context!=null){
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存
            Glide.with(context).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade(200)).into(view);
        }
        return this;
    }
    //加载网络图片（带占位图）
    public ViewHolder setNetImagePlace(Context context,int id, String url) {
        ImageView view = getView(id);
        if (context!=null){
            RequestOptions options = new RequestOptions();
            // Works like setNetImage, except that bg_img_default is shown while the URL loads.
            options.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bg_img_default);//设置缓存
            Glide.with(context).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade(200)).into(view);
        }
        return this;
    }


    /**
     * 功能描述：设置条目点击事件
     *
     * @param listener 点击监听
     */
    public void setOnIntemClickListener(View.OnClickListener listener) {
        // The listener is attached to the whole item view, so a tap anywhere in the row triggers
        // it unless a child consumes it.
        itemView.setOnClickListener(listener);
    }

    /**
     * 功能描述：设置条目长按事件
     *
     * @param listener 长按监听
     */
    public void setOnIntemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
    }

}
