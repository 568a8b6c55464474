/*
 * A one-argument callback that narrows a numeric event value to int and hands it to applySortOrder
 * on the owning MediaGridFragment.
 */
package app.discovery.action;

import function.OneArgFunction;

import lambda.LambdaBase;

import runtime.Unit;

public final class IntEventForwarder extends LambdaBase implements OneArgFunction {
    public final MediaGridFragment owner;

    @Override
    public final Object invoke(Object obj) {
        // intValue truncates wider values; for example, 2.7 becomes 2.
        MediaGridFragment.applySortOrder(owner, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public IntEventForwarder(MediaGridFragment mediaGridFragment) {
        super(1);
        owner = mediaGridFragment;
    }
}
