/*
 * Runs when the user confirms a picked image as background. It closes the zoom dialog, shows a
 * confirmation snackbar, then hands the file to BackgroundRunnable on a new thread, keeping that
 * work off the calling thread.
 */
package app.gallery;

import com.torletix.tmdb.feature.presentation.fragment.gallery.GalleryFragment;

import app.task.BackgroundRunnable;

import app.dialog.ImageZoomDialog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.io.File;

import kotlin.Unit;

public final class ApplyBackgroundAction extends Lambda implements Function0 {
    public final ImageZoomDialog dialog;
    public final GalleryFragment fragment;
    public final File file;

    public ApplyBackgroundAction(ImageZoomDialog dialog, GalleryFragment fragment, File file) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
        this.file = file;
    }
    @Override
    public final Object invoke() {
        // Any exception from dismissing, showing the snackbar or starting the thread is printed
        // and swallowed, so the callback still returns Unit.
        try {
            this.dialog.dismiss();

            GalleryFragment target = this.fragment;
            File image = this.file;
            target.showSnackbar(
                    target.getString(com.torletix.tmdb.R.string.dialog_file_background_changed),
                    2
            );
            (new Thread((Runnable)(new BackgroundRunnable(target, image, 8)))).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
