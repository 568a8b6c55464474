/*
 * Opens a gallery file in an external viewer by sending an ACTION_VIEW intent with a content URI
 * from the app's FileProvider.
 */
package app.gallery;

import android.content.Intent;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.torletix.tmdb.feature.presentation.fragment.gallery.GalleryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class OpenFileAction extends Lambda implements Function1 {
    public final GalleryFragment fragment;

    public OpenFileAction(GalleryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        Fragment host = fragment;
        // The authority is the package name plus ".provider"; getUriForFile fails if no provider
        // is registered under it.
        String authority = host.requireContext().getApplicationContext().getPackageName() + ".provider";
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // URI.
        host.startActivity(new Intent("android.intent.action.VIEW", FileProvider.getUriForFile(host.requireContext(), authority, new File(str))).addFlags(1));
        return Unit.INSTANCE;
    }
}
