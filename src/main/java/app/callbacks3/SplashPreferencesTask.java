/*
 * Writes the app's default settings for the splash screen, in the shape of a Kotlin coroutine
 * body. Both invoke entry points build a fresh instance and run its body at once, without
 * suspending. The body saves the region and API language from string resources, the image size
 * "w780", and a shared helper's value for every toggle-style setting. Each run writes the full set
 * of keys again.
 */
package app.callbacks3;

import android.content.Context;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.SplashActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;

import app.ui2.JsonExtensions;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.activity.SplashActivity$createPreferences$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SplashPreferencesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity splashActivity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        SplashPreferencesTask splashPreferencesTask = new SplashPreferencesTask(this.splashActivity, completion);
        Unit unit = Unit.INSTANCE;
        splashPreferencesTask.invokeSuspend(unit);
        return unit;
    }

    /**
     * Writes the defaults at once, on the calling thread.
     */
    public static Object invoke(SplashActivity splashActivity) {
        // With a null continuation there is no coroutine to resume, so this suits callers that
        // only need the values written before they go on.
        return new SplashPreferencesTask(splashActivity, null).invokeSuspend(Unit.INSTANCE);
    }

    public SplashPreferencesTask(SplashActivity splashActivity, Continuation<? super SplashPreferencesTask> continuation) {
        super(2, (Continuation) continuation);
        this.splashActivity = splashActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Called by the coroutine machinery to get a fresh instance per launch, so no state
        // carries over between runs.
        return (Continuation<Unit>) (Continuation) new SplashPreferencesTask(this.splashActivity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure, so nothing is written after an error.
        ResultKt.throwOnFailure(result);
        AppPreferences preferenceManager = new AppPreferences(this.splashActivity);
        Context context = this.splashActivity;
        // Taken from resources, so the stored value follows whichever string resource set the
        // current configuration picks.
        String string = context.getString(R.string.region);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.region)");
        // The value comes first and the key second in each save call.
        preferenceManager.save(string, "language_app");
        // Every toggle key below stores the same value produced by this helper.
        JsonExtensions.BooleanJsonExtensions booleanExt = JsonExtensions.helper;
        preferenceManager.save(booleanExt.toJson2(), "ask_until_exit");
        preferenceManager.save(booleanExt.toJson2(), "report");
        // A plain string value, unlike the toggles, which go through the helper.
        preferenceManager.save("w780", "image");
        preferenceManager.save(booleanExt.toJson2(), "dark_mode");
        preferenceManager.save(booleanExt.toJson2(), "storage");
        String string2 = context.getString(R.string.language);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.language)");
        preferenceManager.save(string2, "language_api");
        preferenceManager.save(booleanExt.toJson2(), "adult_content");
        preferenceManager.save(booleanExt.toJson2(), "notification");
        return Unit.INSTANCE;
    }
}
