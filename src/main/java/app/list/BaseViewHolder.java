package app.list;

import androidx.recyclerview.widget.RecyclerView;

import he.p_2;

import app.ui.CastItemBinding;
import app.ui.ImagePairBinding;
import app.ui.ImageZoomWishlistBinding;
import app.ui.ItemDetailsSeasonBinding;

import app.eventloop.e0_2;

import wd.l_2;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Must be assigned before any click is handled, because getItemClickListener() refuses a null
     * value.
     */
    public p_2<? super ListItem, ? super Integer, l_2> itemClickListener;

    public static final class PersonViewHolder extends BaseViewHolder {
        public final CastItemBinding binding;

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

    public BaseViewHolder(b2.a_2 binding) {
        // The holder's item view comes from binding.b().
        super(binding.b());
    }

    public final p_2<ListItem, Integer, l_2> getItemClickListener() {
        p_2<? super ListItem, ? super Integer, l_2> listener = this.itemClickListener;
        if (listener == null) {
            e0_2.r("itemClickListener");
            // This guarantees that no null is returned even if the call above returns normally.
            throw null;
        }
        // This is an unchecked cast from the stored wildcard type to the concrete listener type.
        return (p_2<ListItem, Integer, l_2>) listener;
    }
}
