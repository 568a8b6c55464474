/*
 * Wraps one genre row's click: invoke hands the captured Gender to the adapter's current
 * itemClickListener and returns Unit, so the listener is read at click time, not when the row was
 * bound.
 */
package gender2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.tmdb.model.Gender;

public final class GenderClickAction extends Lambda implements Function0 {
    public final GenderAdapter adapter;
    public final Gender gender;

    public GenderClickAction(GenderAdapter adapter, Gender gender) {
        super(0);
        this.adapter = adapter;
        this.gender = gender;
    }

    @Override
    public final Object invoke() {
        Function1<? super Gender, Unit> listener = this.adapter.itemClickListener;
        listener.invoke(this.gender);
        return Unit.INSTANCE;
    }
}
