/*
 * Pager adapter for two tabs, one for movies and one for TV. The kind chosen at construction
 * decides what the tabs are. Kind 1 builds WishlistFragments paired with tab title resources, and
 * any other kind builds bare DiscoveryFragments. The constructor creates every fragment up front,
 * each with its media type argument. createFragment then returns those stored instances instead of
 * building new ones.
 */
package app.collect.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torletix.tmdb.R;

import java.util.ArrayList;
import java.util.List;

import app.flow.UiText;
import app.model.MediaKind;
import app.wishlist2.WishlistFragment;

import kotlin.Pair;

import discovery.DiscoveryFragment;

public final class CollectPagerAdapter extends FragmentStateAdapter {
  public final int kind;
  /**
   * The raw element type depends on kind: Fragment for any kind but 1, and Pair of UiText and
   * Fragment for kind 1.
   */
  public final List fragments;

  public CollectPagerAdapter(FragmentManager fm, Lifecycle lifecycle, int kind) {
    super(fm, lifecycle);
    this.kind = kind;
    // Every value other than 1, including negative ones, takes this branch.
    if (kind != 1) {
      // Plain pages, one per media type
      this.fragments = new ArrayList();
      DiscoveryFragment fragment0 = new DiscoveryFragment();
      Bundle bundle0 = new Bundle();
      bundle0.putSerializable("extra_media_type", MediaKind.MOVIE);
      fragment0.setArguments(bundle0);
      fragments.add(fragment0);
      DiscoveryFragment fragment1 = new DiscoveryFragment();
      Bundle bundle1 = new Bundle();
      bundle1.putSerializable("extra_media_type", MediaKind.TV);
      fragment1.setArguments(bundle1);
      fragments.add(fragment1);
    } else {
      // Titled pages: each entry pairs a tab title with its fragment
      this.fragments = new ArrayList();
      WishlistFragment fragment0 = new WishlistFragment();
      Bundle bundle0 = new Bundle();
      bundle0.putSerializable("extra_media_type", MediaKind.MOVIE);
      fragment0.setArguments(bundle0);
      // The title comes from a string resource, so it follows the device language. Callers read it
      // from Pair.first.
      fragments.add(new Pair<>(new UiText.ResourceString(R.string.discovery_cinema), fragment0));
      WishlistFragment fragment1 = new WishlistFragment();
      Bundle bundle1 = new Bundle();
      bundle1.putSerializable("extra_media_type", MediaKind.TV);
      fragment1.setArguments(bundle1);
      fragments.add(new Pair<>(new UiText.ResourceString(R.string.discovery_television), fragment1));
    }
  }

  @Override
  public int getItemCount() {
    // Both branches return the list size, which is 2 for every kind.
    switch (kind) {
      case 0: {
        return ((ArrayList) fragments).size();
      }
      default: {
        return fragments.size();
      }
    }
  }

  @Override
  public Fragment createFragment(int position) {
    // Every kind but 1 reads elements as Fragments; kind 1 reads Pair.second. The cast has to match
    // what the constructor stored for that kind.
    switch (kind != 1 ? 0 : kind) {
      case 0: {
        return (Fragment) ((ArrayList) fragments).get(position);
      }
      default: {
        // For example, with kind 1 and position 1 this returns the TV WishlistFragment paired with
        // discovery_television.
        return (Fragment) ((Pair) fragments.get(position)).getSecond();
      }
    }
  }
}
