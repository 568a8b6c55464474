/*
 * Loads images into AppCompatImageView through Glide: TMDB images from a base URL, a stored or
 * default size and a path; YouTube thumbnails from a base URL, key and size; and local files.
 * Every load shows the image_movie drawable on error. TMDB and file loads show a tinted spinner
 * while loading. TMDB and YouTube loads first pass through applyStoragePolicy, which reads the
 * "storage" flag from the "com.torletix.tmdb" shared preferences. All static entry points share
 * one ImageHelper, and the four path lists are fixed at class load.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.torletix.tmdb.R;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.google.gson.Gson;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.gson.internal.Primitives;

public final class ImageLoader {
    /**
     * Fixed lists of TMDB path strings, each starting with a slash, built once in the static
     * initializer.
     */
    public static final List<String> backdropPaths;
    /**
     * The single instance that the static loadTmdbImage and loadYoutubeThumbnail forward to.
     */
    public static final ImageHelper imageHelper;
    // The same helper under the other names callers use.
    public static final ImageHelper Companion;
    public static final ImageHelper INSTANCE;
    public static final List<String> posterPaths;
    public static final List<String> profilePaths;
    public static final List<String> stillPaths;

    public static final void loadTmdbImage(AppCompatImageView appCompatImageView, String imageUrl, String defaultSize) {
        imageHelper.loadTmdbImage(appCompatImageView, imageUrl, defaultSize);
    }

    public static final void loadYoutubeThumbnail(AppCompatImageView appCompatImageView, String key, String size) {
        imageHelper.loadYoutubeThumbnail(appCompatImageView, key, size);
    }

    /**
     * Adds no members, so all behaviour comes from Companion.
     */
    public static final class ImageHelper extends Companion {
    }

    /**
     * Holds all the loading logic; its methods are final and read only their arguments and shared
     * preferences.
     */
    public static class Companion {
        @SuppressLint({"CheckResult"})
        public final RequestBuilder<Drawable> applyStoragePolicy(RequestBuilder<Drawable> requestBuilder, Context ctx) {
            // Extra request options are applied when the stored "storage" flag is false
            if (Objects.equals(Primitives.wrap(Boolean.TYPE).cast(new Gson().fromJson(ctx.getSharedPreferences("com.torletix.tmdb", 0).getString("storage", ""), Boolean.TYPE)), Boolean.FALSE)) {
                // When storage is off, the image is neither written to nor read from Glide's disk
                // or memory caches, so each load fetches it again.
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.skipMemoryCache(true);
            }
            return requestBuilder;
        }

        /**
         * Returns the "image" preference when it is set and non-empty, else defaultSize; a stored
         * "S" is used as is, while a missing key falls back.
         */
        public final String getStoredImageSize(View view, String defaultSize) {
            String string = view.getContext().getSharedPreferences("com.torletix.tmdb", 0).getString("image", "");
            return (string == null || string.length() == 0) ? defaultSize : string;
        }

        /**
         * Tints a CircularProgressDrawable with the primary color using SRC_ATOP, sets a 5-pixel
         * stroke and a 30-pixel radius, and starts it before returning so it is already spinning
         * when used as a placeholder.
         */
        public final CircularProgressDrawable createLoadingSpinner(Context context) {
            CircularProgressDrawable spinner = new CircularProgressDrawable(context);
            int color = ContextCompat.getColor(context, R.color.primary);
            BlendModeCompat blendMode = BlendModeCompat.SRC_ATOP;
            ColorFilter filter;
            // Blend mode filters are used from API 29, PorterDuff filters before that
            if (Build.VERSION.SDK_INT >= 29) {
                Object platformMode = blendMode;
                if (platformMode != null) {
                    filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode);
                } else {
                    filter = null;
                }
            } else {
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                if (mode != null) {
                    filter = new PorterDuffColorFilter(color, mode);
                } else {
                    filter = null;
                }
            }
            spinner.setColorFilter(filter);
            spinner.setStrokeWidth(5.0f);
            spinner.setCenterRadius(30.0f);
            spinner.start();
            return spinner;
        }

        /**
         * File loads skip applyStoragePolicy, so cache settings follow Glide's defaults whatever
         * the storage flag says.
         */
        public final void loadFileInto(AppCompatImageView appCompatImageView, File file) {
            RequestManager requestManager = Glide.with(appCompatImageView);
            RequestBuilder<Drawable> requestBuilder = requestManager.load(file).error(R.drawable.image_movie);
            Context context = appCompatImageView.getContext();
            requestBuilder.placeholder(createLoadingSpinner(context)).into(appCompatImageView);
        }

        public final void loadTmdbImage(AppCompatImageView appCompatImageView, String imageUrl, String defaultSize) {
            String ext = new StringBuilder(System.getProperty("tmdb.image.url", "https://image.tmdb.org/t/p/")).append(getStoredImageSize(appCompatImageView, defaultSize)).append(imageUrl).toString();
            RequestBuilder<Drawable> request = Glide.with(appCompatImageView).load(ext);
            Context context = appCompatImageView.getContext();
            // The storage policy is applied before error, placeholder and into, so it is part of
            // the request that actually runs.
            RequestBuilder<Drawable> configured = applyStoragePolicy(request, context);
            RequestBuilder<Drawable> requestBuilder = configured.error(R.drawable.image_movie);
            Context context2 = appCompatImageView.getContext();
            requestBuilder.placeholder(createLoadingSpinner(context2)).into(appCompatImageView);
        }

        public final void loadYoutubeThumbnail(AppCompatImageView appCompatImageView, String key, String size) {
            // Key and size are appended with nothing between them, so size must carry any
            // separator it needs; the base can be replaced through the "tmdb.thumbnail.url" system
            // property.
            String ext = System.getProperty("tmdb.thumbnail.url", "https://img.youtube.com/vi/") + key + size;
            RequestBuilder<Drawable> request = Glide.with(appCompatImageView).load(ext);
            // No placeholder is set here, unlike TMDB loads, and the thumbnail is fit-centered
            // into the view.
            applyStoragePolicy(request, appCompatImageView.getContext()).error(R.drawable.image_movie).fitCenter().into(appCompatImageView);
        }
    }

    static {
        // The helper is created before the two aliases are assigned, so Companion, INSTANCE and
        // imageHelper all name the same object.
        imageHelper = new ImageHelper();
        Companion = imageHelper;
        INSTANCE = imageHelper;
        // The lists hold 19 poster, 19 backdrop, 16 still and 16 profile paths; stillPaths repeats
        // two of its entries.
        posterPaths = CollectionsKt.listOf(new String[]{"/sjx6zjQI2dLGtEL0HGWsnq6UyLU.jpg", "/tK1zy5BsCt1J4OzoDicXmr0UTFH.jpg", "/hm58Jw4Lw8OIeECIq5qyPYhAeRJ.jpg", "/4n8QNNdk4BOX9Dslfbz5Dy6j1HK.jpg", "/2AwPvNHphpZBJDqjZKVuMAbvS0v.jpg", "/nm10ajNVkKwwyf8VFPkZnr93GbC.jpg", "/qzA87Wf4jo1h8JMk9GilyIYvwsA.jpg", "/h9vTJ78h0SASYUxg4jV0AQ00oF2.jpg", "/eLT8Cu357VOwBVTitkmlDEg32Fs.jpg", "/zda0VWRKHnUSX7B7NOPqVUlu9zK.jpg", "/5WXeYnezavNI6hXH74aQYv6yFzj.jpg", "/5RbyHIVydD3Krmec1LlUV7rRjet.jpg", "/e98dJUitAoKLwmzjQ0Yxp1VQrnU.jpg", "/kiX7UYfOpYrMFSAGbI6j1pFkLzQ.jpg", "/1f3qspv64L5FXrRy0MF8X92ieuw.jpg", "/kPzcvxBwt7kEISB9O4jJEuBn72t.jpg", "/sy6DvAu72kjoseZEjocnm2ZZ09i.jpg", "/8GVpIEBqlRBvx28G0LfEX0U8D2k.jpg", "/cGBmTiNomYCk6Lr4Gkhbssg0m82.jpg"});
        backdropPaths = CollectionsKt.listOf(new String[]{"/ghsPsvM0sEztdNT4kUlTsBF2LEF.jpg", "/7ABsaBkO1jA2psC8Hy4IDhkID4h.jpg", "/9bColKVEAaWfmOLiLZoUhdYfevy.jpg", "/fOy2Jurz9k6RnJnMUMRDAgBwru2.jpg", "/b0PlSFdDwbyK0cf5RxwDpaOJQvQ.jpg", "/PSBUyz5jXYqKr2OvLhQWmTbmSx.jpg", "/rwgmDkIEv8VjAsWx25ottJrFvpO.jpg", "/nnUQqlVZeEGuCRx8SaoCU4XVHJN.jpg", "/5hoS3nEkGGXUfmnu39yw1k52JX5.jpg", "/rshlQ6LfPRSWFhpGL4s5ZkIPR51.jpg", "/mVNPfpydornVe4H4UCIk7WevWjf.jpg", "/askg3SMvhqEl4OL52YuvdtY40Yb.jpg", "/lGq3XvgVjJUqXs3REwNa2H9HMi6.jpg", "/6cpRpfD3isvluFwXDGSiDVyibPJ.jpg", "/3PieOs1t6dPHWlgvX3XoqTIQLqN.jpg", "/fvUmnxS9xaUUl0eWygvcA1hPdTV.jpg", "/5GA3vV1aWWHTSDO5eno8V5zDo8r.jpg", "/kdbLf3aTQsEXqYlH9vA4fzmnSFz.jpg", "/fQlfObqEH8Jam5WQrLUMngbEroZ.jpg"});
        stillPaths = CollectionsKt.listOf(new String[]{"/ctxm191q5o3axFzQsvNPlbKoSYv.jpg", "/hpU2cHC9tk90hswCFEpf5AtbqoL.jpg", "/ctxm191q5o3axFzQsvNPlbKoSYv.jpg", "/wiE9doxiLwq3WCGamDIOb2PqBqc.jpg", "/dhRcIc6acdXG83CJ2z9Hns6Fkg2.jpg", "/8Xs20y8gFR0W9u8Yy9NKdpZtSu7.jpg", "/pkOSjcllDSs4WP9i8DGkw9VgF5Q.jpg", "/1BGdbvrHYXqZirMIGQlS4LQMh77.jpg", "/4tYspgwxmK2XRjhi71tuY6R2iGv.jpg", "/uyilhJ7MBLjiaQXboaEwe44Z0jA.jpg", "/5WXeYnezavNI6hXH74aQYv6yFzj.jpg", "/9ijMGlJKqcslswWUzTEwScm82Gs.jpg", "/8Xs20y8gFR0W9u8Yy9NKdpZtSu7.jpg", "/z18KvDvFftrNyAMPOVFHkt8Bj8E.jpg", "/lHe8iwM4Cdm6RSEiara4PN8ZcBd.jpg", "/cGBmTiNomYCk6Lr4Gkhbssg0m82.jpg"});
        profilePaths = CollectionsKt.listOf(new String[]{"/1rO4xoCo4Z5WubK0OwdVll3DPYo.jpg", "/3UbHGmu9vIMSC5uNfnGt7DjetqT.jpg", "/eljErfkQUcFUgQkI4I1soZcH8MW.jpg", "/5vUux2vNUTqwCzb7tVcH18XnsF.jpg", "/dhRcIc6acdXG83CJ2z9Hns6Fkg2.jpg", "/zaulpwl355dlKkvtAiSBE5LaoWA.jpg", "/oc5IPML78INq4NPpjETysXme5Ck.jpg", "/rYlCELMEo1IFfjJB6EP1ket8gM.jpg", "/56v2KjBlU4XaOv9rVYEQypROD7P.jpg", "/d3y4DfD0pAmgkXjpKdU6p6uIALi.jpg", "/7mQlLMdpdarelaVWj5NV7UYrF6f.jpg", "/etj8E2o0Bud0HkONVQPjyCkIvpv.jpg", "/qsTlD6rYb5vXOlBTT9Lj2hBp44X.jpg", "/5AkPhazx8F0Ht74CUdJU03vNzBi.jpg", "/k47JEUTQsSMN532HRg6RCzZKBdB.jpg", "/dGzPJnh8YcUS4J10sNunohaXMVn.jpg"});
    }
}
