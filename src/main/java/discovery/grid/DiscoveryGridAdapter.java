/*
 * Shows a list of Movie values as grid cells, each with a poster image and a title.
 * onCreateViewHolder inflates one DiscoveryItemBinding per cell. onBindViewHolder fills the cell
 * from items and attaches a debounced ItemClickAction, and that action passes the clicked Movie to
 * itemClickListener. Callers fill items directly, and nothing here tells the RecyclerView that the
 * list changed.
 */
package discovery.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.movie.Movie;

import app.ui.DiscoveryItemBinding;

import app.ui2.DebouncedClickListener;
import app.ui2.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryGridAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before any cell is clicked, because ItemClickAction throws
     * UninitializedPropertyAccessException while it is null.
     */
    public Function1<? super Movie, Unit> itemClickListener;
    public final ArrayList<Movie> items = new ArrayList<>();

    public final class DiscoveryGridViewHolder extends RecyclerView.ViewHolder {
        public final DiscoveryItemBinding binding;

        public DiscoveryGridViewHolder(DiscoveryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DiscoveryGridViewHolder holder = (DiscoveryGridViewHolder) viewHolder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        Movie movie = (Movie) obj;

        ImageLoader.ImageHelper companion = ImageLoader.Companion;
        ShapeableImageView shapeableImageView = holder.binding.discoveryNormalImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.discoveryNormalImage");
        companion.loadTmdbImage(shapeableImageView, movie.posterPath, "w300");

        holder.binding.title.setText(movie.title);

        View root = holder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The action looks the movie up by the holder's position at click time, not by this bind's
        // position, so a cell that has moved since binding still reports the movie it now shows.
        root.setOnClickListener(new DebouncedClickListener(new ItemClickAction(this, holder)));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new DiscoveryGridViewHolder(DiscoveryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
