/*
 * Handles a tap on a gallery path by opening a zoom dialog for that file, tagged with
 * ImageType.RANDOM. It attaches FileDialogListener, so selecting the image leads into the
 * set-as-background confirmation.
 */
package app.gallery;

import android.os.Bundle;

import com.torletix.tmdb.feature.presentation.fragment.gallery.GalleryFragment;

import app.dialog.ImageZoomDialog;

import app.model.ImageType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ImagePickAction extends Lambda implements Function1 {
    public final GalleryFragment fragment;

    public ImagePickAction(GalleryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        ImageZoomDialog imageZoomDialog = new ImageZoomDialog();
        Bundle args = new Bundle();
        args.putSerializable("extra_image_type", ImageType.RANDOM);
        // The path string is wrapped in a File and stored as a serializable argument.
        args.putSerializable("extra_object_any", new File(str));
        imageZoomDialog.show(fragment.requireActivity().getSupportFragmentManager(), "");
        imageZoomDialog.setArguments(args);
        // The listener receives the dialog itself so the later confirm step can dismiss it.
        imageZoomDialog.setListener(new FileDialogListener(fragment, imageZoomDialog));
        return Unit.INSTANCE;
    }
}
