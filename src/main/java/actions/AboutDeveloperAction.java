/*
 * Kotlin zero-argument function behind the developer entry of the About screen: invoke takes the
 * fragment's context and, only when it is present, asks CustomTabsHelper to open the developer's
 * Play Store page.
 */
package actions;

import android.content.Context;

import app.ui2.CustomTabsHelper;

import com.torletix.tmdb.feature.presentation.fragment.information.AboutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** About screen, developer name: opens the developer's page on the Play Store in a custom tab. */
public final class AboutDeveloperAction extends Lambda<Unit> implements Function0<Unit> {
    public final AboutFragment fragment;

    public AboutDeveloperAction(AboutFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Context context = fragment.getContext();
        // Without a context, as after detaching, the click is dropped silently.
        if (context != null) {
            CustomTabsHelper.openCustomTab(context, "https://play.google.com/store/apps/developer?id=Torletix");
        }
        return Unit.INSTANCE;
    }
}
