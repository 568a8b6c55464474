/*
 * Click handler of the About screen as a Kotlin zero-argument function: invoke looks up the
 * fragment's context and, when there is one, lets CustomTabsHelper open the TMDB API documentation
 * page.
 */
package actions;

import android.content.Context;

import app.ui2.CustomTabsHelper;

import com.torletix.tmdb.feature.presentation.fragment.information.AboutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** About screen, TMDB API notice: opens the TMDB API page in a custom tab. */
public final class AboutApiInfoAction extends Lambda<Unit> implements Function0<Unit> {
    public final AboutFragment fragment;

    public AboutApiInfoAction(AboutFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Context context = fragment.getContext();
        // A detached fragment has no context, so a late click does nothing instead of failing.
        if (context != null) {
            CustomTabsHelper.openCustomTab(context, "https://www.themoviedb.org/documentation/api");
        }
        return Unit.INSTANCE;
    }
}
