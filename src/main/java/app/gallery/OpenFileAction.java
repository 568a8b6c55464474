package app.gallery;

import android.content.Intent;

import androidx.core.content.FileProvider;
import androidx.fragment.app.p_2;

import com.torletix.tmdb.feature.presentation.fragment.gallery.GalleryFragment;

import app.function.OneArgFunction;

import app.lambda.LambdaBase;

import java.io.File;

import app.eventloop.Intrinsics;

import app.unit.Unit;

/**
 * Opens a gallery file in another app using a content URI, not a raw file path.
 */
public final class OpenFileAction extends LambdaBase implements OneArgFunction {
    public final GalleryFragment fragment;

    public OpenFileAction(GalleryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        p_2 host = fragment;
        // This must match the FileProvider authority the app declares. If the package name is
        // "x.y", the authority is "x.y.provider".
        String authority = host.U().getApplicationContext().getPackageName() + ".provider";
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
        // URI.
        host.b0(new Intent("android.intent.action.VIEW", FileProvider.getUriForFile(host.U(), authority, new File(str))).addFlags(1));
        return Unit.INSTANCE;
    }
}
