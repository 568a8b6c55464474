package network

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The OkHttp client both Retrofit services share: ApiKeyInterceptor adds api_key and language to
 * every request, and ApiLogger prints requests and responses.
 */
class NetworkClient {
    companion object {
        fun create(context: Context): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(ApiKeyInterceptor(context))
            .addInterceptor(HttpLoggingInterceptor(ApiLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()
    }
}
