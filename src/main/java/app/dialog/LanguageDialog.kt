/*
 * Lists three language codes as rows in a bottom sheet and highlights the row that matches the
 * extra_string argument. onCreateView inflates the binding. onViewCreated colors the rows first,
 * then labels them and gives each row's debounced click its own handler. Matching goes by the
 * argument rather than by the row text, so coloring before labelling gives the same result.
 * itemClickListener is lateinit, and reading it before assignment throws.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.DialogSettingBinding
import app.ui2.DebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torletix.tmdb.R
import app.model.ClickTarget

class LanguageDialog : BottomSheetDialogFragment() {

    /**
     * Cleared in onDestroy, so it stays set after onDestroyView until the fragment itself is
     * destroyed.
     */
    var binding: DialogSettingBinding? = null
    @JvmField val ptBrCode = "pt-BR"
    @JvmField val esEsCode = "es-ES"
    @JvmField val enUsCode = "en-US"
    lateinit var itemClickListener: (ClickTarget, String) -> Unit

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        highlightSelectedLanguage()

        binding!!.run {
            // Row order fixes the pairing: description1 is en-US with PositiveClickHandler,
            // description2 is pt-BR with NegativeClickHandler, and description3 is es-ES with
            // NeutralClickHandler.
            description1.setText(enUsCode)
            description2.setText(ptBrCode)
            description3.setText(esEsCode)

            description1.setOnClickListener(DebouncedClickListener(PositiveClickHandler(this@LanguageDialog)))
            description2.setOnClickListener(DebouncedClickListener(NegativeClickHandler(this@LanguageDialog)))
            description3.setOnClickListener(DebouncedClickListener(NeutralClickHandler(this@LanguageDialog)))
        }
    }

    /**
     * Resolves the color resource against the attached context; requireContext throws if the
     * fragment is detached.
     */
    fun applyTextColor(view: AppCompatTextView, colorResId: Int) {
        val context = requireContext()
        val colorInt = ContextCompat.getColor(
            context,
            colorResId
        )
        view.setTextColor(colorInt)
    }

    /** The rows after the first are plain views in the binding: each is a text view. */
    fun applyTextColor(view: View, colorResId: Int) = applyTextColor(view as AppCompatTextView, colorResId)

    /**
     * Casts to AppCompatTextView, so a row of any other view type throws ClassCastException.
     */
    private fun View.setText(text: String) = (this as AppCompatTextView).setText(text)

    /**
     * Compares extra_string exactly. "pt-BR" makes description2 primary and the other two normal.
     * A code outside the three, such as "fr-FR", changes no colors, and a missing argument makes
     * the String cast throw.
     */
    fun highlightSelectedLanguage() {
        val currentLanguage = arguments?.get("extra_string") as String

        binding!!.run {
            when (currentLanguage) {
                ptBrCode -> {
                    applyTextColor(description2, R.color.primary)
                    applyTextColor(description1, R.color.normal)
                    applyTextColor(description3, R.color.normal)
                }

                esEsCode -> {
                    applyTextColor(description3, R.color.primary)
                    applyTextColor(description1, R.color.normal)
                    applyTextColor(description2, R.color.normal)
                }
                enUsCode -> {
                    applyTextColor(description1, R.color.primary)
                    applyTextColor(description2, R.color.normal)
                    applyTextColor(description3, R.color.normal)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogSettingBinding.inflate(inflater, container)
        return binding!!.root
    }
}
