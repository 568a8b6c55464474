/*
 * Callback contract a screen implements to react to image actions, picker results and selected
 * paths.
 */
package app.auth;

public interface ImageActionListener {
  void onStart();

  void onRename(String path);

  void onDelete(String path);

  void onClear();

  void onCancel();

  void onRefresh();

  void onPickerResult(AuthIntentHandler.ActivityDelegate result);

  void onPathSelected(String path);
}
