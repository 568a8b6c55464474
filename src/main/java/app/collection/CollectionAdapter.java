/*
 * Shows a list of Collect entries in a RecyclerView, one text row per entry. onCreateViewHolder
 * inflates item_dialog_list, whose root must be an AppCompatTextView, and wraps it in a
 * TextPairBinding held by CollectionViewHolder. onBindViewHolder fills that row's text from items
 * and attaches a CollectionClickAction for the entry. The items list is shared mutable state that
 * callers fill directly, and itemClickListener must be assigned before any row is tapped, because
 * the click action reads it at tap time.
 */
package app.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.collection2.Collect;
import kotlin.jvm.internal.Intrinsics;
import app.ui.TextPairBinding;
import app.ui2.DebouncedClickListener;

import com.torletix.tmdb.R;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

public final class CollectionAdapter extends RecyclerView.Adapter {
    /**
     * Receives the tapped Collect; it stays null until the owner sets it, and a tap while it is
     * null throws UninitializedPropertyAccessException from CollectionClickAction.
     */
    public Function1 itemClickListener;
    /**
     * Callers change this list directly and must notify the adapter themselves; getItemCount
     * reports its size.
     */
    public final ArrayList<Collect> items = new ArrayList();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_dialog_list, parent, false);
        Objects.requireNonNull(view, "rootView");
        // The cast requires the layout root itself to be the text view; that one view is passed as
        // both views of the binding.
        AppCompatTextView textView = (AppCompatTextView)view;
        TextPairBinding binding = new TextPairBinding(textView, textView, 1);
        CollectionAdapter.CollectionViewHolder holder = new CollectionAdapter.CollectionViewHolder(binding);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CollectionAdapter.CollectionViewHolder holder = (CollectionAdapter.CollectionViewHolder)viewHolder;
        Collect collect = (Collect)this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(collect, "items[position]");
        TextPairBinding binding = holder.binding;
        TextView textView = binding.secondaryText;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");

        // Example: a Collect named "Favorites" holding 3 items, with collect_items resolving to
        // "items", gives "Favorites (3 items)".
        String collection = collect.getName() + " (" + collect.getItemCount() + " " + context.getString(R.string.collect_items) + ")";

        String text = "" + collection;

        Intrinsics.checkNotNullExpressionValue((Object)text, "StringBuilder().apply(builderAction).toString()");
        textView.setText((CharSequence)text);
        View root = holder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // A new action is built on each bind, so the listener captures the Collect now at this
        // position; rebinding a recycled holder replaces the earlier listener.
        CollectionClickAction clickAction = new CollectionClickAction(this, collect);

        root.setOnClickListener(new DebouncedClickListener(clickAction));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class CollectionViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding binding;

        public CollectionViewHolder(TextPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
