/*
 * No-argument callback that calls navigateUp on the appearance fragment's NavController and
 * returns Unit, moving one step back in navigation; it reloads no data.
 */
package app.settings.observers;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.AppearanceFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AppearanceRefreshAction extends Lambda implements Function0 {
    public final AppearanceFragment fragment;

    public AppearanceRefreshAction(AppearanceFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getNavController().navigateUp();
        return Unit.INSTANCE;
    }
}
