package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.UnitValue;

import app.eventloop.Checks;

import app.function.OneArgFunction;

/**
 * Long-click handler for one collect row. It holds the view holder, not a position, so the
 * position is read when the click happens, not when the row was bound.
 */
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
        Checks.checkParameterNotNull(collectAdapter, "this$0");
        Checks.checkParameterNotNull(viewHolder, "this$1");
        OneArgFunction<? super Integer, UnitValue> listener = collectAdapter.onItemLongClickListener;
        if (listener != null) {
            // The position may be RecyclerView.NO_POSITION (-1) while the row is being removed,
            // and the listener receives it unchanged.
            listener.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
            return false;
        }
        Checks.throwUninitialized("itemLongClickListener");
        throw null;
    }
}
