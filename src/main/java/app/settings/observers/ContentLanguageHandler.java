/*
 * Receives the language picked in the content screen's bottom sheet and saves it through the
 * fragment's SettingsViewModel, passing the fragment's Context along with the value. The save runs
 * as a coroutine in viewModelScope, so invoke returns Unit before it finishes.
 */
package app.settings.observers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.ContentFragment;

import kotlin.jvm.functions.Function1;

import java.util.Objects;


import app.settings.SetLanguageApiAction;
import app.settings.SettingsViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContentLanguageHandler extends Lambda implements Function1 {
    public final ContentFragment fragment;

    public ContentLanguageHandler(ContentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String language = (String) obj;
        Intrinsics.checkNotNullParameter(language, "language");
        ContentFragment fragment = this.fragment;
        int settingsReport = ContentFragment.DEFAULT_INDEX;
        SettingsViewModel viewModel = fragment.getViewModel();
        // The Context is read before the launch, and the coroutine uses this captured reference.
        // requireContext throws IllegalStateException if the fragment is detached at this moment.
        Context context = this.fragment.requireContext();
        Objects.requireNonNull(viewModel);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLanguageApiAction(viewModel, language, context, null));
        return Unit.INSTANCE;
    }
}
