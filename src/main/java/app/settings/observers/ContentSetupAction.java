/*
 * Prepares the content screen's SettingsBottomSheet. It calls setSelectedValue with the activity's
 * fragment manager and an empty string, then sets a ContentLanguageHandler as the sheet's
 * itemClickListener, so a picked item is saved as the content language.
 */
package app.settings.observers;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.ContentFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

import app.dialog.SettingsBottomSheet;

public final class ContentSetupAction extends Lambda implements Function0 {
    public final ContentFragment fragment;

    public ContentSetupAction(ContentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ContentFragment fragment = this.fragment;
        int notificationSettings = ContentFragment.DEFAULT_INDEX;
        fragment.getState().setSelectedValue(this.fragment.requireActivity().getSupportFragmentManager(), "");
        SettingsBottomSheet bottomSheet = this.fragment.getState();
        ContentLanguageHandler handler = new ContentLanguageHandler(this.fragment);
        Objects.requireNonNull(bottomSheet);
        // Each run builds a new handler and overwrites the sheet's previous listener.
        bottomSheet.itemClickListener = handler;
        return Unit.INSTANCE;
    }
}
