/*
 * Base for vlayout delegate sections with a single view type and a list of items. Subclasses give
 * a layout through inflaterLayout and fill each holder in convert, which onBindViewHolder calls
 * with the item at that position. The list mutators create the backing list on first use and then
 * call notifyDataSetChanged, so every change redraws the whole section. The item click listener is
 * only stored and returned here.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDelegateAdapter<T> extends DelegateAdapter.Adapter<ViewHolder> {
    private LayoutHelper mLayoutHelper;
    protected List<T> mDatas;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private int mViewTypeItem = 1;
    public Context mContext;

    public BaseDelegateAdapter(LayoutHelper layoutHelper){
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // With no helper passed in, a new LinearLayoutHelper is returned on each call.
        return mLayoutHelper==null?new LinearLayoutHelper():mLayoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Binding relies on mDatas being non-null; while it is null getItemCount reports zero, so
        // no bind is requested.
        convert(viewHolder,mDatas.get(position),position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured from the first parent so that convert in subclasses can use
        // mContext.
        if (mContext == null){
            mContext = parent.getContext();
        }
        // getItemViewType always returns mViewTypeItem (1), so this branch runs for every item;
        // any other type would yield null.
        if (viewType == mViewTypeItem){
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(inflaterLayout(), parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        return mDatas==null?0:mDatas.size();
    }

    public void addData(T t){
        if (mDatas == null){
            mDatas = new ArrayList<>();
        }
        mDatas.add(t);
        notifyAdapterChanged();
    }

    public void addDatas(List<T> datas){
        if (mDatas == null){
            mDatas = new ArrayList<>();
        }
        // addAll throws NullPointerException if datas is null.
        mDatas.addAll(datas);
        notifyAdapterChanged();
    }

    public void replaceDatas(List<T> datas){
        if (mDatas == null){
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        // replaceDatas copies the given items into the adapter's own list instead of keeping the
        // caller's list.
        mDatas.addAll(datas);
        notifyAdapterChanged();
    }

    public void replaceData(T t){
        if (mDatas == null){
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        mDatas.add(t);
        notifyAdapterChanged();
    }

    public void removeData(T t){
        if (mDatas!=null){
            // Removes only the first element equal to t by equals; an absent value leaves the list
            // unchanged but still redraws.
            mDatas.remove(t);
            notifyAdapterChanged();
        }
    }

    public void removeData(int position){
        if (mDatas!=null){
            // A position outside the list throws IndexOutOfBoundsException.
            mDatas.remove(position);
            notifyAdapterChanged();
        }
    }

    public void refreshData(List<T> datas){
        // Unlike replaceDatas, the caller's list itself is kept, so later changes to it reach the
        // adapter without a notification; null makes the count zero.
        this.mDatas = datas;
        notifyAdapterChanged();
    }
    public void loadData(List<T> datas) {
        if (mDatas == null){
            mDatas = new ArrayList<>();
        }
        mDatas.addAll(datas);
        notifyAdapterChanged();
    }
    /**
     * Leaves an empty, non-null list rather than null.
     */
    public void clear(){
        if (mDatas == null){
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        notifyAdapterChanged();
    }

    public List<T> getAllData() {
        return mDatas;
    }

    public T getData(int position) {
        // Throws if mDatas is null or the position is outside the list.
        return mDatas.get(position);
    }

    private void notifyAdapterChanged(){
        notifyDataSetChanged();
    }

    public abstract int inflaterLayout();
    public abstract void convert(ViewHolder viewHolder,T t,int position);

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
}
