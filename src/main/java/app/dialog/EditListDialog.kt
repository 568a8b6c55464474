/*
 * Shows a bottom sheet that edits a name, a description and a public flag, prefilled from the
 * fragment arguments. onCreateView inflates dialog_edit_list and resolves each required child into
 * a DetailsMediaBinding. Every later method reads the views through binding!!, so they only work
 * between onCreateView and onDestroyView. onViewCreated installs the insets listener on API 30+, a
 * debounced save click handler and text watchers that refresh the length counters, and then loads
 * the initial values. onStart lets the window hand insets to the app, or on older releases resize
 * for the keyboard, and onDestroyView undoes the listener and drops the binding.
 */
package app.dialog

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.ui.DetailsMediaBinding
import app.ui2.DebouncedClickListener
import androidx.viewbinding.ViewBindings as ViewLookup
import collect.dto.CollectEditDto
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torletix.tmdb.R

class EditListDialog : BottomSheetDialogFragment() {

    /**
     * Holds the views only from onCreateView until onDestroyView; the other methods dereference it
     * with !!, so calling them outside that span throws.
     */
    @JvmField var binding: DetailsMediaBinding? = null
    var onSaved: ((CollectEditDto) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_edit_list, container, false)
        // Each required child is looked up in turn; id keeps the last one for the error message
        var id = R.id.dialog_scroll_indicator
        val scrollIndicator = ViewLookup.findChildViewById<View>(view, R.id.dialog_scroll_indicator)
        if (scrollIndicator != null) {
            id = R.id.list_apply
            val listApply = ViewLookup.findChildViewById(view, R.id.list_apply) as AppCompatButton?
            if (listApply != null) {
                id = R.id.list_description_input_field
                val descriptionField =
                    ViewLookup.findChildViewById(view, R.id.list_description_input_field) as AppCompatTextView?
                if (descriptionField != null) {
                    id = R.id.list_description_input_layout
                    val descriptionLayout =
                        ViewLookup.findChildViewById(view, R.id.list_description_input_layout) as TextInputLayout?
                    if (descriptionLayout != null) {
                        id = R.id.list_description_input_text
                        val descriptionText =
                            ViewLookup.findChildViewById(view, R.id.list_description_input_text) as TextInputEditText?
                        if (descriptionText != null) {
                            id = R.id.list_name_input_field
                            val nameField =
                                ViewLookup.findChildViewById(view, R.id.list_name_input_field) as AppCompatTextView?
                            if (nameField != null) {
                                id = R.id.list_name_input_layout
                                val nameLayout =
                                    ViewLookup.findChildViewById(view, R.id.list_name_input_layout) as TextInputLayout?
                                if (nameLayout != null) {
                                    id = R.id.list_name_input_text
                                    val nameText =
                                        ViewLookup.findChildViewById(view, R.id.list_name_input_text) as TextInputEditText?
                                    if (nameText != null) {
                                        id = R.id.list_public_switch
                                        val publicSwitch =
                                            ViewLookup.findChildViewById(view, R.id.list_public_switch) as SwitchMaterial?
                                        if (publicSwitch != null) {
                                            // Reached only when all nine children were found; the
                                            // cast assumes the layout root is a NestedScrollView
                                            // and throws ClassCastException otherwise.
                                            val root = view as NestedScrollView
                                            binding = DetailsMediaBinding(
                                                root, scrollIndicator, listApply, descriptionField,
                                                descriptionLayout, descriptionText, nameField, nameLayout,
                                                nameText, publicSwitch
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; because id is set before each lookup, it names
        // the one that failed, so a missing list_name_input_layout throws "Missing required view
        // with ID: " followed by that resource's full name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener that onViewCreated set on the activity's decor view, behind the
        // same API 30 check, so the activity-wide view stops calling into this fragment after its
        // view is gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.decorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        }
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then no window settings
        // are applied.
        if (dialog != null && dialog!!.window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // With decor fitting off, the window lays out behind system bars and the keyboard,
                // which leaves insets to the listener installed in onViewCreated on the same API
                // levels.
                dialog!!.window!!.setDecorFitsSystemWindows(false)
            } else {
                // Older releases instead resize the window when the soft keyboard opens.
                @Suppress("DEPRECATION")
                dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener goes on the activity's decor view rather than on this dialog's own view,
        // and it receives this fragment plus 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val rootView: View = requireActivity().window.decorView
            ViewCompat.setOnApplyWindowInsetsListener(
                rootView,
                EditListInsetsListener(
                    this,
                    16
                )
            )
        }

        // The click goes through DebouncedClickListener before it reaches SaveClickHandler, which
        // is handed this fragment.
        binding!!.group.setOnClickListener(DebouncedClickListener(SaveClickHandler(this)))

        binding!!.title.addTextChangedListener(
            TitleTextWatcher(this)
        )

        (binding!!.trailerRecycler as TextInputEditText).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Each edit recomputes the name counter from the full current text rather than
                // from the start and count delta.
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    updateNameCounter(charSequence.toString())
                }

                override fun afterTextChanged(editable: Editable?) = Unit
            }
        )

        // The watchers are attached before these setText calls, so loading the initial text
        // already fires them. extra_description and extra_name must be Strings, and a missing key
        // makes the cast of null to String throw. extra_public must be an Int, and only 1 checks
        // the switch.
        binding!!.title.setText(
            Editable.Factory.getInstance()
                .newEditable(
                    arguments?.get("extra_description") as String
                )
        )
        (binding!!.trailerRecycler as TextInputEditText).setText(
            Editable.Factory.getInstance()
                .newEditable(
                    arguments?.get("extra_name") as String
                )
        )
        (binding!!.trailersTitle as SwitchMaterial).isChecked = arguments?.get("extra_public") as Int == 1
        // Sets both counters directly from the arguments, so they are right whatever the watchers
        // did during setText.
        updateDescriptionCounter(arguments?.get("extra_description") as String)
        updateNameCounter(arguments?.get("extra_name") as String)
    }

    /**
     * Shows the text length against 150 through dialog_menu_length; for "Weekend picks" the format
     * gets 13 and 150. The length counts UTF-16 chars.
     */
    fun updateDescriptionCounter(text: String) {
        val length: Int = text.length

        binding!!.backdropCount.text = String.format(resources.getString(R.string.dialog_menu_length, length, 150))
    }

    /**
     * Same as the description counter but against 30; an empty name gives 0 and 30.
     */
    fun updateNameCounter(text: String) {
        val length: Int = text.length

        binding!!.posterCount.text = String.format(resources.getString(R.string.dialog_menu_length, length, 30))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
