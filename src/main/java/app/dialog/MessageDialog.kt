/*
 * Shows a title and a description taken from the arguments in a bottom sheet with two debounced
 * actions. onCreateView inflates dialog_message, resolves five required children and builds a
 * DialogSettingBinding from them, or throws with the missing view's resource name. onViewCreated
 * sends clicks on options to ConfirmClickAction and clicks on description3 to CancelClickAction.
 * It also fills description2 from extra_message_title and description1 from
 * extra_message_description. The binding is dropped in onDestroyView.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.DialogSettingBinding
import app.ui2.DebouncedClickListener
import androidx.viewbinding.ViewBindings as ViewLookup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torletix.tmdb.R

class MessageDialog : BottomSheetDialogFragment() {
    var binding: DialogSettingBinding? = null
    var onConfirm: (() -> Unit)? = null

    companion object {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_message, container, false)
        // Each required child is looked up in turn; id keeps the last one for the error message
        var id = R.id.dialog_message_cancel
        val cancelButton = ViewLookup.findChildViewById(view, R.id.dialog_message_cancel) as AppCompatButton?
        if (cancelButton != null) {
            id = R.id.dialog_message_confirm
            val confirmButton = ViewLookup.findChildViewById(view, R.id.dialog_message_confirm) as AppCompatButton?
            if (confirmButton != null) {
                id = R.id.dialog_message_description
                val description =
                    ViewLookup.findChildViewById(view, R.id.dialog_message_description) as AppCompatTextView?
                if (description != null) {
                    id = R.id.dialog_message_indicator
                    val indicator = ViewLookup.findChildViewById<View>(view, R.id.dialog_message_indicator)
                    if (indicator != null) {
                        id = R.id.dialog_message_title
                        val title = ViewLookup.findChildViewById(view, R.id.dialog_message_title) as AppCompatTextView?
                        if (title != null) {
                            // The constructor order (root, cancel, confirm, description,
                            // indicator, title) decides which binding property each view becomes.
                            // The root cast assumes the layout's root is a ConstraintLayout.
                            binding = DialogSettingBinding(
                                view as ConstraintLayout, cancelButton, confirmButton, description,
                                indicator, title
                            )
                            return binding!!.root
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null; a missing dialog_message_indicator, for example,
        // throws with that resource's full name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both actions receive this fragment and run only through the debouncing wrapper.
        binding!!.options.setOnClickListener(DebouncedClickListener(ConfirmClickAction(this)))
        binding!!.description3.setOnClickListener(DebouncedClickListener(CancelClickAction(this)))

        (binding!!.description2 as AppCompatTextView).text = arguments?.get("extra_message_title") as String
        // Both arguments must be Strings, and a missing one makes its cast throw.
        binding!!.description1.text = arguments?.get("extra_message_description") as String
    }
}
