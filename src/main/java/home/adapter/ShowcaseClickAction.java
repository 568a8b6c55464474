package home.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click callback for one showcase card. The value from holder.getAdapterPosition() is read when the click happens,
 * not when the card is bound.
 */
public final class ShowcaseClickAction extends Lambda implements Function0 {
    public final ShowcaseAdapter owner;
    public final ShowcaseAdapter.ShowcaseViewHolder holder;

    public ShowcaseClickAction(ShowcaseAdapter owner, ShowcaseAdapter.ShowcaseViewHolder holder) {
        super(0);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Function1<? super Integer, Unit> oneArgFunction = this.owner.onItemClick;
        // If no listener was assigned, this ends in an exception; the click is never silently
        // ignored.
        if (oneArgFunction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickListener");
            throw null;
        }
        oneArgFunction.invoke(Integer.valueOf(this.holder.getAdapterPosition()));
        return Unit.INSTANCE;
    }
}
