/*
 * Contract for a permission-gated image loader: choosing, checking and requesting permissions,
 * loading paths, and reporting outcomes through a one-shot CallbackListener or a fuller Listener.
 */
package app.auth;

import java.util.List;

public interface StoragePermissions {
  String[] getPermissions();

  void requestPermissions();

  void checkPermissions();

  void notifyEmptyState();

  void loadImagePaths();

  void setListener(StoragePermissions.Listener listener);

  /** A single answer to a permission request: granted or not. */
  void setListener(StoragePermissions.CallbackListener listener);

  void rationalMessage();

  interface CallbackListener {
    void onResult(boolean granted);
  }

  interface Listener {
    void onGranted();

    void onDenied();

    void onImagesLoaded(List<String> paths);

    void onEmptyChanged(boolean isEmpty);
  }
}
