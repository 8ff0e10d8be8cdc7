/*
 * Backs a ViewPager2 with a caller-built list of fragments. addFragment and removeFragment change
 * that list and refresh the whole pager, and getItemCount reports its size. createFragment returns
 * the stored instance for a position instead of building a new one.
 */
package com.dalrafen.shagarah.presentation.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public HomeFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already held in the list; positions outside the list throw.
        return mFragmentList.get(position);
    }

    public void addFragment(Fragment fragment) {
        mFragmentList.add(fragment);
        // No single-item insertion or removal is announced, so every page is treated as changed
        // after each edit.
        notifyDataSetChanged();
    }

    public void removeFragment(int position) {
        mFragmentList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }
}
