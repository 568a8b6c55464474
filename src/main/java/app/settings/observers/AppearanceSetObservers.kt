/*
 * Keeps the appearance settings screen in step with events from the fragment's appearance view
 * model. The outer class is the suspend block the fragment launches. It waits for the view
 * lifecycle to reach STARTED, then a nested collector hands each event to a nested handler that
 * writes into the fragment's binding. The handler sets two switches, and for image quality it
 * fills the detail dialog's arguments and fades in a label.
 */
package app.settings.observers

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.whenStarted
import app.model.DetailKind
import app.settings.SettingsViewModel
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.AppearanceFragment
import kotlinx.coroutines.flow.collectLatest

class AppearanceSetObservers(
    private val fragment: AppearanceFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // The fragment launches this as a coroutine block: `new AppearanceSetObservers(this, null)`.
    constructor(fragment: AppearanceFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * Meets the function type by ignoring the supplied scope and calling the no-argument invoke,
     * so the work runs in the coroutine that launched it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val stateCollector = AppearanceStateCollector(fragment)
        // whenStarted runs the block only while the view lifecycle is at least STARTED, suspends
        // it while the view is stopped and cancels it on destroy, so switch and label writes
        // happen while the view exists.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            stateCollector()
        }
    }

    private class AppearanceStateCollector(
        private val fragment: AppearanceFragment
    ) {

        suspend operator fun invoke() {
            val appearanceEventHandler = AppearanceEventHandler(fragment)
            // collectLatest cancels an unfinished action when a newer event arrives, but the
            // handler does not suspend, so each event is handled in full and in order.
            fragment.appearanceViewModel.events.collectLatest(
                action = appearanceEventHandler::invoke
            )
        }

        private class AppearanceEventHandler(
            private val fragment: AppearanceFragment
        ) {

            operator fun invoke(settingsEvent: SettingsViewModel.SettingsEvent) {
                when (settingsEvent) {
                    is SettingsViewModel.SettingsEvent.StorageEnable -> {
                        fragment.binding!!.primarySwitch.isChecked = settingsEvent.data
                    }

                    is SettingsViewModel.SettingsEvent.DarkModeEnable -> {
                        fragment.binding!!.secondarySwitch.isChecked = settingsEvent.data
                    }

                    is SettingsViewModel.SettingsEvent.ImageQuality -> {
                        val language = settingsEvent.data
                        fragment.apply {
                            // Current value and the selectable choices for the detail dialog
                            val bundle = Bundle()
                            // The quality value goes under the extra_language key, the same key
                            // the language screens use, and DetailKind.IMAGE marks this bundle as
                            // the image kind.
                            bundle.putSerializable("extra_language", language)
                            bundle.putSerializable("extra_dialog", DetailKind.IMAGE)
                            bundle.putSerializable("extra_information", Triple("w300", "w780", "w1280"))
                            detailDialog.arguments = bundle
                            binding!!.settingsSwitchImage.startAnimation(
                                AnimationUtils.loadAnimation(
                                    binding!!.settingsSwitchImage.context,
                                    R.anim.anim_fade_in
                                )
                            )
                            binding!!.settingsSwitchImage.visibility = View.VISIBLE
                            // Maps the size code to a label: "w1280" gives the high string, and an
                            // unknown code such as "w500" falls back to the medium label.
                            binding!!.settingsSwitchImage.text = when (language) {
                                "w300" -> getString(R.string.setting_image_low)
                                "w780" -> getString(R.string.setting_image_medium)
                                "w1280" -> getString(R.string.setting_image_high)
                                else -> getString(R.string.setting_image_medium)
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
