/*
 * Builds the Retrofit proxy for TmdbService against the version-3 base URL each time Koin calls
 * this definition. Koin passes invoke the resolving Scope and the call's parameters. The Scope
 * yields the Android Context, which NetworkClient turns into the HTTP client, while Gson and
 * ApiCallAdapterFactory decide how responses are decoded and wrapped. Every call creates new Gson,
 * adapter and client objects.
 */
package app.di;

import adapter.ApiCallAdapterFactory;
import android.content.Context;
import api.tmdb.TmdbService;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import network.NetworkClient;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Koin single definition that builds the Retrofit {@link TmdbService} for the v3 endpoint.
 */
public final class ApiServiceDefinition extends Lambda implements Function2 {

    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        // Arity 2 matches Function2, because invoke receives the Scope and the ParametersHolder.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        NetworkClient.Companion clientFactory = NetworkClient.Companion;
        // androidContext reads the Context registered when Koin was started, and fails if none was
        // registered.
        Context context = ModuleExtKt.androidContext(single);
        Intrinsics.checkNotNullParameter(context, "context");
        Retrofit.Builder builder = new Retrofit.Builder();
        // The system property tmdb.api.url overrides the default base. Retrofit throws if the base
        // URL's path lacks a trailing slash.
        builder.baseUrl(System.getProperty("tmdb.api.url", "https://api.themoviedb.org/3/"));
        Gson parser = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(parser);
        builder.addConverterFactory(converterFactory);
        ApiCallAdapterFactory callAdapterFactory = new ApiCallAdapterFactory();
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.client(clientFactory.create(context));
        // Retrofit builds the interface proxy here. Bad method annotations only surface when a
        // method is first called, because eager validation is not turned on.
        Object service = builder.build().create(TmdbService.class);
        Intrinsics.checkNotNullExpressionValue(service, "Builder()\n              \u2026 .create(Api::class.java)");
        return (TmdbService) service;
    }
}
