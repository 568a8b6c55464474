/*
 * Bridges image selection in the zoom dialog to a confirmation step. Picking a file opens a
 * message dialog whose confirm action, ApplyBackgroundAction, receives the zoom dialog, the
 * fragment and that file.
 */
package app.gallery;

import android.os.Bundle;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.gallery.GalleryFragment;

import app.dialog.ImageZoomDialog;
import app.dialog.MessageDialog;

import java.io.File;

public final class FileDialogListener implements ImageZoomDialog.ZoomListener {
    public final GalleryFragment fragment;
    public final ImageZoomDialog dialog;

    public FileDialogListener(GalleryFragment fragment, ImageZoomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public final void onImageSelected(final File file) {
        final ImageZoomDialog zoomDialog = this.dialog;

        MessageDialog messageDialog = new MessageDialog();
        Bundle states = new Bundle();

        // Title and description come from string resources looked up through the fragment.
        states.putSerializable("extra_message_title", fragment.getString(R.string.dialog_file_title));
        states.putSerializable("extra_message_description", fragment.getString(R.string.dialog_file_description));

        messageDialog.show(fragment.requireActivity().getSupportFragmentManager(), "");
        messageDialog.setArguments(states);
        // The zoom dialog is passed along so the confirm action can dismiss it after the user
        // agrees.
        messageDialog.setOnConfirm(new ApplyBackgroundAction(zoomDialog, fragment, file));
    }
}
