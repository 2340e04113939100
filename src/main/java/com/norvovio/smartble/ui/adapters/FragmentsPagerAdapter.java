/*
 * A PagerAdapter over a fixed list of fragments and a parallel list of tab titles. instantiateItem
 * adds each fragment to the pager container the first time its page is needed, and runs the
 * transaction at once. destroyItem removes nothing, so every fragment and its view stay attached.
 * getPageTitle reads the titles by page position, so both lists must have the same length and
 * order.
 */
package com.norvovio.smartble.ui.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Les pages d'un ViewPager faites de fragments (android.app.Fragment), créés une fois et gardés.
 */
public class FragmentsPagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    private final List<Fragment> mFragments;
    private final List<CharSequence> mTitles;

    public FragmentsPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<CharSequence> titles) {
        mFragmentManager = fragmentManager;
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = mFragments.get(position);
        // A fragment that is already added is returned as it is, so revisiting a page never adds
        // it twice.
        if (!fragment.isAdded()) {
            // Committing allowing state loss avoids the exception a normal commit throws after the
            // state is saved. Running the pending transactions right away lets the fragment's view
            // be created before isViewFromObject compares against it.
            mFragmentManager.beginTransaction().add(container.getId(), fragment).commitAllowingStateLoss();
            mFragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Les fragments restent attachés : chaque page garde son état.
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its fragment only through the view that fragment created; a fragment
        // without a view matches nothing.
        return ((Fragment) object).getView() == view;
    }
}
