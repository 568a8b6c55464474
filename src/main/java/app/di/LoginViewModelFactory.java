/*
 * Koin view-model definition lambda that builds a SettingsViewModel over a new AppPreferences
 * created from the Android context.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.settings.SettingsViewModel;
import app.prefs.AppPreferences;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoginViewModelFactory extends Lambda implements Function2 {
    public static final LoginViewModelFactory instance = new LoginViewModelFactory();

    public LoginViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Null arguments fail here.
        Intrinsics.checkParameterIsNotNull(viewModel, "$this$viewModel");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // androidContext reads the Context registered when Koin was started and throws if none
        // was; each call makes its own AppPreferences rather than sharing one.
        return new SettingsViewModel(new AppPreferences(ModuleExtKt.androidContext(viewModel)));
    }
}
