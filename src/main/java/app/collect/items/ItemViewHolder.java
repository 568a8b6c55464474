package app.collect.items;

import androidx.recyclerview.widget.RecyclerView;

import app.eventloop.Intrinsics;
import app.model.ClickTarget;
import app.ui.CastItemBinding;
import app.ui.DetailsMediaBinding;
import app.ui.IntroPagerBinding;
import app.ui.ItemDetailsSeasonBinding;

import binding.ViewHolderBinding;

import functions.ThreeArgFunction;

import core.Unit;

/**
 * Base holder for the collection rows; subclasses keep their typed binding.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
  /**
   * Must be assigned before any tap handler calls getItemClickListener.
   */
  public ThreeArgFunction<? super CollectListItem, ? super ClickTarget, ? super Integer, Unit> itemClickListener;

  public ItemViewHolder(final ViewHolderBinding binding) {
    super(binding.getRoot());
  }

  /**
   * Throws UninitializedPropertyAccessException while the listener is unset; the throw null that
   * follows is never reached.
   */
  public final ThreeArgFunction<CollectListItem, ClickTarget, Integer, Unit> getItemClickListener() {
    ThreeArgFunction<? super CollectListItem, ? super ClickTarget, ? super Integer, Unit> listener = this.itemClickListener;
    if (listener == null) {
      // The listener is expected to be set before any click is delivered
      Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
      throw null;
    }
    // Unchecked cast that narrows the wildcard bounds to the concrete argument types.
    return (ThreeArgFunction<CollectListItem, ClickTarget, Integer, Unit>) listener;
  }

  public static final class BannerHolder extends ItemViewHolder {
    public final IntroPagerBinding binding;

    public BannerHolder(final IntroPagerBinding binding) {
      super(binding);
      this.binding = binding;
    }

  }

  public static final class PeopleHolder extends ItemViewHolder {
    public final IntroPagerBinding binding;

    public final RecyclerView.LayoutManager layoutManager;

    public PeopleHolder(final IntroPagerBinding binding) {
      super(binding);
      this.binding = binding;
      // viewPager must be a RecyclerView that already has a layout manager when the holder is
      // built; otherwise checkNotNull throws.
      RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.viewPager).getLayoutManager();
      Intrinsics.checkNotNull(layoutManager);
      this.layoutManager = layoutManager;
    }

  }

  public static final class MediaGalleryHolder extends ItemViewHolder {
    public final DetailsMediaBinding binding;

    public final RecyclerView.LayoutManager layoutManager;

    public MediaGalleryHolder(final DetailsMediaBinding binding) {
      super(binding);
      this.binding = binding;
      // trailerRecycler must already have a layout manager here, or construction fails.
      RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.trailerRecycler).getLayoutManager();
      Intrinsics.checkNotNull(layoutManager);
      this.layoutManager = layoutManager;
    }

  }

  public static final class PosterHolder extends ItemViewHolder {
    public final CastItemBinding binding;

    public PosterHolder(final CastItemBinding binding) {
      super(binding);
      this.binding = binding;
    }

  }

  public static final class OverviewHolder extends ItemViewHolder {
    public final ItemDetailsSeasonBinding binding;

    public OverviewHolder(final ItemDetailsSeasonBinding binding) {
      super(binding);
      this.binding = binding;
    }

  }
}
