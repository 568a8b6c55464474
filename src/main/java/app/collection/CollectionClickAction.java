/*
 * Zero-argument Kotlin function that hands one captured Collect to its adapter's itemClickListener
 * when run; CollectionAdapter builds one for each bound row.
 */
package app.collection;

import app.collection2.Collect;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CollectionClickAction extends Lambda implements Function0 {
    public final CollectionAdapter adapter;
    public final Collect item;

    @Override
    public final Object invoke() {
        // The listener is read when the action runs, not when it is built, so a listener set after
        // binding still receives the click.
        Function1 listener = adapter.itemClickListener;
        if (listener == null) {
            // An unset listener makes this throw UninitializedPropertyAccessException instead of
            // calling through a null reference.
            Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
            throw null;
        }
        listener.invoke(item);
        return Unit.INSTANCE;
    }

    public CollectionClickAction(CollectionAdapter adapter, Collect item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }
}
