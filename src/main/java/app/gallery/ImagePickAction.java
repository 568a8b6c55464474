package app.gallery;

import android.os.Bundle;

import com.torletix.tmdb.feature.presentation.fragment.gallery.GalleryFragment;

import app.dialog.ImageZoomDialog;

import app.model.ImageType;

import app.function.OneArgFunction;

import app.lambda.LambdaBase;

import java.io.File;

import app.eventloop.Intrinsics;

import app.unit.Unit;

/**
 * Receives a file path from the gallery and opens the zoom dialog for that file.
 */
public final class ImagePickAction extends LambdaBase implements OneArgFunction {
    public final GalleryFragment fragment;

    public ImagePickAction(GalleryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        // Throws on a null path before any dialog is built.
        Intrinsics.checkNotNullParameter(str, "it");
        ImageZoomDialog imageZoomDialog = new ImageZoomDialog();
        Bundle args = new Bundle();
        args.putSerializable("extra_image_type", ImageType.RANDOM);
        args.putSerializable("extra_object_any", new File(str));
        imageZoomDialog.h0(fragment.T().z(), "");
        imageZoomDialog.Y(args);
        // A selection in the zoom dialog leads to a confirmation prompt, handled by
        // FileDialogListener.
        imageZoomDialog.listener = new FileDialogListener(fragment, imageZoomDialog);
        return Unit.INSTANCE;
    }
}
