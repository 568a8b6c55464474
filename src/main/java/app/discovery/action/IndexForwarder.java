/*
 * A one-argument callback that unboxes its argument as a Number and passes the int value to the
 * owning MediaGridFragment's applySortOrder.
 */
package app.discovery.action;

import function.OneArgFunction;

import lambda.LambdaBase;

import runtime.Unit;

public final class IndexForwarder extends LambdaBase implements OneArgFunction {
    public final MediaGridFragment owner;

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException, and any non-Number argument throws
        // ClassCastException.
        MediaGridFragment.applySortOrder(owner, ((Number) obj).intValue());

        return Unit.INSTANCE;
    }

    public IndexForwarder(MediaGridFragment mediaGridFragment) {
        super(1);
        owner = mediaGridFragment;
    }
}
