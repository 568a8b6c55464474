/*
 * Logger for OkHttp's HttpLoggingInterceptor that writes every message under the API_LOG tag.
 * Messages starting with "{" or "[" are pretty-printed by JsonPrettyPrinter and written in chunks
 * of 1024 characters, which keeps each Log.d call short. If formatting throws JsonSyntaxException,
 * the raw message is logged instead. All other messages are logged unchanged.
 */
package network;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiLogger implements HttpLoggingInterceptor.Logger {

    /**
     * A single shared printer is used; it holds no state between calls.
     */
    public static final JsonPrettyPrinter prettyPrinter = new JsonPrettyPrinter();

    @Override
    public final void log(@NonNull String message) {
        if (message.startsWith("{") | message.startsWith("[")) {
            /*
             * Pretty formatting http request and response log is set
             * */
            try {
                // For a formatted text of 2500 characters, the loop logs 0 to 1023 and 1024 to
                // 2047, and then the else branch logs 2048 to 2499.
                for (int i = 0; i < prettyPrinter.format(message).length(); i += 1024) {
                    int endIndex = i + 1024;
                    if (endIndex < prettyPrinter.format(message).length()) {
                        String substring = prettyPrinter.format(message).substring(i, endIndex);
                        Log.d("API_LOG", substring);
                    } else {
                        String str = prettyPrinter.format(message);
                        String substring2 = str.substring(i, str.length());
                        Log.d("API_LOG", substring2);
                    }
                }
            } catch (JsonSyntaxException e) {
                Log.d("API_LOG", message);
            }

        } else {
            /*
             * Raw http request and response log is set
             * */
            Log.d("API_LOG", message);
        }

    }

    public static final class JsonPrettyPrinter {

        @NonNull
        public final String format(@NonNull String it) {
            // A new pretty-printing Gson is built on each call.
            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            // parse string to get the json element
            String json = it;
            JsonElement jsonElement = null;
            try {
                JsonReader jsonReader = new JsonReader(new StringReader(json));
                // parseReader reads a single top-level JSON value from the start of the text.
                jsonElement = JsonParser.parseReader((JsonReader) jsonReader);

                // Text left after the first value is rejected, so "{}{}" throws and is logged raw.
                // A lone JSON null skips this check.
                if (!jsonElement.isJsonNull() && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }

            } catch (MalformedJsonException e) {
                // Malformed input and bad numbers become JsonSyntaxException, which log catches;
                // read failures become JsonIOException.
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }

            // Serialising the parsed element with the pretty-printing Gson gives the indented
            // text.
            return gson.toJson(jsonElement);
        }
    }

}
