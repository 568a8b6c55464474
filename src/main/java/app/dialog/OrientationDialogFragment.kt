package app.dialog

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A dialog that forces the activity's orientation while it shows: keepOrientation, called before
 * forcing one, remembers the activity's own, which is given back when the dialog's view goes,
 * except across a configuration change.
 */
open class OrientationDialogFragment : DialogFragment() {
    private var previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    protected fun keepOrientation(savedInstanceState: Bundle?) {
        previousOrientation = savedInstanceState?.getInt("previous_orientation")
            ?: activity?.requestedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (activity?.isChangingConfigurations != true) {
            activity?.requestedOrientation = previousOrientation
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("previous_orientation", previousOrientation)
    }
}
