/*
 * OkHttp interceptor that adds an api_key query parameter to every request and, unless a language
 * check yields the string "null", a language parameter as well. The language comes from the
 * "language_api" shared preference when it is non-empty, and otherwise from the app's language
 * string resource. Requests whose last path segment is reviews, images or videos use a different
 * resource for that check. The request is then sent on with only its URL changed.
 */
package network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torletix.tmdb.R;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
    public final Context context;

    public ApiKeyInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public final Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl.Builder HttpBuilder = original.url().newBuilder();

        /*
         * Api key is set
         * */
        HttpBuilder.addQueryParameter("api_key", System.getProperty("tmdb.api.key", "YOUR_TMDB_API_KEY"));


        /*
         * Language is set
         * */
        String lang = (lastPathSegment(original.url().toString()).equals("reviews") ||
                lastPathSegment(original.url().toString()).equals("images") ||
                lastPathSegment(original.url().toString()).equals("videos")) ? context.getString(R.string.nothing) : context.getString(R.string.language);
        // The chosen resource string decides whether a language is sent at all. For
        // "/3/movie/5/reviews?page=1" the last segment is "reviews", so R.string.nothing decides,
        // and a value of "null" skips the parameter.
        if (!lang.equals("null")){
            String loadLanguage = context.getSharedPreferences("com.torletix.tmdb", Context.MODE_PRIVATE).getString("language_api", "");
            String currentLanguage = context.getString(R.string.language);

            // A missing or empty preference falls back to the current language resource.
            if(loadLanguage != null && !loadLanguage.equals("")){
                HttpBuilder.addQueryParameter("language", loadLanguage);
            }else{
                HttpBuilder.addQueryParameter("language", currentLanguage);
            }
        }

        /*
         * Request is built with the new url
         * */
        Request.Builder request = original.newBuilder()
                .url(HttpBuilder.build());


        // The rebuilt request keeps the original method, headers and body; only the URL differs.
        return chain.proceed(request.build());
    }

    /*
     * Last path segment of the url, without the query part
     * */
    private static String lastPathSegment(String url) {
        // For "/3/movie/5/videos?page=1" the text after the last slash is "videos?page=1", and
        // cutting at '?' gives "videos". A URL with no slash keeps its whole trimmed text.
        String segment = url.trim();
        segment = segment.substring(segment.lastIndexOf('/') + 1);
        int queryStart = segment.indexOf('?');
        return queryStart >= 0 ? segment.substring(0, queryStart) : segment;
    }
}
