/*
 * Prepares the appearance screen's SettingsBottomSheet. It calls setSelectedValue with the
 * activity's fragment manager and an empty string, then sets an AppearanceQualityHandler as the
 * sheet's itemClickListener, so a picked item is saved as the image quality.
 */
package app.settings.observers;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.AppearanceFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

import app.dialog.SettingsBottomSheet;

public final class AppearanceSetupAction extends Lambda implements Function0 {
    public final AppearanceFragment fragment;

    public AppearanceSetupAction(AppearanceFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AppearanceFragment fragment = this.fragment;
        int index = AppearanceFragment.DEFAULT_ID;
        fragment.getStateHolder().setSelectedValue(this.fragment.requireActivity().getSupportFragmentManager(), "");
        SettingsBottomSheet bottomSheet = this.fragment.getStateHolder();
        AppearanceQualityHandler handler = new AppearanceQualityHandler(this.fragment);
        Objects.requireNonNull(bottomSheet);
        // Each run builds a new handler and overwrites the sheet's previous listener.
        bottomSheet.itemClickListener = handler;
        return Unit.INSTANCE;
    }
}
