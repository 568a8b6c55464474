/*
 * Holds a media item's favorite, wishlist and rating state, where the rating arrives as an untyped
 * value. The constructor reads that value twice through a Gson JSON round trip. The first pass
 * fills the numeric rating and the second fills the rated flag.
 */
package app.model2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MediaStates
        implements Serializable
{

    public final int id;
    public final boolean favorite;
    public final boolean wishlist;
    public final Object ratingAsAny;
    public final float ratingValue;
    public final boolean isRated;


    public MediaStates(int id, boolean favorite, boolean wishlist, Object ratingAsAny)
    {
        Intrinsics.checkNotNullParameter(ratingAsAny, "ratingAsAny");

        this.id = id;
        this.favorite = favorite;
        this.wishlist = wishlist;
        this.ratingAsAny = ratingAsAny;

        // ratingAsAny holds either a rating object or a boolean
        boolean isNumber;
        float rating;
        // A map holding value 7.5 serializes to {"value":7.5} and parses as Rating, giving 7.5. A
        // boolean serializes to true or false, so the Rating parse throws and the rating falls
        // back to 0.
        try {
            final Gson gson = new GsonBuilder().create();
            final String json = gson.toJson(ratingAsAny);
            final Rating value = (Rating) gson.fromJson(json, Rating.class);
            rating = value.value;
        } catch (Exception e) {
            // If this boolean parse also fails, its exception escapes the constructor, so a value
            // of neither shape cannot be built.
            final Gson gson = new GsonBuilder().create();
            final String json = gson.toJson(ratingAsAny);
            final Boolean value = (Boolean) gson.fromJson(json, Boolean.class);
            rating = 0;
        }
        this.ratingValue = rating;

        // Any successful Rating parse marks the item as rated. A boolean is taken as the flag
        // itself, so false gives unrated, while true gives rated with a rating value of 0.
        try {
            final Gson gson = new GsonBuilder().create();
            final String json = gson.toJson(ratingAsAny);
            final Rating value = (Rating) gson.fromJson(json, Rating.class);
            isNumber = true;
        } catch (Exception e) {
            final Gson gson = new GsonBuilder().create();
            final String json = gson.toJson(ratingAsAny);
            final Boolean value = (Boolean) gson.fromJson(json, Boolean.class);
            isNumber = value;
        }
        this.isRated = isNumber;
    }


    /**
     * Only ratingAsAny takes part here, since ratingValue and isRated are derived from it.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaStates)) {
            return false;
        }
        MediaStates that = (MediaStates) other;
        if (id != that.id) {
            return false;
        }
        if (favorite != that.favorite) {
            return false;
        }
        if (wishlist != that.wishlist) {
            return false;
        }
        if (!Intrinsics.areEqual(ratingAsAny, that.ratingAsAny)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return ((((id * 31 + (favorite ? 1 : 0)) * 31 + (wishlist ? 1 : 0)) * 31) + ratingAsAny.hashCode());
    }

    @Override
    public String toString()
    {
        return "States(id=" + id + ", favorite=" + favorite + ", wishlist=" + wishlist + ", ratingAsAny="
                + ratingAsAny + ')';
    }
}
