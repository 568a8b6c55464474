package app.adapter;

import app.collection2.Collect;

import app.core.UnitValue;

import app.eventloop.Checks;

import app.function.NoArgFunction;

import app.function.OneArgFunction;

import app.lambda.LambdaBase;

/**
 * Click action for one collect row. It captures the item at bind time, so a new one is built on
 * every bind, and onItemClickListener must be set before the first click.
 */
public final class CollectClickAction extends LambdaBase implements NoArgFunction {
    public final CollectAdapter adapter;
    public final Collect item;

    public CollectClickAction(CollectAdapter collectAdapter, Collect collect) {
        super(0);
        this.adapter = collectAdapter;
        this.item = collect;
    }

    @Override
    public final Object invoke() {
        OneArgFunction<? super Collect, UnitValue> listener = this.adapter.onItemClickListener;
        if (listener != null) {
            listener.invoke(this.item);
            return UnitValue.INSTANCE;
        }
        Checks.throwUninitialized("itemClickListener");
        throw null;
    }
}
