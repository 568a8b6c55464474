/*
 * Zero-argument click callback for a TrailerAdapter row. It reads the adapter's clickListener and
 * invokes it with holder.e() boxed as an Integer, then returns Unit. When clickListener is null,
 * it passes the name "clickListener" to Intrinsics.r and the method ends by throwing instead of
 * calling anything.
 */
package home.adapter;

import app.eventloop.Intrinsics;
import functions.Function0;
import functions.OneArgFunction;
import internal.LambdaBase;
import core.Unit;

public final class ItemClickAction extends LambdaBase implements Function0 {
    public final TrailerAdapter owner;
    public final TrailerAdapter.TrailerViewHolder holder;

    public ItemClickAction(TrailerAdapter owner, TrailerAdapter.TrailerViewHolder holder) {
        super(0);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        OneArgFunction<? super Integer, Unit> oneArgFunction = this.owner.clickListener;
        if (oneArgFunction == null) {
            Intrinsics.r("clickListener");
            throw null;
        }
        oneArgFunction.invoke(Integer.valueOf(this.holder.e()));
        return Unit.INSTANCE;
    }
}
