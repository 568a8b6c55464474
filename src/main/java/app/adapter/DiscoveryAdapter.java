/*
 * Shows movie and TV items with a poster, title and check indicator, in either a normal mode or a
 * selection mode. At bind time, selectionMode decides whether the check indicator is visible and
 * whether the row accepts long clicks. At tap time, in SelectionClickAction, it decides whether a
 * tap opens the item or selects its position. Each item's watched flag drives the check:
 * toggleChecked flips it and clearAllItemsSelection resets it, and each change is followed by a
 * notify call so the rows rebind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.collection2.CollectItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.ui.DiscoveryItemBinding;

import app.ui2.DebouncedClickListener;

import app.ui2.ImageLoader;

import java.util.ArrayList;

public final class DiscoveryAdapter extends RecyclerView.Adapter {
    /**
     * Replaced whole by submitList; toggleChecked and clearAllItemsSelection change its items in
     * place.
     */
    public final ArrayList<CollectItem> items = new ArrayList<>();
    public Function1<? super CollectItem, Unit> onItemClickListener;
    public Function1<? super Integer, Unit> onItemLongClickListener;
    /**
     * Receives the tapped position while selectionMode is true.
     */
    public Function1<? super Integer, Unit> onItemSelectListener;
    /**
     * Read on each bind and each tap. Change it through setSelectionMode so that the rows are
     * rebound.
     */
    public boolean selectionMode;

    public final class DiscoveryViewHolder extends RecyclerView.ViewHolder {
        public final DiscoveryItemBinding binding;

        public DiscoveryViewHolder(DiscoveryItemBinding discoveryItemBinding) {
            super(discoveryItemBinding.getRoot());
            this.binding = discoveryItemBinding;
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DiscoveryViewHolder discoveryViewHolder = (DiscoveryViewHolder) viewHolder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        CollectItem collectItem = (CollectItem) obj;
        if (collectItem instanceof CollectItem.MovieItem) {
            ShapeableImageView image = discoveryViewHolder.binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "binding.discoveryNormalImage");
            CollectItem.MovieItem movieItem = (CollectItem.MovieItem) collectItem;
            // Posters load at the w780 size, and the check view's selected state mirrors watched.
            ImageLoader.imageHelper.loadTmdbImage(image, movieItem.posterPath, "w780");
            discoveryViewHolder.binding.checked.setSelected(movieItem.watched);
            discoveryViewHolder.binding.title.setText(movieItem.title);
        } else if (collectItem instanceof CollectItem.TvItem) {
            ShapeableImageView image = discoveryViewHolder.binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "binding.discoveryNormalImage");
            CollectItem.TvItem tvItem = (CollectItem.TvItem) collectItem;
            ImageLoader.imageHelper.loadTmdbImage(image, tvItem.posterPath, "w780");
            discoveryViewHolder.binding.checked.setSelected(tvItem.watched);
            discoveryViewHolder.binding.title.setText(tvItem.title);
        }
        View root = discoveryViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        root.setOnClickListener(new DebouncedClickListener(new SelectionClickAction(this, collectItem, discoveryViewHolder)));
        // The long-click lambda calls onItemLongClickListener directly, so it must be set before
        // the first long press. It returns true, so the press is consumed and the row's click does
        // not also fire.
        discoveryViewHolder.binding.getRoot().setOnLongClickListener(view -> { onItemLongClickListener.invoke(discoveryViewHolder.getAdapterPosition()); return true; });
        View checkedView = discoveryViewHolder.binding.checked;
        Intrinsics.checkNotNullExpressionValue(checkedView, "binding.discoveryChecked");
        // 0 is View.VISIBLE and 8 is View.GONE, so the check only takes space in selection mode.
        // Long clicks are switched off in that mode.
        checkedView.setVisibility(this.selectionMode ? 0 : 8);
        discoveryViewHolder.binding.getRoot().setLongClickable(!this.selectionMode);
    }

    /**
     * Flips the mark of the item at index i and rebinds that row, so watched false becomes true
     * and the check shows as selected. i must be a valid index into items.
     */
    public final void toggleChecked(int i) {
        CollectItem collectItem = this.items.get(i);
        if (collectItem instanceof CollectItem.MovieItem) {
            ((CollectItem.MovieItem) collectItem).watched ^= true;
        } else if (collectItem instanceof CollectItem.TvItem) {
            ((CollectItem.TvItem) collectItem).watched ^= true;
        }
        notifyItemChanged(i);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new DiscoveryViewHolder(DiscoveryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    public final void setSelectionMode(boolean z) {
        this.selectionMode = z;
        // Rebinds every row so that check visibility and long-clickability follow the new mode.
        // With no items, the range is empty.
        notifyItemRangeChanged(0, this.items.size());
    }

    /**
     * Shows list in place of the current items.
     */
    public final void submitList(java.util.List<? extends CollectItem> list) {
        // addAll copies the elements, so later changes to the caller's list do not reach the
        // adapter until submitList runs again.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    // Selection mode under the name the list screen uses.
    public final boolean getPanelEditingStatus() {
        return this.selectionMode;
    }

    public final void setPanelEditingStatus(boolean editing) {
        // Goes through setSelectionMode so that the rebind still happens.
        setSelectionMode(editing);
    }

    /**
     * Unmarks every item, so the next selection starts with none.
     */
    public final void clearAllItemsSelection() {
        for (CollectItem item : this.items) {
            if (item instanceof CollectItem.MovieItem) {
                ((CollectItem.MovieItem) item).watched = false;
            } else if (item instanceof CollectItem.TvItem) {
                ((CollectItem.TvItem) item).watched = false;
            }
        }
        // Rebinds all rows so that every check indicator drops its selected state.
        notifyItemRangeChanged(0, this.items.size());
    }
}
