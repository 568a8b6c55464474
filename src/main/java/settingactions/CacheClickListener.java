/*
 * A no-argument Kotlin function object bound to one SettingsFragment; invoke empties the app's
 * cache directory one entry at a time, then asks the fragment to recompute the size it shows.
 */
package settingactions;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.setting.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Settings menu "cache" entry: deletes everything under the cache directory, then shows the new size. */
public final class CacheClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment fragment;

    public CacheClickListener(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // listFiles returns null when the directory cannot be listed; the loop is then skipped and
        // only the size refresh runs.
        java.io.File[] entries = fragment.requireContext().getCacheDir().listFiles();
        if (entries != null) {
            for (java.io.File entry : entries) {
                // Each top-level entry goes with its whole subtree, while the cache directory
                // itself stays.
                kotlin.io.FilesKt.deleteRecursively(entry);
            }
        }
        // Runs after the deletions so the size reflects the emptied directory.
        fragment.updateCacheSize();
        return Unit.INSTANCE;
    }
}
