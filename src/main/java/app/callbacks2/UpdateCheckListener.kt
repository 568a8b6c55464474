package app.callbacks2

import android.widget.Toast
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.torletix.tmdb.feature.presentation.fragment.information.UpdateFragment

/**
 * The update screen's "check for update" answer (CallbackDispatcher.onSuccess, on the real
 * AppUpdateInfo): starts the flexible (0) or immediate (1) flow the update allows, or says that
 * there is none.
 */
class UpdateCheckListener(val target: Any) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(result: AppUpdateInfo) {
        val fragment = target as UpdateFragment
        // At most one flow below starts; immediate is preferred when both option checks pass.
        val available = result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        val immediateAllowed = result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
        val flexibleAllowed = result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        if (available && immediateAllowed) {
            fragment.repository.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, fragment.requireActivity(), 54321)
        } else if (available && flexibleAllowed) {
            fragment.repository.startUpdateFlowForResult(result, AppUpdateType.FLEXIBLE, fragment.requireActivity(), 12345)
        }
        // True only when neither flow above started; this is the negation of both start
        // conditions, so the toast never shows alongside a flow.
        if ((!available || !flexibleAllowed) && (!available || !immediateAllowed)) {
            Toast.makeText(fragment.activity, "No update available", Toast.LENGTH_LONG).show()
        }
    }
}
