/*
 * Fetches a poster image by its path as a bitmap, writes it into the device's shared image
 * collection as a JPEG, and reports start, success or failure through notifications. downloadImage
 * builds the full URL, shows the start notification, then submits the load. The anonymous listener
 * handles the outcome: it writes the image and notifies on success, and calls
 * showErrorNotification on failure. Every notification needs both the caller's notify flag and the
 * stored preference, which is read again each time it is checked.
 */
package app.download;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import kotlin.io.CloseableKt;

import com.google.gson.Gson;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.google.gson.internal.Primitives;

import com.bumptech.glide.Glide;
import com.torletix.tmdb.R;

import java.io.IOException;
import java.io.OutputStream;

public final class PosterSaver {
    public final Activity activity;

    public final boolean isNotificationEnabled(Context context) {
        String json = context.getSharedPreferences("com.torletix.tmdb", 0).getString("notification", "");
        Gson mapper = new Gson();
        Class<Boolean> type = boolean.class;
        Object value = mapper.fromJson(json, type);
        // Primitives.wrap turns boolean.class into Boolean so the boxed result can be cast, and a
        // null from Gson passes through the cast unchanged.
        Boolean enabled = (Boolean) Primitives.wrap(type).cast(value);
        // An unset preference counts as enabled.
        return enabled != null ? enabled.booleanValue() : true;
    }

    public final void downloadImage(String path, boolean notify) {
        // The URL is the base from the system property, or the default, then the size segment,
        // then the path: a path of "/abc.jpg" ends in "original/abc.jpg".
        String url = System.getProperty("tmdb.image.url", "https://image.tmdb.org/t/p/") + "original" + path;
        RequestListener<Bitmap> listener = new RequestListener<Bitmap>() {
            @Override
            public final boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> target, boolean isFirstResource) {
                PosterSaver.showErrorNotification(PosterSaver.this, notify);
                // Returning false leaves Glide's own failure handling in place after the
                // notification.
                return false;
            }

            @Override
            public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                Bitmap bitmap = (Bitmap) resource;
                PosterSaver saver = PosterSaver.this;
                // Each "/" gains a prefix after it, so "/abc.jpg" becomes "/tmdb_pdm_abc.jpg".
                String displayName = path.replace("/", "/tmdb_pdm_");
                // From API 29 the primary external volume is named explicitly; older releases use
                // the single external content URI.
                Uri collection = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external_primary")
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentValues values = new ContentValues();
                values.put("_display_name", displayName);
                values.put("mime_type", "image/jpeg");
                values.put("height", Integer.valueOf(bitmap.getHeight()));
                values.put("width", Integer.valueOf(bitmap.getWidth()));
                try {
                    Uri itemUri = saver.activity.getContentResolver().insert(collection, values);
                    // A null insert is turned into an IOException so it reaches the same error
                    // notification as a failed write.
                    if (itemUri == null) {
                        throw new IOException("Couldn't create MediaStore entry");
                    }
                    OutputStream stream = saver.activity.getContentResolver().openOutputStream(itemUri);
                    try {
                        // Quality 100 is the highest JPEG setting; compress returns false when it
                        // cannot write, and that is also raised as an IOException.
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                            throw new IOException("Couldn't save bitmap");
                        }
                    } catch (Throwable e) {
                        // closeFinally closes the stream and keeps a close failure as suppressed
                        // under e; only IOException is caught by the outer handler, so other
                        // throwables leave the callback.
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(stream, null);
                } catch (IOException e) {
                    e.printStackTrace();
                    PosterSaver.showErrorNotification(saver, notify);
                    return false;
                }
                // This recomputes the same name given to MediaStore so the success notification
                // can show it.
                String savedName = path.replace("/", "/tmdb_pdm_");
                if (saver.isNotificationEnabled(saver.activity) && notify) {
                    String message = saver.activity.getString(R.string.download_message_success);
                    String description = saver.activity.getString(R.string.download_description_success);
                    new NotificationHelper(saver.activity).showNotification(message, description, savedName);
                }
                return false;
            }
        };
        if (isNotificationEnabled(activity) && notify) {
            String message = activity.getString(R.string.download_message_start);
            String description = activity.getString(R.string.download_description_start);
            new NotificationHelper(activity).showNotification(message, description, null);
        }
        // submit() starts the load without a view target, so the result arrives only through the
        // listener.
        Glide.with(activity).asBitmap().load(url).listener(listener).submit();
    }

    public PosterSaver(Activity activity) {
        this.activity = activity;
    }

    /** From a fragment's context, which is its activity. */
    public PosterSaver(Context context) {
        // The cast throws ClassCastException if the context is not an Activity.
        this((Activity) context);
    }

    /**
     * Static, so both failure paths inside the listener can share it by passing the saver
     * explicitly.
     */
    public static final void showErrorNotification(PosterSaver saver, boolean notify) {
        if (saver.isNotificationEnabled(saver.activity) && notify) {
            String message = saver.activity.getString(R.string.download_message_error);
            String description = saver.activity.getString(R.string.download_description_resume_error);
            new NotificationHelper(saver.activity).showNotification(message, description, null);
        }
    }
}
