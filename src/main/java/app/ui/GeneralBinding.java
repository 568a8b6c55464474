/*
 * Holds the views of the general settings screen exactly as passed to the constructor; unlike the
 * inflated bindings it looks nothing up and checks nothing for null. askUntilSwitch and
 * settingsSwitchLanguage are second names for askSwitch and languageView, so code using either
 * name reaches the same views.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The views of fragment_preferences_general the general settings screen works with; the fragment
 * looks them up itself.
 */
public final class GeneralBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView closeView;
    public final SwitchMaterial askSwitch;
    public final AppCompatTextView languageView;
    public final SwitchMaterial reportSwitch;
    // The names the general screen's observers read.
    public final SwitchMaterial askUntilSwitch;
    public final AppCompatTextView settingsSwitchLanguage;

    public GeneralBinding(ConstraintLayout root, AppCompatImageView closeView, SwitchMaterial askSwitch, AppCompatTextView languageView, SwitchMaterial reportSwitch) {
        this.root = root;
        this.closeView = closeView;
        this.askSwitch = askSwitch;
        this.languageView = languageView;
        this.reportSwitch = reportSwitch;
        // Same object as askSwitch, not a copy: checking it through either field changes the one
        // switch.
        this.askUntilSwitch = askSwitch;
        this.settingsSwitchLanguage = languageView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
