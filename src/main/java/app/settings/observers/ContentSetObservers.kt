/*
 * Mirrors content-settings events from the fragment's view model onto its views, using the same
 * launch, lifecycle-gated collection and dispatch chain as the appearance screen. The handler sets
 * the adult-content and notification switches, and for a language event it fills the detail
 * dialog's arguments and fades in the language label.
 */
package app.settings.observers

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.whenStarted
import app.model.DetailKind
import app.settings.SettingsViewModel
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.ContentFragment
import kotlinx.coroutines.flow.collectLatest

class ContentSetObservers(
    private val fragment: ContentFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // The fragment launches this as a coroutine block: `new ContentSetObservers(this, null)`.
    constructor(fragment: ContentFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * Ignores the supplied scope and runs the lifecycle-gated collection in the caller's
     * coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val stateCollector = ContentStateCollector(fragment)
        // invoke does not return until this block finishes, which happens only when the collection
        // ends or the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            stateCollector()
        }
    }

    private class ContentStateCollector(
        private val fragment: ContentFragment
    ) {

        suspend operator fun invoke() {
            val eventHandler = ContentEventHandler(fragment)
            // The handler reference does not suspend, so events are handled one after another
            // without being cut off partway.
            fragment.viewModel.events.collectLatest(
                action = eventHandler::invoke
            )
        }

        private class ContentEventHandler(
            private val fragment: ContentFragment
        ) {
            operator fun invoke(settingsEvent: SettingsViewModel.SettingsEvent) {
                // Only three event types are handled here, and every other event on this shared
                // stream is ignored.
                when (settingsEvent) {
                    is SettingsViewModel.SettingsEvent.AdultContentEnable -> {
                        fragment.binding!!.primarySwitch.isChecked = settingsEvent.data
                    }

                    // The notification switch is the second one (settings_switch_notification).
                    is SettingsViewModel.SettingsEvent.NotificationEnable -> {
                        fragment.binding!!.secondarySwitch.isChecked = settingsEvent.data
                    }

                    is SettingsViewModel.SettingsEvent.Language -> {
                        val language = settingsEvent.data
                        fragment.apply {
                            // Current value and the selectable choices for the detail dialog
                            val bundle = Bundle()
                            bundle.putSerializable("extra_language", language)
                            bundle.putSerializable("extra_dialog", DetailKind.LANGUAGE)
                            // Unlike the general screen's fixed codes, the choices here are
                            // localized display strings read through getString, so they follow the
                            // app's current locale.
                            bundle.putSerializable(
                                "extra_information",
                                Triple(
                                    getString(R.string.pt_br),
                                    getString(R.string.en_us),
                                    getString(R.string.es_es)
                                )
                            )
                            detailDialog.arguments = bundle
                            binding!!.settingsSwitchLanguage.startAnimation(
                                AnimationUtils.loadAnimation(
                                    binding!!.settingsSwitchLanguage.context,
                                    R.anim.anim_fade_in
                                )
                            )
                            binding!!.settingsSwitchLanguage.visibility = View.VISIBLE
                            // The label shows the event value as it is, without the code-to-label
                            // mapping the other screens use.
                            binding!!.settingsSwitchLanguage.text = language
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
