/*
 * Shows banners, a list that may mix Movie and Tv objects, as cards with a wide image and a title.
 * onCreateViewHolder inflates item_home_banner and requires its image and title views.
 * onBindViewHolder picks fields by each item's runtime type and attaches a debounced
 * BannerClickAction, which passes the card's adapter position to onItemClick. Replacing banners
 * does not refresh the RecyclerView by itself.
 */
package home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.movie.Movie;
import app.tv.model.Tv;
import app.ui.PosterCardBinding;
import app.ui2.DebouncedClickListener;
import app.ui2.ImageLoader;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class BannerAdapter extends RecyclerView.Adapter {
    public List<? extends Object> banners = EmptyList.INSTANCE;
    /**
     * Must be set before any banner is clicked; while it is null, BannerClickAction throws
     * UninitializedPropertyAccessException.
     */
    public Function1<? super Integer, Unit> onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        Object any = banners.get(position);
        // A null element in banners fails here.
        Intrinsics.checkNotNullParameter(any, "any");
        ImageLoader.Companion imageHelper = ImageLoader.Companion;
        ShapeableImageView shapeableImageView = bannerViewHolder.binding.image;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.homeBannerImage");
        // Example: a Movie uses backdropPath, a Tv uses background, and any other object gets an
        // empty path. The image is requested at size "w1280".
        String imagePath = any instanceof Movie ? ((Movie) any).backdropPath : any instanceof Tv ? ((Tv) any).background : "";
        imageHelper.loadTmdbImage(shapeableImageView, imagePath, "w1280");
        // Titles follow the same rule: Movie.title, Tv.tvName, otherwise an empty string.
        bannerViewHolder.binding.title.setText(any instanceof Movie ? ((Movie) any).title : any instanceof Tv ? ((Tv) any).tvName : "");
        View itemView = bannerViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(itemView, "binding.root");
        // Set anew on every bind, replacing the listener left from the card's previous item.
        itemView.setOnClickListener(new DebouncedClickListener(new BannerClickAction(this, bannerViewHolder)));
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        // i tracks the id under lookup, so the thrown NullPointerException names the missing view.
        // For example, it names home_banner_title when only the title is absent.
        int i = R.id.home_banner_image;
        ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (shapeableImageView != null) {
            i = R.id.home_banner_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (appCompatTextView != null) {
                return new BannerViewHolder(new PosterCardBinding((ConstraintLayout) inflate, shapeableImageView, appCompatTextView, 2));
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final PosterCardBinding binding;

        public BannerViewHolder(PosterCardBinding inflate) {
            super(inflate.getRoot());
            binding = inflate;
        }
    }
}
