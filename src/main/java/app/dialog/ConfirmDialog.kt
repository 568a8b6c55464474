package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.ClickTarget
import app.ui2.DebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torletix.tmdb.R

/**
 * Bottom sheet with the actions on one of the user's lists: delete (CLICK_1), clear (CLICK_2) and
 * edit (CLICK_3). The choice goes to onClick, then the sheet closes.
 */
class ConfirmDialog : BottomSheetDialogFragment() {

    @JvmField
    var onClick: ((ClickTarget) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        choose(view, R.id.confirm_delete, ClickTarget.CLICK_1)
        choose(view, R.id.confirm_clean, ClickTarget.CLICK_2)
        choose(view, R.id.confirm_edit, ClickTarget.CLICK_3)
    }

    private fun choose(view: View, id: Int, target: ClickTarget) {
        view.findViewById<View>(id)!!.setOnClickListener(DebouncedClickListener {
            onClick?.invoke(target)
            dismiss()
        })
    }
}
