package app.settings.observers

import android.widget.CompoundButton
import android.widget.TextView

/**
 * SettingsBinding types its two switches as TextView (one binding class serves several layouts);
 * on the settings screens they are SwitchMaterials, so the observers set their checked state here.
 */
var TextView.isChecked: Boolean
    get() = (this as CompoundButton).isChecked
    set(value) {
        (this as CompoundButton).isChecked = value
    }
