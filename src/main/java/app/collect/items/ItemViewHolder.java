/*
 * Base view holder for the collection list's row kinds. Each subclass wraps one view-binding type.
 * All of them share one click callback that takes the row item, a click target and a position. The
 * tap handlers read that callback through getItemClickListener, so the adapter must assign
 * itemClickListener to every holder before its views can be clicked.
 */
package app.collect.items;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.model.ClickTarget;
import com.torletix.tmdb.databinding.ItemDetailsCastBinding;
import com.torletix.tmdb.databinding.ViewHolderDetailsMediaBinding;
import com.torletix.tmdb.databinding.ItemDetailsEpisodeBinding;
import com.torletix.tmdb.databinding.ViewHolderDetailsSeasonAboutBinding;
import com.torletix.tmdb.databinding.ViewHolderDetailsAboutBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
  /**
   * Left null until the adapter assigns it. It is read only through the getter below.
   */
  public Function3<? super CollectListItem, ? super ClickTarget, ? super Integer, Unit> itemClickListener;

  public ItemViewHolder(final ViewBinding binding) {
    super(binding.getRoot());
  }

  /**
   * A missing listener is not passed on as null. Instead it causes an
   * UninitializedPropertyAccessException named after this property.
   */
  public final Function3<CollectListItem, ClickTarget, Integer, Unit> getItemClickListener() {
    Function3<? super CollectListItem, ? super ClickTarget, ? super Integer, Unit> listener = this.itemClickListener;
    if (listener == null) {
      // The listener is expected to be set before any click is delivered
      Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
      // The call above always throws, so this line is never reached. It only ends the branch.
      throw null;
    }
    // This unchecked cast is fine because a listener that accepts supertypes can take the exact
    // types passed to it.
    return (Function3<CollectListItem, ClickTarget, Integer, Unit>) listener;
  }

  public static final class BannerHolder extends ItemViewHolder {
    public final ItemDetailsEpisodeBinding binding;

    public BannerHolder(final ItemDetailsEpisodeBinding binding) {
      super(binding);
      this.binding = binding;
    }

  }

  public static final class PeopleHolder extends ItemViewHolder {
    public final ViewHolderDetailsAboutBinding binding;

    public final RecyclerView.LayoutManager layoutManager;

    public PeopleHolder(final ViewHolderDetailsAboutBinding binding) {
      super(binding);
      this.binding = binding;
      // The layout manager is captured once, in the constructor. The inner RecyclerView must
      // already have one, set in the layout or before the holder is built, or checkNotNull throws.
      RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.peopleAboutRecycler).getLayoutManager();
      Intrinsics.checkNotNull(layoutManager);
      this.layoutManager = layoutManager;
    }

  }

  public static final class MediaGalleryHolder extends ItemViewHolder {
    public final ViewHolderDetailsMediaBinding binding;

    public final RecyclerView.LayoutManager layoutManager;

    public MediaGalleryHolder(final ViewHolderDetailsMediaBinding binding) {
      super(binding);
      this.binding = binding;
      // Same rule as PeopleHolder: the media recycler needs its layout manager before the holder
      // is built.
      RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.detailsTrailerRecyclerView).getLayoutManager();
      Intrinsics.checkNotNull(layoutManager);
      this.layoutManager = layoutManager;
    }

  }

  public static final class PosterHolder extends ItemViewHolder {
    public final ItemDetailsCastBinding binding;

    public PosterHolder(final ItemDetailsCastBinding binding) {
      super(binding);
      this.binding = binding;
    }

  }

  public static final class OverviewHolder extends ItemViewHolder {
    public final ViewHolderDetailsSeasonAboutBinding binding;

    public OverviewHolder(final ViewHolderDetailsSeasonAboutBinding binding) {
      super(binding);
      this.binding = binding;
    }

  }
}
