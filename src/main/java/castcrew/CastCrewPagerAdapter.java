/*
 * Supplies a ViewPager2 with two pages, each a GenderFragment built once in the constructor. The
 * first page receives the cast list and the second the crew list, each as a Bundle argument.
 * getItemCount reports the size of that fixed list, and createFragment hands back the prebuilt
 * instance at the requested position rather than making a new one.
 */
package castcrew;

import android.os.Bundle;

import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseFragment;
import app.tmdb.model.Credit;

import gender.GenderFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CastCrewPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<GenderFragment> fragments;
    public final List<Credit> cast;
    public final List<Credit> crew;

    public CastCrewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Credit> cast, List<Credit> crew) {
        super(fragmentManager, lifecycle);
        // Both checks throw before any fragment is built if either list is null.
        Intrinsics.checkNotNullParameter(cast, "cast");
        Intrinsics.checkNotNullParameter(crew, "crew");
        this.cast = cast;
        this.crew = crew;
        GenderFragment genderFragment = new GenderFragment();
        Bundle args = new Bundle();
        BaseFragment.Args companion = BaseFragment.Companion;
        companion.putListArg(args, cast);
        // Arguments are attached before the pager ever receives the fragment, as
        // Fragment.setArguments requires.
        genderFragment.setArguments(args);
        GenderFragment genderFragment2 = new GenderFragment();
        Bundle args2 = new Bundle();
        companion.putListArg(args2, crew);
        genderFragment2.setArguments(args2);
        // Order fixes the page mapping: index 0 is cast and index 1 is crew.
        this.fragments = CollectionsKt.arrayListOf(genderFragment, genderFragment2);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 or 1 makes ArrayList.get throw IndexOutOfBoundsException.
        Object obj = this.fragments.get(position);
        return (Fragment) obj;
    }
}
