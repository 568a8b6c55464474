/*
 * Zero-argument callback that opens ListActivity for the rated account list: invoke() builds an
 * explicit intent from the fragment's activity, puts AccountList.RATED under extra_list_type, and
 * starts it.
 */
package profile;

import android.app.Activity;
import android.content.Intent;

import app.model.AccountList;

import com.torletix.tmdb.feature.presentation.activity.ListActivity;
import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRatedAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final ProfileFragment fragment;

    public OpenRatedAction(ProfileFragment profileFragment) {
        super(0);
        this.fragment = profileFragment;
    }

    @Override
    public Unit invoke() {
        Activity activity = this.fragment.getActivity();
        AccountList accountList = AccountList.RATED;
        Intent intent = new Intent(activity, ListActivity.class);
        ListActivity.ListTypeResolver listTypeResolver = ListActivity.companion;
        // Same key as the other list actions in this package; only the AccountList value differs.
        intent.putExtra("extra_list_type", accountList);
        // If the fragment has no activity, the intent is built but never started.
        if (activity != null) {
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
