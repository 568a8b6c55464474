/*
 * Holds an error reply's message and numeric code, read from the JSON keys status_message and
 * status_code; equality, hashing and the text form all use both fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ApiError
{

    @SerializedName("status_message")
    public final String message;

    @SerializedName("status_code")
    public final int code;

    /**
     * When Gson builds this object through the no-argument constructor, any key missing from the
     * JSON keeps these defaults.
     */
    public ApiError()
    {
        this("Someone is wrong", 400);
    }

    public ApiError(String message, int code)
    {
        Intrinsics.checkNotNullParameter(message, "message");

        this.message = message;
        this.code = code;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiError)) {
            return false;
        }
        ApiError that = (ApiError) other;
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        if (code != that.code) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // For message "a" (hash 97) and code 400 the result is 97 * 31 + 400 = 3407.
        return message.hashCode() * 31 + code;
    }

    @Override
    public String toString()
    {
        return "Error(message=" + message + ", code=" + code + ')';
    }
}
