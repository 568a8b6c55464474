/*
 * Supplies the pages of a ViewPager2 screen as a fixed list of SeeAllListFragment instances, all
 * built once in the constructor. The constructor picks the page set by comparing the given label
 * with three string resources. The actor label yields two people pages, and any other label yields
 * five pages whose arguments depend on whether the label matches the movie or the TV text. After
 * that, getItemCount and createFragment only read the stored list.
 */
package app.discover;

import android.content.Context;
import android.os.Bundle;

import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torletix.tmdb.R;

import java.util.ArrayList;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.model.ListScreen;
import app.presentation.seeall.SeeAllListFragment;

public final class DiscoverPagerAdapter extends FragmentStateAdapter {

    /**
     * Holds the pages in display order. It is assigned only in the constructor, so its size is
     * fixed for the adapter's lifetime.
     */
    public final ArrayList<SeeAllListFragment> fragments;

    @Override
    public final int getItemCount() {
        // The count is five for any non-actor label and two for the actor label; for example, the
        // TV label gives 5.
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        // Returns the instance prebuilt for this position instead of constructing a new one, so
        // repeated calls for one position yield the same fragment. A position outside 0 to size-1
        // makes ArrayList.get throw IndexOutOfBoundsException.
        Object obj = fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        return (Fragment) obj;
    }

    /**
     * str is compared with text resolved from context, so it must be the resource's text in the
     * current locale, not a resource id. fragmentManager and lifecycle pass straight to
     * FragmentStateAdapter.
     */
    public DiscoverPagerAdapter(String str, Context context,
                                FragmentManager fragmentManager,
                                Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        ListScreen listScreen = ListScreen.TV_FILTER;
        ListScreen listScreen2 = ListScreen.MOVIE_FILTER;
        ArrayList arrayList;
        // The actor test runs first. The movie and TV labels are checked only when it fails, and
        // they are re-checked for every page.
        if (!Intrinsics.areEqual(str, context.getString(R.string.discovery_actor))) {
            SeeAllListFragment[] fragmentArray = new SeeAllListFragment[5];
            SeeAllListFragment seeAllListFragment = new SeeAllListFragment();
            Bundle bundle = new Bundle();
            SeeAllListFragment.Companion companion = SeeAllListFragment.Companion;
            // Every page repeats this movie-then-TV test. A label matching neither leaves the
            // bundle empty, yet the page is still created and stored, so the count stays five.
            if (Intrinsics.areEqual(str, context.getString(R.string.discovery_movie))) {
                bundle.putSerializable("extra_sort_type", listScreen2);
                BaseFragment.Args args = BaseFragment.args;
                // Pages one to four share MOVIE_FILTER, and only this string argument tells them
                // apart; the TV branch mirrors this with TV_FILTER.
                args.putStringArg(bundle, "playing_movie");
            } else if (Intrinsics.areEqual(str, context.getString(R.string.discovery_tv))) {
                bundle.putSerializable("extra_sort_type", listScreen);
                BaseFragment.Args args2 = BaseFragment.args;
                args2.putStringArg(bundle, "airing_tv");
            }
            // Arguments are attached before the fragment is stored, so they are already set
            // whenever createFragment hands it out.
            seeAllListFragment.setArguments(bundle);
            fragmentArray[0] = seeAllListFragment;
            SeeAllListFragment seeAllListFragment2 = new SeeAllListFragment();
            Bundle bundle2 = new Bundle();
            SeeAllListFragment.Companion companion2 = SeeAllListFragment.Companion;
            if (Intrinsics.areEqual(str, context.getString(R.string.discovery_movie))) {
                bundle2.putSerializable("extra_sort_type", listScreen2);
                BaseFragment.Args args3 = BaseFragment.args;
                args3.putStringArg(bundle2, "upcoming_movie");
            } else if (Intrinsics.areEqual(str, context.getString(R.string.discovery_tv))) {
                bundle2.putSerializable("extra_sort_type", listScreen);
                BaseFragment.Args args4 = BaseFragment.args;
                args4.putStringArg(bundle2, "on_air_tv");
            }
            seeAllListFragment2.setArguments(bundle2);
            fragmentArray[1] = seeAllListFragment2;
            SeeAllListFragment seeAllListFragment3 = new SeeAllListFragment();
            Bundle bundle3 = new Bundle();
            SeeAllListFragment.Companion companion3 = SeeAllListFragment.Companion;
            if (Intrinsics.areEqual(str, context.getString(R.string.discovery_movie))) {
                bundle3.putSerializable("extra_sort_type", listScreen2);
                BaseFragment.Args args5 = BaseFragment.args;
                args5.putStringArg(bundle3, "popular_movie");
            } else if (Intrinsics.areEqual(str, context.getString(R.string.discovery_tv))) {
                bundle3.putSerializable("extra_sort_type", listScreen);
                BaseFragment.Args args6 = BaseFragment.args;
                args6.putStringArg(bundle3, "popular_tv");
            }
            seeAllListFragment3.setArguments(bundle3);
            fragmentArray[2] = seeAllListFragment3;
            SeeAllListFragment seeAllListFragment4 = new SeeAllListFragment();
            Bundle bundle4 = new Bundle();
            SeeAllListFragment.Companion companion4 = SeeAllListFragment.Companion;
            if (Intrinsics.areEqual(str, context.getString(R.string.discovery_movie))) {
                bundle4.putSerializable("extra_sort_type", listScreen2);
                BaseFragment.Args args7 = BaseFragment.args;
                args7.putStringArg(bundle4, "rated_movie");
            } else if (Intrinsics.areEqual(str, context.getString(R.string.discovery_tv))) {
                bundle4.putSerializable("extra_sort_type", listScreen);
                BaseFragment.Args args8 = BaseFragment.args;
                args8.putStringArg(bundle4, "rated_tv");
            }
            seeAllListFragment4.setArguments(bundle4);
            fragmentArray[3] = seeAllListFragment4;
            SeeAllListFragment seeAllListFragment5 = new SeeAllListFragment();
            Bundle bundle5 = new Bundle();
            SeeAllListFragment.Companion companion5 = SeeAllListFragment.Companion;
            if (Intrinsics.areEqual(str, context.getString(R.string.discovery_movie))) {
                // The fifth page switches to MOVIE_DISCOVER or TV_DISCOVER instead of the filter
                // type used by pages one to four.
                bundle5.putSerializable("extra_sort_type", ListScreen.MOVIE_DISCOVER);
                BaseFragment.Args args9 = BaseFragment.args;
                args9.putStringArg(bundle5, "");
            } else if (Intrinsics.areEqual(str, context.getString(R.string.discovery_tv))) {
                bundle5.putSerializable("extra_sort_type", ListScreen.TV_DISCOVER);
                BaseFragment.Args args10 = BaseFragment.args;
                args10.putStringArg(bundle5, "");
            }
            seeAllListFragment5.setArguments(bundle5);
            fragmentArray[4] = seeAllListFragment5;
            // wraps the pages in an ArrayList
            arrayList = CollectionsKt.arrayListOf(fragmentArray);
        } else {
            // In the actor branch no movie or TV test applies. The two pages differ only by sort
            // type, PEOPLE_LIST first and then PEOPLE_FAVORITE.
            SeeAllListFragment[] fragmentArray2 = new SeeAllListFragment[2];
            SeeAllListFragment seeAllListFragment6 = new SeeAllListFragment();
            Bundle bundle6 = new Bundle();
            SeeAllListFragment.Companion companion6 = SeeAllListFragment.Companion;
            bundle6.putSerializable("extra_sort_type", ListScreen.PEOPLE_LIST);
            BaseFragment.Args args11 = BaseFragment.args;
            args11.putStringArg(bundle6, "");
            seeAllListFragment6.setArguments(bundle6);
            fragmentArray2[0] = seeAllListFragment6;
            SeeAllListFragment seeAllListFragment7 = new SeeAllListFragment();
            Bundle bundle7 = new Bundle();
            bundle7.putSerializable("extra_sort_type", ListScreen.PEOPLE_FAVORITE);
            // The same Args object is reused for the second bundle, since BaseFragment.args is a
            // single static reference.
            args11.putStringArg(bundle7, "");
            seeAllListFragment7.setArguments(bundle7);
            fragmentArray2[1] = seeAllListFragment7;
            arrayList = CollectionsKt.arrayListOf(fragmentArray2);
        }
        // Both branches assign arrayList, so the final field is set exactly once on every path
        // through the constructor.
        this.fragments = arrayList;
    }
}
