/*
 * Pager adapter that pairs a list of title data with fragments made by subclasses: the page count
 * and titles come from the list, and getItem delegates to getFragmentItem. getFragmentItem must
 * handle every index below the list's size.
 */
package com.cyvirex.selltogether.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public abstract class BaseFragmentPagerAdapter<T> extends FragmentPagerAdapter{
    private List<T> mData;


    public BaseFragmentPagerAdapter(FragmentManager fm,List<T> datas) {
        super(fm);
        mData = datas;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragmentItem(position);
    }

    protected abstract Fragment getFragmentItem(int position);

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(mData.get(position));
    }

    protected abstract CharSequence getTitle(T t);

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null.
        return mData.size();
    }

}
