/*
 * Shows collections in a RecyclerView. onCreateViewHolder inflates the row layout and wraps six
 * required child views in a binding, and onBindViewHolder fills that binding from the Collect at
 * the row's position in items. Each bind loads the backdrop with Glide, sets the item count, date,
 * name and public or private label, and installs fresh click and long-click listeners. Those
 * listeners call back into onItemClickListener and onItemLongClickListener, which must be set
 * before the first click or long click, since the actions throw when either is null.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;

import app.collection2.Collect;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.ui.ImageZoomWishlistBinding;

import app.ui2.DebouncedClickListener;

import app.ui2.ImageLoader;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class CollectAdapter extends RecyclerView.Adapter {
    /**
     * Backs getItemCount and every bind. It is public and mutable, so code that changes it must
     * then call a notify method, or the rows and the list drift apart.
     */
    public final ArrayList<Collect> items = new ArrayList<>();
    /**
     * Receives the bound Collect when the row is clicked, through DebouncedClickListener and
     * CollectClickAction, which read it at click time.
     */
    public Function1 onItemClickListener;
    /**
     * Receives the row's adapter position on a long click, read at press time by
     * CollectLongClickListener.
     */
    public Function1 onItemLongClickListener;

    /**
     * Keeps the binding so later binds reuse the views found once in onCreateViewHolder.
     */
    public final class CollectViewHolder extends RecyclerView.ViewHolder {
        public final ImageZoomWishlistBinding binding;

        public CollectViewHolder(ImageZoomWishlistBinding imageZoomWishlistBinding) {
            super(imageZoomWishlistBinding.getRoot());
            this.binding = imageZoomWishlistBinding;
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CollectViewHolder collectViewHolder = (CollectViewHolder) viewHolder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        Collect collect = (Collect) obj;
        ImageZoomWishlistBinding binding = collectViewHolder.binding;
        TextView itemsView = (AppCompatTextView) binding.pager;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        StringBuilder builder;
        int labelRes;
        // Both branches build the count and a space, and only the label differs. Exactly 1 gives
        // "1 " plus collect_item, while 0 or 5 use collect_items.
        if (collect.getItemCount() == 1) {
            builder = new StringBuilder();
            builder.append(collect.getItemCount());
            builder.append(' ');
            labelRes = R.string.collect_item;
        } else {
            builder = new StringBuilder();
            builder.append(collect.getItemCount());
            builder.append(' ');
            labelRes = R.string.collect_items;
        }
        itemsView.setText(builder.append(context.getString(labelRes)).toString());
        ImageLoader.ImageHelper imageHelper = ImageLoader.imageHelper;
        ShapeableImageView shapeableImageView = (ShapeableImageView) binding.thirdButton;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.collectImage");
        String str = collect.getBackdropPath();

        // The URL is the base from the tmdb.image.url system property (or the built-in default),
        // then the size segment from getStoredImageSize given "w1280", then the backdrop path. A
        // size of w1280 and a path of /a.jpg end in .../w1280/a.jpg. A null path is appended as
        // the text null.
        String imageUrl = new StringBuilder().append(System.getProperty("tmdb.image.url", "https://image.tmdb.org/t/p/")).append(imageHelper.getStoredImageSize(shapeableImageView, "w1280")).append(str).toString();
        RequestBuilder request = Glide.with(shapeableImageView).load(imageUrl);
        Intrinsics.checkNotNullExpressionValue(request, "with(this)\n                .load(image)");
        Context imageContext = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(imageContext, "context");
        // The storage policy, error colour and spinner placeholder are all set on the request
        // before into, which starts the load into the image view.
        imageHelper.applyStoragePolicy(request, imageContext);
        RequestBuilder errorRequest = (RequestBuilder) request.error(R.color.gray);
        Context placeholderContext = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(placeholderContext, "context");
        ((RequestBuilder) errorRequest.placeholder(imageHelper.createLoadingSpinner(placeholderContext))).into(shapeableImageView);
        ((AppCompatTextView) binding.firstButton).setText(collect.getFormattedCreatedAt());
        ((AppCompatTextView) binding.imageView).setText(collect.getName());
        TextView modeView = (AppCompatTextView) binding.secondButton;
        // Only a value of 1 selects the public label. 0 and every other value show the private
        // one.
        int mode = collect.getPublic();
        modeView.setText(mode != 0 && mode == 1 ? binding.getRoot().getContext().getString(R.string.collect_mode_public) : binding.getRoot().getContext().getString(R.string.collect_mode_private));
        View content = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(content, "binding.root");
        // Listeners are replaced on every bind because holders are recycled. The click action
        // captures this Collect, while the long-click listener captures the holder and reads its
        // position only when pressed.
        content.setOnClickListener(new DebouncedClickListener(new CollectClickAction(this, collect)));
        binding.getRoot().setOnLongClickListener(new CollectLongClickListener(this, collectViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the root's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_main, parent, false);

        // Each required child is looked up in turn. The first one missing stores its ID in i,
        // reusing the view type parameter, and control falls through to the exception. If
        // collect_mode is absent, the first three lookups succeed and i becomes R.id.collect_mode.
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.collect_background);
        if (shapeableImageView != null) {

            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.collect_image);
            if (shapeableImageView2 != null) {

                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.collect_last_update);
                if (appCompatTextView != null) {

                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.collect_mode);
                    if (appCompatTextView2 != null) {

                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.collect_title);
                        if (appCompatTextView3 != null) {

                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.collection_items);
                            if (appCompatTextView4 != null) {
                                return new CollectViewHolder(new ImageZoomWishlistBinding((ConstraintLayout) view, shapeableImageView, shapeableImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4));
                            }
                            i = R.id.collection_items;
                        } else {
                            i = R.id.collect_title;
                        }
                    } else {
                        i = R.id.collect_mode;
                    }
                } else {
                    i = R.id.collect_last_update;
                }
            } else {

                i = R.id.collect_image;
            }
        } else {
            i = R.id.collect_background;
        }
        // The message names the missing view's resource, and no holder is returned in that case.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
