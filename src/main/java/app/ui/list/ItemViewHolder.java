/*
 * Base RecyclerView holder for the list rows: it keeps the two callbacks that the click and
 * long-click classes read, the click callback taking a ListItem and the long-click callback an
 * Integer. Both start null and must be assigned before any press, because the readers throw
 * otherwise.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import he.l_2;
import app.ui.DiscoveryItemBinding;
import app.ui.FragmentDetailsBinding;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public l_2<? super Integer, wd.l_2> itemLongClickListener;
    public l_2<? super ListItem, wd.l_2> itemClickListener;

    /**
     * binding.b() becomes the item view handed to RecyclerView.
     */
    public ItemViewHolder(b2.a_2 binding) {
        super(binding.b());
    }

    public static final class ImageViewHolder extends ItemViewHolder {
        public final DiscoveryItemBinding binding;

        public ImageViewHolder(DiscoveryItemBinding discoveryItemBinding) {
            super(discoveryItemBinding);
            this.binding = discoveryItemBinding;
        }
    }

    public static final class TextViewHolder extends ItemViewHolder {
        public final FragmentDetailsBinding binding;

        public TextViewHolder(FragmentDetailsBinding fragmentDetailsBinding) {
            super(fragmentDetailsBinding);
            this.binding = fragmentDetailsBinding;
        }
    }
}
