/*
 * Shows genre rows in a RecyclerView. swap fills items from a successful Result and refreshes the
 * whole list, onCreateViewHolder inflates item_gender_main and wraps its four required child views
 * in an IntroPagerBinding, and onBindViewHolder loads each genre's image and name into that
 * binding. Clicking a row runs a GenderClickAction through a DebouncedClickListener, which passes
 * the genre to itemClickListener.
 */
package gender2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

import app.ui.IntroPagerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.tmdb.model.Gender;
import app.ui2.DebouncedClickListener;
import app.ui2.ImageLoader;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import app.flow.Result;
import app.response.GenderResponse;

public final class GenderAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before any row is clicked, since GenderClickAction calls it without checking for
     * null.
     */
    public Function1<? super Gender, Unit> itemClickListener;
    /**
     * Backing list for getItemCount and binding; only swap replaces its contents.
     */
    public ArrayList<Gender> items = new ArrayList<>();

    public final class GenderViewHolder extends RecyclerView.ViewHolder {
        public final IntroPagerBinding binding;

        public GenderViewHolder(IntroPagerBinding binding) {
            super(binding.rootLayout());
            this.binding = binding;
        }
    }

    /** Shows the genres of a loaded result; other results leave the rows as they are. */
    public final void swap(Result<GenderResponse> result) {
        if (result instanceof Result.Success) {
            // Replacing rather than appending means a second successful result shows only the new
            // genres.
            GenderResponse response = (GenderResponse) ((Result.Success) result).data;
            this.items.clear();
            this.items.addAll(response.genres);
            // Every row is redrawn, since the list may change in size and order all at once.
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GenderViewHolder holder = (GenderViewHolder) viewHolder;
        Object obj = this.items.get(i);
        Gender gender = (Gender) obj;
        ImageLoader.ImageHelper imageHelper = ImageLoader.imageHelper;
        ShapeableImageView shapeableImageView = (ShapeableImageView) holder.binding.indicator;
        imageHelper.loadTmdbImage(shapeableImageView, gender.image, "w780");
        ((AppCompatTextView) holder.binding.viewPager).setText(gender.name);
        View view = holder.binding.rootLayout();
        // A new listener is set on each bind, so a recycled row reports the genre it shows now,
        // not the one it showed before.
        view.setOnClickListener(new DebouncedClickListener(new GenderClickAction(this, gender)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gender_main, parent, false);
        int i2 = R.id.gender_arrow;
        // Lookups run in the order arrow, gradient, image, name, and the first missing view stops
        // the chain; if gender_image is absent, gender_name is never looked up.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.gender_arrow);
        if (appCompatImageView != null) {
            i2 = R.id.gender_gradient;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.gender_gradient);
            if (shapeableImageView != null) {
                i2 = R.id.gender_image;
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.gender_image);
                if (shapeableImageView2 != null) {
                    i2 = R.id.gender_name;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.gender_name);
                    if (appCompatTextView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        // The views are passed as root, arrow, gradient, image and name, the same
                        // order they were found in.
                        IntroPagerBinding introPagerBinding = new IntroPagerBinding(constraintLayout, appCompatImageView, shapeableImageView, shapeableImageView2, appCompatTextView, 2);
                        return new GenderViewHolder(introPagerBinding);
                    }
                }
            }
        }
        // i2 holds the id of the first view that could not be found
        String resourceName = view.getResources().getResourceName(i2);
        // An inflated layout without these views is a fatal setup error rather than a row with
        // missing parts.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
