package app.callbacks2

import android.widget.Toast
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.torletix.tmdb.feature.presentation.fragment.information.UpdateFragment

/**
 * The update screen's "check for update" answer (CallbackDispatcher.onSuccess, on the real
 * AppUpdateInfo): starts the flexible (0) or immediate (1) flow the update allows, or says that
 * there is none.
 */
class UpdateCheckListener(val target: Any) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(result: AppUpdateInfo) {
        val fragment = target as UpdateFragment
        val info = result
        // At most one flow below starts; immediate is preferred when both option checks pass.
        val available = info.updateAvailability() == 2
        val type1Allowed = info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))
        val type0Allowed = info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))
        if (available && type1Allowed) {
            fragment.repository.startUpdateFlowForResult(info, 1, fragment.requireActivity(), 54321)
        } else if (available && type0Allowed) {
            fragment.repository.startUpdateFlowForResult(info, 0, fragment.requireActivity(), 12345)
        }
        // True only when neither flow above started; this is the negation of both start
        // conditions, so the toast never shows alongside a flow.
        if ((!available || !type0Allowed) && (!available || !type1Allowed)) {
            Toast.makeText(fragment.activity, "No update available", Toast.LENGTH_LONG).show()
        }
    }
}
