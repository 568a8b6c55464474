/*
 * Shows three text options in a bottom sheet whose labels depend on the dialog kind in the
 * arguments: ordinal 0 gives image sizes and 1 gives languages. On view creation it wires one
 * debounced handler per row and colors the row matching the current value. The first row's handler
 * reads the arguments' Triple through getInformation, passes its first value to itemClickListener
 * and calls highlightOption, which resets all rows before coloring one. itemClickListener is
 * lateinit and must be assigned before a row is tapped, and the binding-based methods only work
 * while the view exists.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.callbacks2.ExtrasReader
import app.model.DetailKind as Dialog
import app.ui.DialogSettingBinding
import app.ui2.DebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torletix.tmdb.R

class SettingsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView, and read with !! throughout.
     */
    private var binding: DialogSettingBinding? = null
    /**
     * Receives the chosen value; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: (String) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSettingBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the ordinal is kept, so the branches below depend on the enum's declaration order;
        // any other ordinal leaves the layout's own labels.
        val currentDialog = (ExtrasReader.getObject(
            arguments,
            "extra_dialog",
            "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.enums.Dialog"
        ) as Dialog).ordinal
        with(binding!!) {
            when (currentDialog) {
                0 -> {
                    dialogSettingDescription1.apply { text = getString(R.string.setting_image_low) }
                    dialogSettingDescription2.apply { text = getString(R.string.setting_image_medium) }
                    dialogSettingDescription3.apply { text = getString(R.string.setting_image_high) }
                }
                1 -> {
                    dialogSettingDescription1.apply { text = getString(R.string.pt) }
                    dialogSettingDescription2.apply { text = getString(R.string.en) }
                    dialogSettingDescription3.apply { text = getString(R.string.es) }
                }
            }
            // Each row gets the same handler whatever the dialog kind, so the handlers, not this
            // method, decide what a row means.
            dialogSettingDescription1.apply {
                setOnClickListener(DebouncedClickListener(ImageLowSelectAction(this@SettingsBottomSheet)))
            }
            dialogSettingDescription2.apply {
                setOnClickListener(DebouncedClickListener(SaveNameAction(this@SettingsBottomSheet)))
            }
            dialogSettingDescription3.apply {
                setOnClickListener(DebouncedClickListener(SaveDescriptionAction(this@SettingsBottomSheet)))
            }
        }
        // The current value may be an image size key or a language code; both kinds are matched
        // against all three rows below.
        val value = ExtrasReader.getObject(
            arguments,
            "extra_language",
            "null cannot be cast to non-null type kotlin.String"
        ) as String
        // Mark the option matching the current value
        val selected = when (value) {
            "w300", "pt", getString(R.string.pt_br) ->
                binding!!.dialogSettingDescription1
            "w780", "en", getString(R.string.en_us) ->
                binding!!.dialogSettingDescription2
            "w1280", "es", getString(R.string.es_es) ->
                binding!!.dialogSettingDescription3
            else -> return
        }
        // An unmatched value returns early and no row is colored; for example "en" or "w780"
        // colors the second row.
        selected.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
    }

    /**
     * Resets all three rows to the normal color, then colors only the requested one; for 1 the
     * second row ends primary, and an option outside 0 to 2 leaves all three normal.
     */
    fun highlightOption(option: Int) {
        binding!!.dialogSettingDescription1.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.normal
            )
        )
        binding!!.dialogSettingDescription2.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.normal
            )
        )
        binding!!.dialogSettingDescription3.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.normal
            )
        )
        when (option) {
            0 -> binding!!.dialogSettingDescription1
            1 -> binding!!.dialogSettingDescription2
            2 -> binding!!.dialogSettingDescription3
            else -> return
        }.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
    }

    /** The settings screens' name for show(): opens this sheet on the given fragment manager. */
    fun setSelectedValue(manager: androidx.fragment.app.FragmentManager, tag: String) = show(manager, tag)

    /** Closes the sheet after the screen under it was recreated (app language changed). */
    fun refresh() {
        // The isAdded check skips sheets no longer attached, and dismissAllowingStateLoss does not
        // throw when the host's state was already saved.
        if (isAdded) dismissAllowingStateLoss()
    }

    /**
     * Static helpers that read the sheet's arguments or forward to an instance.
     */
    companion object Arguments {
        /** The option handlers' name for [getInformation]. */
        fun fromArguments(bundle: Bundle?): Triple<*, *, *> = getInformation(bundle)

        /** The option handlers' static form of [SettingsBottomSheet.highlightOption]. */
        fun highlightOption(owner: SettingsBottomSheet, option: Int) = owner.highlightOption(option)

        /**
         * The first element is the value the first row reports; the as cast throws if the extra is
         * not a Triple.
         */
        fun getInformation(bundle: Bundle?): Triple<*, *, *> {
            return ExtrasReader.getObject(
                bundle,
                "extra_information",
                "null cannot be cast to non-null type kotlin.Triple<*, *, *>"
            ) as Triple<*, *, *>
        }
    }
}

/** The second choice of the sheet's Triple (SaveNameAction reads it by this name). */
val Triple<*, *, *>.name: Any? get() = second

/** The third choice of the sheet's Triple (SaveDescriptionAction reads it by this name). */
val Triple<*, *, *>.description: Any? get() = third
