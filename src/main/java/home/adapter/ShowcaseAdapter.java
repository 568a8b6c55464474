/*
 * Shows showcases, a list that may mix Movie and Tv objects, as cards with a poster, a rating and
 * a title. onCreateViewHolder hands inflation to ShowcaseItemBinding.inflateShowcase.
 * onBindViewHolder picks each field by the item's runtime type and attaches a debounced
 * ShowcaseClickAction, which passes the card's adapter position to onItemClick; that must be set
 * before the first click. Replacing showcases does not refresh the RecyclerView by itself.
 */
package home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.movie.Movie;
import app.tv.model.Tv;
import app.ui.ShowcaseItemBinding;
import app.ui2.DebouncedClickListener;
import app.ui2.ImageLoader;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;

import java.util.List;

import viewutils.ViewUtilsBase;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class ShowcaseAdapter extends RecyclerView.Adapter {
    public List<? extends Object> showcases = EmptyList.INSTANCE;
    public Function1<? super Integer, Unit> onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowcaseViewHolder showcaseViewHolder = (ShowcaseViewHolder) holder;
        Object any = showcases.get(position);
        Intrinsics.checkNotNullParameter(any, "any");
        ImageLoader.Companion imageHelper = ImageLoader.Companion;
        // The binding's views are cast to ShapeableImageView and AppCompatTextView, so the layout
        // must use those types or the bind throws ClassCastException.
        ShapeableImageView shapeableImageView = (ShapeableImageView) showcaseViewHolder.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.homeShowcaseImage");
        // Example: a Movie gives posterPath, a Tv gives foreground, and anything else an empty
        // path, loaded at size "w300". The rating below is the vote average turned into text, so
        // 7.5 shows as "7.5" and an item of neither type shows "0.0".
        String imagePath = any instanceof Movie ? ((Movie) any).posterPath : any instanceof Tv ? ((Tv) any).foreground : "";
        imageHelper.loadTmdbImage(shapeableImageView, imagePath, "w300");
        ((AppCompatTextView) showcaseViewHolder.binding.rateView).setText(String.valueOf(any instanceof Movie ? ((Movie) any).voteAverage : any instanceof Tv ? ((Tv) any).voteAverage : 0.0F));
        ((AppCompatTextView) showcaseViewHolder.binding.titleView).setText(any instanceof Movie ? ((Movie) any).title : any instanceof Tv ? ((Tv) any).tvName : "");
        // Set on every bind because recycled views keep their old margins. The card where
        // holder.getAdapterPosition() returns 0 gets 13, every other card gets 0.
        ViewUtilsBase.Companion.setMargins(
                showcaseViewHolder.binding.getLayout(),
                showcaseViewHolder.getAdapterPosition() == 0 ? 13.0F : 0.0F,
                null,
                null);
        View itemView = showcaseViewHolder.binding.getLayout();
        Intrinsics.checkNotNullExpressionValue(itemView, "binding.root");
        // A new debounced listener replaces the previous one on each bind.
        itemView.setOnClickListener(new DebouncedClickListener(new ShowcaseClickAction(this, showcaseViewHolder)));
    }

    @Override
    public int getItemCount() {
        return showcases.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ShowcaseViewHolder(ShowcaseItemBinding.inflateShowcase(inflater, parent));
    }

    public final class ShowcaseViewHolder extends RecyclerView.ViewHolder {
        public final ShowcaseItemBinding binding;

        public ShowcaseViewHolder(ShowcaseItemBinding inflate) {
            super(inflate.getLayout());
            binding = inflate;
        }
    }
}
