/*
 * Decodes an image file into a bitmap, scales it to the wallpaper's desired height, crops a
 * screen-wide slice from its centre and sets the result as the system wallpaper. Any failure is
 * caught and printed, so callers get no signal of success.
 */
package app.auth;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;

public final class WallpaperSetter {
  public final Context context;

  public WallpaperSetter(Context context) {
    this.context = context;
  }

  public final void setWallpaper(File file) {
    try {
      WallpaperManager manager = WallpaperManager.getInstance(context);

      // Uses ImageDecoder from Android P on and the older MediaStore getBitmap below it.
      Bitmap bmp = new BitmapDrawable(
        context.getResources(),
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
          ? ImageDecoder.decodeBitmap(
              ImageDecoder.createSource(context.getContentResolver(), Uri.fromFile(file)))
          : MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(file))
      ).getBitmap();

      int width = Resources.getSystem().getDisplayMetrics().widthPixels;
      int height = Resources.getSystem().getDisplayMetrics().heightPixels;

      manager.setWallpaperOffsetSteps(1f, 1f);
      manager.suggestDesiredDimensions(width, height);

      // The smaller of the two minimum dimensions becomes the target height of the scaled image.
      int desired = Math.min(
        manager.getDesiredMinimumWidth(),
        manager.getDesiredMinimumHeight()
      );

      try {
        int scaledWidth = (int) ((float) desired / bmp.getHeight() * bmp.getWidth());
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // For example, a 2000x1000 image with desired 1080 scales to 2160 wide; on a 1080-wide
        // screen the offset is 1080-540=540, which takes the middle slice. A narrower image gives
        // a negative offset, createBitmap throws, and the uncropped bitmap is set.
        int offset = scaledWidth / 2 - screenWidth / 2;
        bmp = Bitmap.createBitmap(
          Bitmap.createScaledBitmap(bmp, scaledWidth, desired, false),
          offset,
          0,
          screenWidth,
          desired
        );
      } catch (Exception e) {
        // Keep the decoded bitmap when scaling or cropping fails.
      }

      manager.setBitmap(bmp);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
