/*
 * Finishes the gallery fragment's host activity when invoked.
 */
package app.gallery;

import android.app.Activity;

import com.torletix.tmdb.feature.presentation.fragment.gallery.GalleryFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CloseActivityAction extends Lambda implements Function0 {
    public final GalleryFragment fragment;

    public CloseActivityAction(GalleryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        Activity activity = fragment.getActivity();
        // getActivity() is null once the fragment is detached, so a late call becomes a no-op
        // instead of a crash.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
