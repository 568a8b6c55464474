/*
 * Applies general-settings events from the fragment's view model to its report and ask-until
 * switches and its language label. A suspend block launched by the fragment waits for the view
 * lifecycle to reach STARTED. A nested collector then collects the event flow and routes each
 * event to a handler that writes into the binding. For language events, the handler also builds
 * the arguments the detail dialog reads.
 */
package app.settings.observers

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.whenStarted
import app.model.DetailKind
import app.settings.SettingsViewModel
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.GeneralFragment
import kotlinx.coroutines.flow.collectLatest

class GeneralSetObservers(private val fragment: GeneralFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // The fragment launches this as a coroutine block: `new GeneralSetObservers(this, null)`.
    constructor(fragment: GeneralFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * Drops the scope argument, so the coroutine that launched this block provides the context for
     * the collection.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val stateCollector = GeneralStateCollector(fragment)
        // Collection starts once the view is STARTED, pauses while it is stopped and is cancelled
        // on destroy, and invoke suspends until then.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            stateCollector()
        }
    }

    private class GeneralStateCollector(
        private val fragment: GeneralFragment
    ) {

        suspend operator fun invoke() {
            val eventHandler = GeneralEventHandler(fragment)
            fragment.viewModel.events.collectLatest(
                action = eventHandler::invoke
            )
        }

        private class GeneralEventHandler(
            private val fragment: GeneralFragment
        ) {

            operator fun invoke(settingsEvent: SettingsViewModel.SettingsEvent) {
                // Only the report, ask-until and language events act here, and the rest fall
                // through to the no-op branch.
                when (settingsEvent) {
                    is SettingsViewModel.SettingsEvent.ReportEnable -> {
                        fragment.binding!!.reportSwitch.isChecked = settingsEvent.data
                    }

                    is SettingsViewModel.SettingsEvent.AskUntilEnable -> {
                        fragment.binding!!.askUntilSwitch.isChecked = settingsEvent.data
                    }

                    is SettingsViewModel.SettingsEvent.Language -> {
                        val language = settingsEvent.data
                        fragment.apply {
                            // Current value and the selectable choices for the detail dialog
                            val bundle = Bundle()
                            // The current code goes into the same bundle as the dialog kind and
                            // the options, so the dialog gets the selection and its choices
                            // together.
                            bundle.putSerializable("extra_language", language)
                            bundle.putSerializable("extra_dialog", DetailKind.LANGUAGE)
                            // The choices are short codes rather than display strings, and the
                            // label below turns them into readable text.
                            bundle.putSerializable("extra_information", Triple("pt", "en", "es"))
                            detailDialog.arguments = bundle
                            binding!!.settingsSwitchLanguage.startAnimation(
                                AnimationUtils.loadAnimation(
                                    binding!!.settingsSwitchLanguage.context,
                                    R.anim.anim_fade_in
                                )
                            )
                            binding!!.settingsSwitchLanguage.visibility = View.VISIBLE
                            // A code such as "en" maps to the en_us string, while an unrecognised
                            // code such as "fr" shows the generic language label instead.
                            binding!!.settingsSwitchLanguage.text = when (language) {
                                "pt" -> getString(R.string.pt_br)
                                "en" -> getString(R.string.en_us)
                                "es" -> getString(R.string.es_es)
                                else -> getString(R.string.language)
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
