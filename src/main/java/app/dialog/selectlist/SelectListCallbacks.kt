/*
 * Reacts to the result of the sign-in web view and to the loading flag for
 * SelectListDialogFragment. Code 1234 passes the returned token to the auth view model to open a
 * session, and 4321 dismisses the dialog.
 */
package app.dialog.selectlist

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.ui.ActivityProfileBinding

class SelectListCallbacks(private val fragment: SelectListDialogFragment) : ActivityResultCallback<ActivityResult>, Observer<Boolean> {
    // Custom result codes returned by the web view sign-in
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            1234 -> {
                val token = result.data?.getStringExtra("token") as String
                fragment.selectListViewModel.getV4Session(token)
            }
            4321 -> fragment.dialog?.dismiss()
        }
    }

    override fun onChanged(value: Boolean) {
        // Requires the fragment's view to exist, because the binding is cleared in onDestroyView.
        val view = (fragment.binding!!.pager as ActivityProfileBinding).root
        view.visibility = if (value) View.VISIBLE else View.GONE
    }
}
