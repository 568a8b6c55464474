/*
 * Zero-argument callback that opens a fixed terms-of-use web page in a custom tab through
 * CustomTabsHelper, using the fragment's context.
 */
package profile;

import android.content.Context;

import app.ui2.CustomTabsHelper;

import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenTermsAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final ProfileFragment fragment;

    public OpenTermsAction(ProfileFragment profileFragment) {
        super(0);
        this.fragment = profileFragment;
    }

    @Override
    public Unit invoke() {
        Context context = this.fragment.getContext();
        // getContext() returns null once the fragment is detached, and then no tab is opened.
        if (context != null) {
            CustomTabsHelper.openCustomTab(context, "https://www.themoviedb.org/documentation/api/terms-of-use");
        }
        return Unit.INSTANCE;
    }
}
