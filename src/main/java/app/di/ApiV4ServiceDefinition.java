package app.di;

import adapter.ApiCallAdapterFactory;
import android.content.Context;
import api.V4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import network.NetworkClient;

/**
 * Koin single definition that builds the Retrofit {@link V4} for the v4 endpoint.
 */
public final class ApiV4ServiceDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final ApiV4ServiceDefinition INSTANCE = new ApiV4ServiceDefinition();

    public ApiV4ServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bg.a_2 single = (bg.a_2) obj;
        zf.a_2 it = (zf.a_2) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        NetworkClient.Companion clientFactory = NetworkClient.Companion;
        Context context = i6.a_2.b(single);
        Intrinsics.checkNotNullParameter(context, "context");
        dg.y_2.b_2 builder = new dg.y_2.b_2();
        // The trailing slash keeps "4" in the path. Relative endpoint paths resolve against this
        // base, and without the slash that segment would be dropped.
        builder.a("https://api.themoviedb.org/4/");
        h8.i_2 parser = new h8.i_2();
        eg.a_2 converterFactory = new eg.a_2(parser);
        // Each service gets a new parser and converter factory; the setup mirrors
        // ApiServiceDefinition.
        builder.d.add(converterFactory);
        ApiCallAdapterFactory callAdapterFactory = new ApiCallAdapterFactory();
        builder.e.add(callAdapterFactory);
        // The client comes from the same NetworkClient factory that the v3 service uses.
        builder.b = clientFactory.create(context);
        Object service = builder.b().b(V4.class);
        // Fails here if the created service is null, before the cast.
        Intrinsics.checkNotNullExpressionValue(service, "Builder()\n              \u2026  .create(V4::class.java)");
        return (V4) service;
    }
}
