/*
 * Row-click action for CollectAdapter. It hands the Collect captured at bind time to the adapter's
 * onItemClickListener, which it reads when the click happens rather than when the row was bound.
 */
package app.adapter;

import app.collection2.Collect;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CollectClickAction extends Lambda implements Function0 {
    public final CollectAdapter adapter;
    public final Collect item;

    public CollectClickAction(CollectAdapter collectAdapter, Collect collect) {
        super(0);
        this.adapter = collectAdapter;
        this.item = collect;
    }

    @Override
    public final Object invoke() {
        Function1<? super Collect, Unit> listener = this.adapter.onItemClickListener;
        if (listener != null) {
            listener.invoke(this.item);
            return Unit.INSTANCE;
        }
        // With no listener set, this throws UninitializedPropertyAccessException, and the throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
        throw null;
    }
}
