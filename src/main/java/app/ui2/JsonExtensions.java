/*
 * Serializes Boolean.TRUE with a new Gson into the JSON literal true, through one shared helper
 * instance.
 */
package app.ui2;

import com.google.gson.Gson;

public final class JsonExtensions {
    public static final BooleanJsonExtensions helper = new BooleanJsonExtensions();

    public static final class BooleanJsonExtensions {
        public final String toJson2() {
            Boolean bool = Boolean.TRUE;
            String json = new Gson().toJson(bool);
            return json;
        }
    }
}
