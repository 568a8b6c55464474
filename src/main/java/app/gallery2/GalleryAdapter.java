/*
 * Shows image files, given as path strings in items, as ShapeableImageView cells in a
 * RecyclerView. Each bind loads the file into its cell through ImageLoader. It also wires a click
 * to a GalleryClickAction, which forwards the path to itemClickListener, and a long click to a
 * SwitchLongClickListener built from the adapter and the path. Both listener fields are set by the
 * owner, and itemClickListener must be set before any cell is tapped.
 */
package app.gallery2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SwitchLongClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ErrorStateBinding;
import app.ui2.DebouncedClickListener;
import app.ui2.ImageLoader;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

public final class GalleryAdapter extends RecyclerView.Adapter {
    public Function1 itemClickListener;
    public Function1 itemLongClickListener;
    /**
     * Each string is turned into a java.io.File as it is, so entries must be usable file paths.
     */
    public final ArrayList<String> items;

    public GalleryAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_gallery, parent, false);
        Objects.requireNonNull(view, "rootView");
        // The cast requires the root of item_gallery itself to be the ShapeableImageView.
        ShapeableImageView imageView = (ShapeableImageView)view;
        ErrorStateBinding binding = new ErrorStateBinding(imageView, imageView, 2);
        GalleryAdapter.GalleryViewHolder holder = new GalleryAdapter.GalleryViewHolder(binding);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryAdapter.GalleryViewHolder holder = (GalleryAdapter.GalleryViewHolder)viewHolder;
        String imagePath = (String)this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(imagePath, "items[position]");
        File file = new File(this.items.get(holder.getBindingAdapterPosition()));
        ImageLoader.Companion loader = ImageLoader.imageHelper;
        ShapeableImageView image = (ShapeableImageView)holder.binding.retryButton;
        Intrinsics.checkNotNullExpressionValue(image, "binding.galleryImage");
        loader.loadFileInto(image, file);
        View root = ((ShapeableImageView)holder.binding.containerView);

        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The path captured here, not a later lookup by position, is what a tap reports, so a
        // recycled holder reports the path from its latest bind.
        GalleryClickAction clickAction = new GalleryClickAction(this, imagePath);

        root.setOnClickListener(new DebouncedClickListener(clickAction));

        root = ((ShapeableImageView)holder.binding.containerView);

        // Each bind replaces the long-click listener as well, keeping it in step with the path
        // just bound.
        SwitchLongClickListener longClickListener = new SwitchLongClickListener(this, imagePath, 1);

        root.setOnLongClickListener(longClickListener);
    }

    /** Tells the list that oldSize items were replaced by newSize others. */
    public final void notifyItemsReplaced(int oldSize, int newSize) {
        // Every old row is removed and every new one inserted, e.g. (5, 3) removes rows 0 to 4 and
        // then inserts rows 0 to 2; items should already hold the new entries when this is called.
        notifyItemRangeRemoved(0, oldSize);
        notifyItemRangeInserted(0, newSize);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultType = 0;
        public final ErrorStateBinding binding;

        public GalleryViewHolder(ErrorStateBinding binding) {
            super((ShapeableImageView)binding.containerView);
            this.binding = binding;
        }
    }
}
