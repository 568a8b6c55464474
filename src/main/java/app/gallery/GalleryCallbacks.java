/*
 * Receives storage-permission and image-loading events for the gallery fragment. Loaded paths
 * replace the adapter's contents, a denial re-launches the permission request, and empty-state
 * changes toggle the empty placeholder view.
 */
package app.gallery;

import android.view.View;

import com.torletix.tmdb.feature.presentation.fragment.gallery.GalleryFragment;

import app.auth.StoragePermissions;

import app.gallery2.GalleryAdapter;

import app.ui.AboutBinding;
import app.ui.IncludeSearchBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryCallbacks implements StoragePermissions.Listener {
    public final GalleryFragment fragment;

    public GalleryCallbacks(GalleryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onImagesLoaded(List<String> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        GalleryAdapter adapter = fragment.getAdapter();
        // Sizes are captured before clearing, because the old count is gone afterwards;
        // notifyItemsReplaced gets both.
        int oldSize = adapter.items.size();
        int newSize = data.size();
        adapter.items.clear();
        adapter.items.addAll(data);
        adapter.notifyItemsReplaced(oldSize, newSize);
    }
    @Override
    public final void onGranted() {}
    @Override
    public final void onDenied() {
        GalleryFragment galleryFragment = fragment;
        // Requests the same permission set again through the fragment's launcher.
        galleryFragment.permissionLauncher.launch(galleryFragment.getStoragePermissions().getPermissions());
    }
    @Override
    public final void onEmptyChanged(boolean empty) {
        AboutBinding aboutBinding = fragment.getBinding();
        Intrinsics.checkNotNull(aboutBinding);
        View view = ((IncludeSearchBinding) aboutBinding.empty).rootLayout();
        Intrinsics.checkNotNullExpressionValue(view, "binding.empty.root");
        // 0 is View.VISIBLE and 8 is View.GONE, so a non-empty gallery also frees the
        // placeholder's layout space.
        view.setVisibility(empty ? 0 : 8);
    }
}
