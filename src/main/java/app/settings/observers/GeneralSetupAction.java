/*
 * Prepares the general screen's SettingsBottomSheet. It calls setSelectedValue with the activity's
 * fragment manager and an empty string, then sets a GeneralLanguageHandler as the sheet's
 * itemClickListener, so a picked item becomes the app language and the activity is recreated.
 */
package app.settings.observers;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.GeneralFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

import app.dialog.SettingsBottomSheet;

public final class GeneralSetupAction extends Lambda implements Function0 {
    public final GeneralFragment fragment;

    public GeneralSetupAction(GeneralFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        GeneralFragment fragment = this.fragment;
        int settingsReport = GeneralFragment.DEFAULT_INDEX;
        fragment.getState().setSelectedValue(this.fragment.requireActivity().getSupportFragmentManager(), "");
        SettingsBottomSheet bottomSheet = this.fragment.getState();
        GeneralLanguageHandler languageHandler = new GeneralLanguageHandler(this.fragment);
        Objects.requireNonNull(bottomSheet);
        // Each run builds a new handler and overwrites the sheet's previous listener.
        bottomSheet.itemClickListener = languageHandler;
        return Unit.INSTANCE;
    }
}
