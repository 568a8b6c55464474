/*
 * Provides view holders for the discovery list. Each holder's root view is its binding's root, and
 * its click listener is set from outside.
 */
package app.discovery;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.ui.DiscoveryItemBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

public abstract class ItemViewHolderBase extends RecyclerView.ViewHolder {
    /**
     * Stays null until assigned; the dispatch actions throw if a click arrives while it is null.
     */
    public Function1<? super ListItem, Unit> itemClickListener;

    public ItemViewHolderBase(ViewBinding itemViewHolder) {
        super(itemViewHolder.getRoot());
    }

    public static final class ItemViewHolder extends ItemViewHolderBase {
        public final DiscoveryItemBinding binding;

        public ItemViewHolder(DiscoveryItemBinding itemView) {
            super(itemView);
            // The binding is kept so that row views can be filled later without looking them up
            // again.
            this.binding = itemView;
        }
    }
}
