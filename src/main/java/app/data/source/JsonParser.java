package app.data.source;

import app.eventloop.Intrinsics;

import json.JsonDecoder;

import java.io.Reader;
import java.lang.reflect.Type;

public final class JsonParser {
    public static Object parseJson(Reader jsonString, Type typeOfT, String className) {
        Object value = new JsonDecoder().decode(jsonString, typeOfT);
        // A null decode result is stopped here. className names the failing check.
        Intrinsics.checkNotNull(value, className);
        return value;
    }
}
