package home.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click callback for one actor row. The value from holder.getAdapterPosition() is read when the click happens, not
 * when the row is bound.
 */
public final class ActorClickAction extends Lambda implements Function0 {
    public final ActorAdapter owner;
    public final ActorAdapter.ActorViewHolder holder;

    public ActorClickAction(ActorAdapter owner, ActorAdapter.ActorViewHolder holder) {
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
