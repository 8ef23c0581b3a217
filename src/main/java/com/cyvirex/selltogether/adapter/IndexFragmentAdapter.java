/*
 * Pages a fixed list of fragments. The same list reference goes to the base class and to mDatas,
 * so both see the same fragments. Each position returns the fragment at that index, and every
 * title is empty, so no label shows.
 */
package com.cyvirex.selltogether.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class IndexFragmentAdapter extends BaseFragmentPagerAdapter<Fragment> {

    private List<Fragment> mDatas;

    public IndexFragmentAdapter(FragmentManager fm, List<Fragment> data) {
        super(fm, data);
        mDatas = data;
    }

    @Override
    protected Fragment getFragmentItem(int position) {
        return mDatas.get(position);
    }

    @Override
    protected CharSequence getTitle(Fragment fragment) {
        return "";
    }

}
