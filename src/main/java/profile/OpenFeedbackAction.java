/*
 * Zero-argument callback that opens ProfileActivity on the feedback screen: invoke() builds an
 * explicit intent from the fragment's activity, puts MenuItem2.FEEDBACK under extra_screen_name,
 * and starts it.
 */
package profile;

import android.app.Activity;
import android.content.Intent;

import app.model.MenuItem2;

import com.torletix.tmdb.feature.presentation.activity.ProfileActivity;
import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenFeedbackAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final ProfileFragment fragment;

    public OpenFeedbackAction(ProfileFragment profileFragment) {
        super(0);
        this.fragment = profileFragment;
    }

    @Override
    public Unit invoke() {
        Activity activity = this.fragment.getActivity();
        MenuItem2 menuItem2 = MenuItem2.FEEDBACK;
        Intent intent = new Intent(activity, ProfileActivity.class);
        ProfileActivity.ScreenResolver screenResolver = ProfileActivity.companion;
        // The about, gallery, settings and update actions use this same key; only the MenuItem2
        // value differs.
        intent.putExtra("extra_screen_name", menuItem2);
        // If the fragment has no activity, the intent is built but never started.
        if (activity != null) {
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
