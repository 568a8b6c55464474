/*
 * Holds an item's favorite, watchlist and rated state as read by Gson. toRequestParams turns it
 * into a MediaStates with every null replaced by a default. rated is typed Object, so whatever
 * value the JSON gives for it is passed on unchanged.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import app.model2.MediaStates;

import kotlin.jvm.internal.Intrinsics;

public final class StatesDto {
    @SerializedName("favorite")
    public final Boolean favorite;
    @SerializedName("id")
    public final Integer id;
    @SerializedName("rated")
    public final Object rated;
    @SerializedName("watchlist")
    public final Boolean watchlist;

    /**
     * Gson uses a no-argument constructor when one exists, so fields the JSON leaves out keep
     * these values: id 0 and false for the three flags.
     */
    public StatesDto() {
        Boolean bool = Boolean.FALSE;
        this.id = 0;
        this.favorite = bool;
        this.watchlist = bool;
        this.rated = bool;
    }

    @Override
    public String toString() {
        return new StringBuilder("StatesDto(id=")
                .append(this.id)
                .append(", favorite=")
                .append(this.favorite)
                .append(", watchlist=")
                .append(this.watchlist)
                .append(", rated=")
                .append(this.rated)
                .append(')')
                .toString();
    }

    /**
     * These checks cover explicit JSON nulls that overwrite the constructor defaults. For example,
     * a null favorite becomes false and a null rated becomes Boolean.FALSE, while any non-null
     * rated value goes to MediaStates as is.
     */
    public final MediaStates toRequestParams() {
        Integer num = this.id;
        int unboxInt = num != null ? num.intValue() : 0;
        Boolean bool = this.favorite;
        boolean unboxBoolean = bool != null ? bool.booleanValue() : false;
        Boolean bool2 = this.watchlist;
        boolean unboxBoolean2 = bool2 != null ? bool2.booleanValue() : false;
        Object obj = this.rated;
        if (obj == null) {
            obj = Boolean.FALSE;
        }
        return new MediaStates(unboxInt, unboxBoolean, unboxBoolean2, obj);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatesDto)) return false;
        StatesDto that = (StatesDto) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.favorite, that.favorite)) return false;
        if (!Intrinsics.areEqual(this.watchlist, that.watchlist)) return false;
        return Intrinsics.areEqual(this.rated, that.rated);
    }

    /**
     * Null fields contribute 0, in the same order that equals compares the fields.
     */
    public int hashCode() {
        Integer integer = this.id;
        int hashCode = (integer != null ? integer.hashCode() : 0) * 31;
        Boolean bool = this.favorite;
        int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.watchlist;
        int hashCode3 = (hashCode2 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Object obj = this.rated;
        return hashCode3 + (obj != null ? obj.hashCode() : 0);
    }
}
