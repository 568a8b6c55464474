/*
 * Zero-argument callback that closes the activity hosting the given profile fragment when invoked,
 * returning Unit so it can be passed wherever a Kotlin () -> Unit is expected.
 */
package profile;

import android.app.Activity;

import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final ProfileFragment fragment;

    public FinishActivityAction(ProfileFragment profileFragment) {
        super(0);
        this.fragment = profileFragment;
    }

    @Override
    public Unit invoke() {
        Activity activity = this.fragment.getActivity();
        // getActivity() returns null once the fragment is detached, and then nothing is closed.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
