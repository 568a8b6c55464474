package app.task;

import com.torletix.tmdb.feature.presentation.fragment.gallery.GalleryFragment;

import java.io.File;

import app.auth.WallpaperSetter;

/**
 * A job run on its own thread. Kind 8, the one its caller (the gallery's ApplyBackgroundAction)
 * hands in, sets the image file as the wallpaper.
 */
public final class BackgroundRunnable implements Runnable {
    public final Object target;
    public final Object argument;

    /** kind is always 8, the only job there is. */
    public BackgroundRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        new WallpaperSetter(((GalleryFragment) target).requireContext()).setWallpaper((File) argument);
    }
}
