package app.discovery;

import androidx.recyclerview.widget.RecyclerView;

import app.functions.OneArgFunction;

import app.ui.DiscoveryItemBinding;

import app.viewbinding.ViewHolderBinding;

import app.core.Unit;

/**
 * Base list holder whose item view is the root of the given binding.
 */
public abstract class ItemViewHolderBase extends RecyclerView.b0_2 {
    /**
     * No constructor sets this. It must be assigned before a click action reads it.
     */
    public OneArgFunction<? super ListItem, Unit> itemClickListener;

    public ItemViewHolderBase(ViewHolderBinding itemViewHolder) {
        super(itemViewHolder.getRoot());
    }

    public static final class ItemViewHolder extends ItemViewHolderBase {
        public final DiscoveryItemBinding binding;

        public ItemViewHolder(DiscoveryItemBinding itemView) {
            super(itemView);
            this.binding = itemView;
        }
    }
}
