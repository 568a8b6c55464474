/*
 * Kotlin zero-argument function for the Update screen's button: invoke asks the fragment's
 * repository for the Play Store update state and hands a successful answer to UpdateCheckListener
 * on the main thread.
 */
package actions;

import app.callbacks2.UpdateCheckListener;

import com.google.android.gms.tasks.TaskExecutors;
import com.torletix.tmdb.feature.presentation.fragment.information.UpdateFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Update screen button: asks the Play Store for an update and answers through UpdateCheckListener. */
public final class UpdateButtonAction extends Lambda<Unit> implements Function0<Unit> {
    public final UpdateFragment fragment;

    public UpdateButtonAction(UpdateFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Only a success listener is attached, so a failed lookup reaches no code here.
        fragment.getRepository().getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateCheckListener(fragment));
        return Unit.INSTANCE;
    }
}
