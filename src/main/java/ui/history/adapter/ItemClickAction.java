/*
 * Click action for one history row: it takes the holder's current adapter position and passes the
 * item there to the adapter's onItemClick.
 */
package ui.history.adapter;

import app.model2.HistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {
    public final HistoryAdapter.HistoryViewHolder holder;
    public final HistoryAdapter viewModel;

    @Override
    public final Object invoke() {
        Function1<? super HistoryItem, Unit> onItemClick = viewModel.onItemClick;
        // The listener is checked first, so an unset onItemClick throws even on a click whose
        // position would be ignored.
        if (onItemClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
            throw null;
        }
        int position = holder.getAbsoluteAdapterPosition();
        // The position is -1 (NO_POSITION) while the row has no adapter position, for example
        // during removal, and an index past the list end is also skipped; both cases return Unit
        // without calling the listener.
        if (position < 0 || position >= viewModel.items.size()) {
            return Unit.INSTANCE;
        }
        HistoryItem get = viewModel.items.get(position);
        Intrinsics.checkNotNullExpressionValue(get, "items[absoluteAdapterPosition]");
        onItemClick.invoke(get);
        return Unit.INSTANCE;
    }

    public ItemClickAction(HistoryAdapter historyAdapter, HistoryAdapter.HistoryViewHolder historyViewHolder) {
        super(0);
        this.viewModel = historyAdapter;
        this.holder = historyViewHolder;
    }
}
