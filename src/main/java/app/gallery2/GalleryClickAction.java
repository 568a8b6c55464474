/*
 * Zero-argument Kotlin function that captures one image path and, when run, hands it to its
 * GalleryAdapter's itemClickListener.
 */
package app.gallery2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GalleryClickAction extends Lambda implements Function0 {
    public final GalleryAdapter adapter;
    public final String path;

    @Override
    public final Object invoke() {
        // The listener is read when the action runs, so whichever listener is set at tap time gets
        // the path; with none set, this throws UninitializedPropertyAccessException.
        Function1 listener = adapter.itemClickListener;
        if (listener == null) {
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
