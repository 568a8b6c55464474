/*
 * Shows a list of Person objects as rows with a profile image and a name. onCreateViewHolder
 * inflates item_home_actor and wraps its two required child views in an ItemSummaryBinding.
 * onBindViewHolder fills a row from actors and attaches a debounced ActorClickAction, which passes
 * the row's adapter position to onItemClick. actors starts empty, and nothing here notifies the
 * RecyclerView, so whoever replaces the list must also call a notify method.
 */
package home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ItemSummaryBinding;
import app.ui2.DebouncedClickListener;
import app.ui2.ImageLoader;

import people.Person;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

import kotlin.jvm.functions.Function1;

import java.util.List;

import viewutils.ViewUtilsBase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class ActorAdapter extends RecyclerView.Adapter {
    public List<Person> actors = EmptyList.INSTANCE;
    /**
     * Must be set before the first click; while it is null, ActorClickAction throws
     * UninitializedPropertyAccessException.
     */
    public Function1<? super Integer, Unit> onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActorViewHolder actorViewHolder = (ActorViewHolder) holder;
        Person actor = actors.get(position);
        Intrinsics.checkNotNullParameter(actor, "actor");
        ImageLoader.Companion imageHelper = ImageLoader.Companion;
        ShapeableImageView shapeableImageView = actorViewHolder.binding.posterView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.homeActorImage");
        // The image at profilePath is requested at size "w300".
        imageHelper.loadTmdbImage(shapeableImageView, actor.profilePath, "w300");
        actorViewHolder.binding.titleView.setText(actor.name);
        // Set on every bind because a recycled view keeps the margins from its earlier bind. The
        // row where holder.getAdapterPosition() returns 0 gets 13, every other row gets 0.
        ViewUtilsBase.Companion.setMargins(
                actorViewHolder.binding.rootLayout(),
                actorViewHolder.getAdapterPosition() == 0 ? 13.0F : 0.0F,
                null,
                null);
        View view = actorViewHolder.binding.rootLayout();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // A fresh DebouncedClickListener replaces the previous one on every bind, so a recycled
        // row never keeps the click action from its earlier item.
        view.setOnClickListener(new DebouncedClickListener(new ActorClickAction(this, actorViewHolder)));
    }

    @Override
    public int getItemCount() {
        return actors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_actor, parent, false);
        // i always holds the id currently being looked up, so the error below names the missing
        // view. For example, if the image is found but the name is not, i is home_actor_name.
        int i = R.id.home_actor_image;
        ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (shapeableImageView != null) {
            i = R.id.home_actor_name;
            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (appCompatTextView != null) {
                return new ActorViewHolder(new ItemSummaryBinding((ConstraintLayout) inflate, shapeableImageView, appCompatTextView, 2));
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    public final class ActorViewHolder extends RecyclerView.ViewHolder {
        public final ItemSummaryBinding binding;

        public ActorViewHolder(ItemSummaryBinding inflate) {
            super(inflate.rootLayout());
            binding = inflate;
        }
    }
}
