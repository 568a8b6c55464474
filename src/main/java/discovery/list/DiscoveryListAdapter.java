/*
 * Shows DiscoveryItem rows (people, movies and TV shows) in a list, each with a title, an image
 * and an enter animation. submitList replaces the contents and rebinds everything.
 * onBindViewHolder picks the text and image for each kind and hands the adapter's
 * itemClickListener to the holder. Later, the row's debounced ItemViewClickAction calls that
 * holder copy with the bound item. itemClickListener must be assigned before the first bind, since
 * binding throws while it is null. ItemClickListener is one implementation that sorts clicks into
 * video clicks and detail clicks.
 */
package discovery.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.DiscoveryItemBinding;

import app.ui2.DebouncedClickListener;
import app.ui2.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryListAdapter extends RecyclerView.Adapter {
    public Function1<? super DiscoveryItem, Unit> itemClickListener;
    public final ArrayList<DiscoveryItem> items = new ArrayList<>();

    /**
     * A row's click: trailer rows (movies and shows listed for their trailers) play the trailer,
     * every other row opens its details.
     */
    public interface ItemClickListener extends Function1<DiscoveryItem, Unit> {
        void onItemClick(DiscoveryItem item);

        void onVideoClick(DiscoveryItem item);

        @Override
        default Unit invoke(DiscoveryItem item) {
            // Only MoviesItem and TvItem carry a trailer flag, so a PeopleItem or any other kind
            // always counts as not a trailer.
            boolean trailer = item instanceof DiscoveryItem.MoviesItem ? ((DiscoveryItem.MoviesItem) item).trailer
                    : item instanceof DiscoveryItem.TvItem && ((DiscoveryItem.TvItem) item).trailer;
            if (trailer) {
                onVideoClick(item);
            } else {
                onItemClick(item);
            }
            return Unit.INSTANCE;
        }
    }

    /** Shows the given items in place of the current ones; null shows nothing new. */
    public void submitList(List<DiscoveryItem> list) {
        if (list == null) {
            return;
        }
        // The list's elements are copied into items, so later changes to the caller's list do not
        // reach the adapter without another submitList.
        items.clear();
        items.addAll(list);
        // Rebinds every row, which also replays each row's enter animation.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseDiscoveryViewHolder baseHolder = (BaseDiscoveryViewHolder) viewHolder;
        // onCreateViewHolder only ever makes DiscoveryItemViewHolder, so this cast holds for every
        // holder this adapter receives.
        BaseDiscoveryViewHolder.DiscoveryItemViewHolder holder = (BaseDiscoveryViewHolder.DiscoveryItemViewHolder) baseHolder;
        Object element = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "items[position]");
        DiscoveryItem item = (DiscoveryItem) element;
        boolean is = item instanceof DiscoveryItem.PeopleItem;
        // This is the size for posters and profile images; only trailer rows switch to the larger
        // size.
        String imageSize = "w300";
        if (is) {
            TextView titleView = holder.binding.title;
            DiscoveryItem.PeopleItem peopleItem = (DiscoveryItem.PeopleItem) item;
            titleView.setText(peopleItem.data.name);
            ImageLoader.ImageHelper imageHelper = ImageLoader.Companion;
            ShapeableImageView image = holder.binding.discoveryNormalImage;
            Intrinsics.checkNotNullExpressionValue(image, "binding.discoveryNormalImage");
            imageHelper.loadTmdbImage(image, peopleItem.data.profilePath, "w300");
        } else {
            boolean isMovie = item instanceof DiscoveryItem.MoviesItem;
            ImageLoader.ImageHelper imageHelper;
            ShapeableImageView target;
            String imagePath;
            if (isMovie) {
                TextView title = holder.binding.title;
                DiscoveryItem.MoviesItem moviesItem = (DiscoveryItem.MoviesItem) item;
                title.setText(moviesItem.data.title);
                imageHelper = ImageLoader.Companion;
                target = holder.binding.discoveryNormalImage;
                Intrinsics.checkNotNullExpressionValue(target, "binding.discoveryNormalImage");
                // A trailer movie shows its backdrop at w780, and any other movie shows its poster
                // at w300.
                imagePath = moviesItem.trailer ? moviesItem.data.backdropPath : moviesItem.data.posterPath;
                if (moviesItem.trailer) {
                    imageSize = "w780";
                }
                imageHelper.loadTmdbImage(target, imagePath, imageSize);
            } else if (item instanceof DiscoveryItem.TvItem) {
                TextView title2 = holder.binding.title;
                DiscoveryItem.TvItem tvItem = (DiscoveryItem.TvItem) item;
                title2.setText(tvItem.data.tvName);
                imageHelper = ImageLoader.Companion;
                target = holder.binding.discoveryNormalImage;
                Intrinsics.checkNotNullExpressionValue(target, "binding.discoveryNormalImage");
                // TV rows follow the same rule, with background and foreground in place of
                // backdrop and poster.
                imagePath = tvItem.trailer ? tvItem.data.background : tvItem.data.foreground;
                if (tvItem.trailer) {
                    imageSize = "w780";
                }
                imageHelper.loadTmdbImage(target, imagePath, imageSize);
            }
        }
        holder.binding.getRoot().startAnimation(AnimationUtils.loadAnimation(holder.binding.getRoot().getContext(), R.anim.anim_enter_scale));
        View root = holder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The action captures this item, not a position, so a click reports the item from the last
        // bind, even if items changed without a rebind.
        root.setOnClickListener(new DebouncedClickListener(new ItemViewClickAction(holder, item)));
        Function1<? super DiscoveryItem, Unit> holderListener = this.itemClickListener;
        if (holderListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
            throw null;
        }
        // Storing the listener in the holder lets the click action read it at click time, so a new
        // itemClickListener reaches a row only at that row's next bind.
        baseHolder.itemClickListener = holderListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id, so there is one view type and one holder
        // kind.
        return R.layout.item_discovery_normal;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BaseDiscoveryViewHolder.DiscoveryItemViewHolder(DiscoveryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
