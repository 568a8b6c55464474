/*
 * Kotlin zero-argument function for the Feedback screen's cache entry: invoke empties the app
 * cache directory entry by entry, leaving the directory itself.
 */
package actions;

import java.io.File;

import kotlin.io.FilesKt;

import com.torletix.tmdb.feature.presentation.fragment.information.FeedbackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Feedback screen "cache" entry: deletes everything under the cache directory. */
public final class SettingsCacheAction extends Lambda<Unit> implements Function0<Unit> {
    public final FeedbackFragment fragment;

    public SettingsCacheAction(FeedbackFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // listFiles returns null when the directory is missing or cannot be read, so nothing is
        // deleted then.
        File[] entries = fragment.requireContext().getCacheDir().listFiles();
        if (entries != null) {
            for (File entry : entries) {
                FilesKt.deleteRecursively(entry);
            }
        }
        return Unit.INSTANCE;
    }
}
