/*
 * RecyclerView adapter that shows history items from its own list, each as an image, a release
 * date, a rating and a title. onCreateViewHolder inflates the item layout and wraps its four
 * required child views in a binding held by HistoryViewHolder. onBindViewHolder fills them from
 * the item at the given position and attaches a debounced click handler that hands the item to
 * onItemClick. The list is a plain public field, so whoever changes it must notify the adapter.
 */
package ui.history.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

import java.util.ArrayList;

import app.model2.HistoryItem;

import app.ui.CastItemBinding;

import app.ui2.DebouncedClickListener;
import app.ui2.ImageLoader;
import app.ui2.TextFormatter;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends RecyclerView.Adapter {

    public final ArrayList<HistoryItem> items = new ArrayList<>();
    /**
     * Must be set before any row is clicked, because ItemClickAction throws while it is still
     * null.
     */
    public Function1<? super HistoryItem, Unit> onItemClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        HistoryItem item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        HistoryItem historyItem = item;
        ImageLoader.ImageHelper imageHelper = ImageLoader.imageHelper;
        CastItemBinding binding = holder.binding;
        ShapeableImageView shapeableImageView = (ShapeableImageView) binding.imageView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.historyImage");
        // Loads the item's image into the row using the "w780" size key.
        imageHelper.loadTmdbImage(shapeableImageView, historyItem.image, "w780");
        // Binding field names do not match their content: roleView shows the formatted release
        // date, nameView the formatted rating and separatorView the title.
        holder.binding.roleView.setText(TextFormatter.Companion.formatDate(historyItem.releaseDate));
        holder.binding.nameView.setText(TextFormatter.Companion.formatRating(historyItem.rating));
        ((AppCompatTextView) holder.binding.separatorView).setText(historyItem.title);
        View view = holder.binding.rootLayout();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // A new listener is attached on every bind; the action reads the holder's position only
        // when clicked, so a recycled or moved row reports the item it shows at that moment.
        ItemClickAction click = new ItemClickAction(this, holder);
        view.setOnClickListener(new DebouncedClickListener(click));
        View historyRating = holder.binding.nameView;
        Intrinsics.checkNotNullExpressionValue(historyRating, "binding.historyRating");
        float rating = historyItem.rating;
        // A rating of exactly 0.0f hides the rating view with GONE (8); any other value, for
        // example 7.5f, shows it with VISIBLE (0).
        historyRating.setVisibility(!(rating == 0.0f) ? 0 : 8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View parent1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        // id always names the view currently being looked up, so if, say, history_release_date is
        // absent, the exception at the end reports that id's resource name.
        int id = R.id.history_image;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(parent1, R.id.history_image);
        if (shapeableImageView != null) {
            id = R.id.history_rating;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(parent1, R.id.history_rating);
            if (appCompatTextView != null) {
                id = R.id.history_release_date;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(parent1, R.id.history_release_date);
                if (appCompatTextView2 != null) {
                    id = R.id.history_title;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(parent1, R.id.history_title);
                    if (appCompatTextView3 != null) {
                        CastItemBinding castItemBinding = new CastItemBinding((ConstraintLayout) parent1, shapeableImageView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                        return new HistoryViewHolder(castItemBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(parent1.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final CastItemBinding binding;

        public HistoryViewHolder(CastItemBinding castItemBinding) {
            super(castItemBinding.rootLayout());
            this.binding = castItemBinding;
        }
    }
}
