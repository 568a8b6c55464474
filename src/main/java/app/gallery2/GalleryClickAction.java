package app.gallery2;

import app.eventloop.Intrinsics;

import app.functions.Function0;
import app.functions.OneArgFunction;

import app.lambda.LambdaBase;

import app.core.Unit;

/**
 * Runs the gallery's click callback for one image path that was captured when the cell was bound.
 */
public final class GalleryClickAction extends LambdaBase implements Function0 {
    public final GalleryAdapter adapter;
    public final String path;

    @Override
    public final Object invoke() {
        OneArgFunction listener = adapter.itemClickListener;
        if (listener == null) {
            // Throws here if no listener was assigned.
            Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
            throw null;
        }
        listener.invoke(path);
        return Unit.INSTANCE;
    }

    public GalleryClickAction(GalleryAdapter adapter, String path) {
        super(0);
        this.adapter = adapter;
        this.path = path;
    }
}
