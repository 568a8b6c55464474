/*
 * Feeds a RecyclerView with one image view for each entry in items and loads each Image's url at
 * the "w1280" size. Callers fill items directly, and nothing here tells the RecyclerView about
 * changes, so the caller has to notify it.
 */
package app.ui.imagezoom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.tmdb.model.Image;
import app.ui2.ImageLoader;
import app.ui.ImagePairBinding;

public final class ImageZoomAdapter extends RecyclerView.Adapter {

    public final ArrayList<Image> items = new ArrayList<>();

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ImagePairBinding binding;

        /**
         * The item view is taken from the binding's first image, which onCreateViewHolder sets to
         * the inflated root.
         */
        public ImageViewHolder(ImagePairBinding binding) {
            super(binding.getFirstImage());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        Image image = (Image) item;
        // zoomInOut sets the scale type before loading: true fills the view with CENTER_CROP,
        // false shows the whole image with FIT_CENTER.
        imageViewHolder.binding.secondImage.setScaleType(image.zoomInOut ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        ImageLoader.ImageHelper imageHelper = ImageLoader.imageHelper;
        ShapeableImageView shapeableImageView = imageViewHolder.binding.secondImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.detailsPeopleImage");
        imageHelper.loadTmdbImage(shapeableImageView, image.url, "w1280");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_zoom, parent, false);
        Objects.requireNonNull(view, "rootView");
        // The cast requires item_image_zoom's root to be a ShapeableImageView, and that same view
        // is passed as both images of the binding.
        ShapeableImageView shapeableImageView = (ShapeableImageView) view;
        ImagePairBinding imagePairBinding = new ImagePairBinding(shapeableImageView, shapeableImageView, 0);
        return new ImageViewHolder(imagePairBinding);
    }
}
