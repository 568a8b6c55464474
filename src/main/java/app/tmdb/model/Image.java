/*
 * Holds a picture url with a height, a width and a mutable zoomInOut flag, compared as a value.
 * The three-argument constructor leaves the flag false and does not check url; the url-only one
 * requires a non-null url, sets both sizes to 0 and the flag to true.
 */
package app.tmdb.model;

import app.hash.ObjectHash;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Image implements Serializable {

    public final String url;
    public final float height;
    public final float width;
    /**
     * Not final, yet read by equals and hashCode, so changing it changes both; an Image should not
     * be changed while it is held in a hashed set or map.
     */
    public boolean zoomInOut;

    public Image(String url, float height, float width) {
        this.url = url;
        this.height = height;
        this.width = width;
        this.zoomInOut = false;
    }

    @Override
    public final int hashCode() {
        return (this.zoomInOut ? 1 : 0) + (ObjectHash.hashFloat(this.width, (ObjectHash.hashFloat(this.height, ((this.url == null ? 0 : this.url.hashCode()) * 31), 31)), 31));
    }

    @Override
    public final String toString() {
        return "Image(url=" + this.url + ", height=" + this.height + ", width=" + this.width + ", zoomInOut=" + this.zoomInOut + ")";
    }

    public Image(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.height = 0f;
        this.width = 0f;
        this.zoomInOut = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Image)) {
            return false;
        } else {
            Image image = (Image) other;
            if (!Intrinsics.areEqual(this.url, image.url)) {
                return false;
            } else if (Float.compare(this.height, image.height) != 0) {
                return false;
            } else if (Float.compare(this.width, image.width) != 0) {
                return false;
            } else if (!(this.zoomInOut == image.zoomInOut)) {
                return false;
            } else {
                return true;
            }
        }
    }

}
