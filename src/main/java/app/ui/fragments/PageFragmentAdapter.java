package app.ui.fragments;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages map one to one onto the fragments list, filled from outside.
 */
public final class PageFragmentAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public PageFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        // position must lie within fragments. The pager may remove a page and ask for it again, so
        // each call makes a new instance of the stored one's class, with its arguments.
        Object fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "arrayList[position]");
        Fragment page = new FragmentFactory().instantiate(fragment.getClass().getClassLoader(), fragment.getClass().getName());
        page.setArguments(((Fragment) fragment).getArguments());
        return page;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
