/*
 * Checks the storage or image-read permission that fits the running Android version, then queries
 * MediaStore for images whose file name contains a fixed marker and hands their paths to a
 * listener. A caller sets a Listener, and optionally a CallbackListener, first. checkPermissions
 * either reports denial or calls loadImagePaths, which rebuilds the shared imagePaths list and
 * reports it through onImagesLoaded, then through onEmptyChanged. requestPermissions only inspects
 * the current grant state and sends the answer to the callback listener when one is set, otherwise
 * to the Listener.
 */
package app.auth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import java.io.File;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.torletix.tmdb.R;

public final class ImageStorageHelper implements StoragePermissions {

  public final AppCompatActivity activity;

  /**
   * Holds the matching paths from the latest load; it is cleared and refilled by each
   * loadImagePaths call and read by notifyEmptyState.
   */
  public final ArrayList<String> imagePaths = new ArrayList<>();

  public StoragePermissions.Listener listener;

  public ImageStorageHelper(AppCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void setListener(StoragePermissions.Listener listener) {
    this.listener = listener;
  }

  /**
   * When set, this takes over requestPermissions entirely, and the Listener is not told the
   * outcome.
   */
  public StoragePermissions.CallbackListener callbackListener;

  @Override
  public final void setListener(StoragePermissions.CallbackListener listener) {
    this.callbackListener = listener;
  }

  /** Tells why the permission is needed, after it was refused. */
  @Override
  public final void rationalMessage() {
    Toast.makeText(activity, R.string.permission_storage_rationale, Toast.LENGTH_LONG).show();
  }

  public final String[] legacyPermissions = {
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  public final String[] scopedPermissions = {
    Manifest.permission.READ_EXTERNAL_STORAGE
  };

  public final String[] mediaPermissions = {
    Manifest.permission.READ_MEDIA_IMAGES
  };

  /**
   * Below Android 10 both read and write access are required. From Android 10 on, read access
   * alone is enough.
   * From Android 13 on, images take their own read permission.
   */
  @Override
  public final String[] getPermissions() {
    // Checked before the Q test because every TIRAMISU device also passes the Q test and would
    // otherwise get the older read permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return mediaPermissions;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return scopedPermissions;
    } else {
      return legacyPermissions;
    }
  }

  @Override
  public final void requestPermissions() {
    boolean granted = true;
    for (String permission : getPermissions()) {
      // A result other than 0 (PERMISSION_GRANTED) for any one permission counts as denied, and
      // the loop stops at the first miss.
      if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
        granted = false;
        break;
      }
    }

    if (callbackListener != null) {
      callbackListener.onResult(granted);
      return;
    }
    if (!granted) {
      // The Listener must be set whenever no callback listener is set, since it is called without
      // a null check.
      listener.onDenied();
    } else {
      listener.onGranted();
    }
  }

  @Override
  public final void checkPermissions() {
    boolean granted = true;
    for (String permission : getPermissions()) {
      if (ContextCompat.checkSelfPermission(
        activity,
        permission
      ) != 0) {
        granted = false;
        break;
      }
    }

    if (!granted) {
      listener.onDenied();
    } else {
      loadImagePaths();
    }
  }

  @Override
  public final void notifyEmptyState() {
    listener.onEmptyChanged(imagePaths.isEmpty());
  }

  @SuppressLint("Recycle")
  @Override
  public final void loadImagePaths() {
    String[] projection = {
      MediaStore.Images.Media.DATA,
      MediaStore.Images.Media._ID
    };
    // Newest MediaStore rows come first, so paths are listed with the highest id first.
    String sortOrder = MediaStore.Images.Media._ID + " DESC";
    String state = Environment.getExternalStorageState();
    Uri uri;
    if (Environment.MEDIA_MOUNTED.equals(state)) {
      uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    } else if (Environment.MEDIA_REMOVED.equals(state)) {
      uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
    } else {
      uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
    }

    // Cleared before the query so that repeated loads replace the list rather than append
    // duplicates, and so that a null cursor leaves it empty.
    imagePaths.clear();
    Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, sortOrder);
    if (cursor != null) {
      try {
        int count = cursor.getCount();
        for (int i = 0; i < count; i++) {
          cursor.moveToPosition(i);
          String path = cursor.getString(cursor.getColumnIndex(projection[0]));
          String name = new File(path).getName();
          // Only files whose name contains this marker are kept, so other images in the store are
          // skipped.
          if (name.contains("_tmdb_pdm_")) {
            imagePaths.add(path);
          }
        }
      } finally {
        cursor.close();
      }
    }

    listener.onImagesLoaded(imagePaths);
    // Runs after the list is delivered, so listeners see the images before the empty flag.
    notifyEmptyState();
  }
}
