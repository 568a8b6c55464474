/*
 * Runs 500 ms after the app language is picked. It recreates the host activity, then calls refresh
 * on the fragment's SettingsBottomSheet. requireActivity throws IllegalStateException if the
 * fragment was detached during the delay.
 */
package app.settings.observers;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.GeneralFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GeneralRecreateAction extends Lambda implements Function0 {
    public final GeneralFragment fragment;

    public GeneralRecreateAction(GeneralFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.requireActivity().recreate();
        this.fragment.getState().refresh();
        return Unit.INSTANCE;
    }
}
