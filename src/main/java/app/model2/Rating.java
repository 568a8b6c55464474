/*
 * Wraps a single float rating and, through toValue, converts it to a RatingDto holding the boxed
 * value. Equality uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, in line with
 * the bit-based hash.
 */
package app.model2;

import java.io.Serializable;

import dto.RatingDto;

import kotlin.jvm.internal.Intrinsics;

public final class Rating
        implements Serializable
{

    public final float value;

    public Rating(float value)
    {
        this.value = value;
    }

    public final RatingDto toValue()
    {
        return new RatingDto(Float.valueOf(value));
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rating)) {
            return false;
        }
        Rating that = (Rating) other;
        if (Float.compare(value, that.value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return Float.floatToIntBits(value);
    }

    @Override
    public String toString()
    {
        return "Rating(value=" + value + ')';
    }
}
