package home.adapter;

import app.eventloop.Intrinsics;
import functions.Function0;
import functions.OneArgFunction;
import internal.LambdaBase;
import core.Unit;

/**
 * Click callback for one showcase card. The value from holder.e() is read when the click happens,
 * not when the card is bound.
 */
public final class ShowcaseClickAction extends LambdaBase implements Function0 {
    public final ShowcaseAdapter owner;
    public final ShowcaseAdapter.ShowcaseViewHolder holder;

    public ShowcaseClickAction(ShowcaseAdapter owner, ShowcaseAdapter.ShowcaseViewHolder holder) {
        super(0);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        OneArgFunction<? super Integer, Unit> oneArgFunction = this.owner.onItemClick;
        // If no listener was assigned, this ends in an exception; the click is never silently
        // ignored.
        if (oneArgFunction == null) {
            Intrinsics.r("clickListener");
            throw null;
        }
        oneArgFunction.invoke(Integer.valueOf(this.holder.e()));
        return Unit.INSTANCE;
    }
}
