/*
 * Supplies ViewPager2 pages from a list of ready-made fragments: the page count is the list size,
 * and createFragment returns the instance stored at that position. Callers fill the public
 * fragments list directly, and a position past its end throws IndexOutOfBoundsException from
 * ArrayList.get.
 */
package app.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PageAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public PageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = new ArrayList<>();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        Fragment fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "arrayList[position]");
        return fragment;
    }
}
