/*
 * RecyclerView holders for four row layouts. Each one wraps a view binding and hands its root to
 * RecyclerView.ViewHolder. The holders share a click callback that receives the clicked ListItem
 * and an Integer position, which the ItemClickAction classes read through getItemClickListener.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import app.ui.CastItemBinding;
import app.ui.ImagePairBinding;
import app.ui.ImageZoomWishlistBinding;
import app.ui.ItemDetailsSeasonBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public and mutable, and null until something assigns it. It must be set before any click
     * action runs, or the getter throws.
     */
    public Function2<? super ListItem, ? super Integer, Unit> itemClickListener;

    public static final class PersonViewHolder extends BaseViewHolder {
        public final CastItemBinding binding;

        /**
         * Each nested holder also keeps its typed binding, so binding code can reach the layout's
         * views without casting.
         */
        public PersonViewHolder(CastItemBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }

    public static final class ProfileViewHolder extends BaseViewHolder {
        public final ImagePairBinding binding;

        public ProfileViewHolder(ImagePairBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }

    public static final class MovieViewHolder extends BaseViewHolder {
        public final ImageZoomWishlistBinding binding;

        public MovieViewHolder(ImageZoomWishlistBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }

    public static final class TvViewHolder extends BaseViewHolder {
        public final ItemDetailsSeasonBinding binding;

        public TvViewHolder(ItemDetailsSeasonBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }

    public BaseViewHolder(androidx.viewbinding.ViewBinding binding) {
        // The root view of the binding becomes the holder's itemView.
        super(binding.getRoot());
    }

    public final Function2<ListItem, Integer, Unit> getItemClickListener() {
        Function2<? super ListItem, ? super Integer, Unit> listener = this.itemClickListener;
        // Mirrors a Kotlin lateinit: an unset listener raises
        // kotlin.UninitializedPropertyAccessException naming itemClickListener rather than
        // returning null.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
            throw null;
        }
        // Unchecked cast from the wildcard type; it holds because the field only accepts functions
        // taking ListItem and Integer supertypes.
        return (Function2<ListItem, Integer, Unit>) listener;
    }
}
