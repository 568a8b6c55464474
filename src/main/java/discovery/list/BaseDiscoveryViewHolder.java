/*
 * Base holder for discovery list rows, with one concrete subclass that keeps the row's
 * DiscoveryItemBinding.
 */
package discovery.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.DiscoveryItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseDiscoveryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Copied from DiscoveryListAdapter on every bind and read by ItemViewClickAction when the row
     * is clicked.
     */
    public Function1<? super DiscoveryItem, Unit> itemClickListener;

    public static final class DiscoveryItemViewHolder extends BaseDiscoveryViewHolder {
        public final DiscoveryItemBinding binding;

        public DiscoveryItemViewHolder(DiscoveryItemBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }

    public BaseDiscoveryViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
}
