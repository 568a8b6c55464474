/*
 * Carries one credit row's click: invoke reads the adapter's itemClickListener at click time and
 * passes it the captured Credit, returning Unit so it fits a no-argument Kotlin function.
 */
package people;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.tmdb.model.Credit;

public final class PersonClickAction extends Lambda implements Function0 {
    public final PeopleAdapter adapter;
    public final Credit person;

    public PersonClickAction(PeopleAdapter adapter, Credit person) {
        super(0);
        this.adapter = adapter;
        this.person = person;
    }

    @Override
    public final Object invoke() {
        Function1<? super Credit, Unit> listener = this.adapter.itemClickListener;
        listener.invoke(this.person);
        return Unit.INSTANCE;
    }
}
