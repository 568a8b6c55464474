/*
 * Parses JSON with a fresh Gson instance per call; the String overloads wrap the text in a
 * StringReader and end at the Reader version, which rejects a null result using the given message.
 */
package app.data.source;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;

public final class JsonParser {
    public static <T> T parseJson(Reader jsonString, Type typeOfT, String className) {
        T value = new Gson().fromJson(jsonString, typeOfT);
        Intrinsics.checkNotNull(value, className);
        return value;
    }

    public static <T> T parseJson(String json, Type typeOfT, String className) {
        return parseJson(new StringReader(json), typeOfT, className);
    }

    public static <T> T parseJson(String json, Type typeOfT) {
        return parseJson(json, typeOfT, "null cannot be cast to non-null type " + typeOfT.getTypeName());
    }
}
