package app.listing;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import app.home.model.HomeRow;
import com.torletix.tmdb.databinding.ViewHolderHomeActorBinding;
import com.torletix.tmdb.databinding.ViewHolderHomeBannerBinding;
import com.torletix.tmdb.databinding.ViewHolderHomeShowcaseBinding;
import com.torletix.tmdb.databinding.ViewHolderHomeTitleBinding;
import com.torletix.tmdb.databinding.ViewHolderHomeTrailerBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Timer;

/**
 * Base for home list row holders. itemClickListener must be assigned before any click lambda runs,
 * or getItemClickListener throws.
 */
public abstract class ListItemViewHolder extends RecyclerView.ViewHolder {
    public Timer autoScrollTimer;

    public Function2<? super HomeRow, ? super Integer, Unit> itemClickListener;

    public ListItemViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    /**
     * Returns the listener or throws UninitializedPropertyAccessException when it is unset, so it
     * never returns null.
     */
    public final Function2<HomeRow, Integer, Unit> getItemClickListener() {
        Function2<? super HomeRow, ? super Integer, Unit> listener = this.itemClickListener;
        if (listener != null) {
           // The cast only narrows the wildcard type. It is unchecked, so nothing is verified at
           // runtime.
           return (Function2<HomeRow, Integer, Unit>) listener;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
            // Never reached, because the call above always throws. This line only gives the branch
            // a terminating statement.
            throw null;
        }
    }

    /**
     * The view holder for the banner pager row.
     *
     * @property binding the view binding for the row layout
     */
    public static final class BannerPagerViewHolder extends ListItemViewHolder {
        public final ViewHolderHomeBannerBinding binding;

        public BannerPagerViewHolder(ViewHolderHomeBannerBinding binding) {
            super( binding);
            this.binding = binding;
        }
    }

    /**
     * The view holder for the recycler row.
     *
     * @property binding the view binding for the row layout
     * @property layoutManager the layout manager for the recycler view
     */
    public static final class RecyclerRowViewHolder extends ListItemViewHolder {
        public final ViewHolderHomeShowcaseBinding binding;

        // the layout manager for the recycler view
        public final RecyclerView.LayoutManager layoutManager;

        public RecyclerRowViewHolder(ViewHolderHomeShowcaseBinding binding) {
            super(binding);
            this.binding = binding;
            // The recycler must already have a layout manager. A null one fails here at
            // construction, so layoutManager is never null afterwards.
            RecyclerView.LayoutManager layoutManager = binding.showcaseRecyclerView.getLayoutManager();
            Intrinsics.checkNotNull(layoutManager);
            this.layoutManager = layoutManager;
        }
    }

    /**
     * The view holder for the grid row.
     *
     * @property binding the view binding for the row layout
     * @property layoutManager the layout manager for the recycler view
     */
    public static final class GridRowViewHolder extends ListItemViewHolder {
        public final ViewHolderHomeTrailerBinding binding;
        // the layout manager for the recycler view
        public final RecyclerView.LayoutManager layoutManager;

        public GridRowViewHolder(ViewHolderHomeTrailerBinding binding) {
            super(binding);
            this.binding = binding;
            // Same requirement as in RecyclerRowViewHolder: a missing layout manager fails
            // construction.
            RecyclerView.LayoutManager layoutManager = binding.showcaseRecyclerView.getLayoutManager();
            Intrinsics.checkNotNull(layoutManager);
            this.layoutManager = layoutManager;
        }
    }

    /**
     * The view holder for the horizontal row.
     *
     * @property binding the view binding for the row layout
     * @property layoutManager the layout manager for the recycler view
     */
    public static final class HorizontalRowViewHolder extends ListItemViewHolder {
        public final ViewHolderHomeActorBinding binding;
        // the layout manager for the recycler view
        public final RecyclerView.LayoutManager layoutManager;

        public HorizontalRowViewHolder(ViewHolderHomeActorBinding binding) {
            super(binding);
            this.binding = binding;
            // Same requirement as in RecyclerRowViewHolder: a missing layout manager fails
            // construction.
            RecyclerView.LayoutManager layoutManager = binding.actorRecyclerView.getLayoutManager();
            Intrinsics.checkNotNull(layoutManager);
            this.layoutManager = layoutManager;
        }

    }

    /**
     * The view holder for the header row.
     *
     * @property binding the view binding for the row layout
     */
    public static final class HeaderViewHolder extends ListItemViewHolder {
        public final ViewHolderHomeTitleBinding binding;

        public HeaderViewHolder(ViewHolderHomeTitleBinding binding) {
            super(binding);
            this.binding = binding;
        }

    }
}
