package people;

import functions.NoArgFunction;
import functions.OneArgFunction;
import lambdas.LambdaBase;
import lang.Unit;
import app.tmdb.model.Credit;

/**
 * Click action for one cast row. It reads the adapter's listener only when clicked, so the
 * listener must be set before the first click.
 */
public final class PersonClickAction extends LambdaBase implements NoArgFunction {
    public final PeopleAdapter adapter;
    public final Credit person;

    public PersonClickAction(PeopleAdapter adapter, Credit person) {
        super(0);
        this.adapter = adapter;
        this.person = person;
    }

    @Override
    public final Object invoke() {
        OneArgFunction<? super Credit, Unit> listener = this.adapter.itemClickListener;
        listener.invoke(this.person);
        return Unit.INSTANCE;
    }
}
