/*
 * Long-click handler for a CollectAdapter row that passes the holder's current adapter position to
 * onItemLongClickListener. The position is read at press time, so it follows moves made after the
 * bind. It may be RecyclerView.NO_POSITION (-1) while the row is being removed.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CollectLongClickListener implements View.OnLongClickListener {
    public final CollectAdapter adapter;
    public final CollectAdapter.CollectViewHolder holder;

    public CollectLongClickListener(CollectAdapter collectAdapter, CollectAdapter.CollectViewHolder collectViewHolder) {
        this.adapter = collectAdapter;
        this.holder = collectViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        CollectAdapter collectAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(collectAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        Function1<? super Integer, Unit> listener = collectAdapter.onItemLongClickListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
            // Returning true consumes the long press, so the row's click action does not also run
            // when the touch ends.
            return true;
        }
        // Throws UninitializedPropertyAccessException when no long-click listener has been set.
        Intrinsics.throwUninitializedPropertyAccessException("itemLongClickListener");
        throw null;
    }
}
