/*
 * Binds three settings-style layouts through one set of generic fields, and variant tells which
 * one filled them. Variants 0 and 1 are ConstraintLayout screens with a header binding, an icon,
 * text labels and two switches, and variant 2 is a NestedScrollView of text entries. Each
 * constructor fixes its variant and also fills the named fields for its own layout, leaving the
 * others null. getRoot casts root by variant, and getLayout is valid for variants 0 and 1 only.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsBinding implements ViewBinding {
    // Selects which of the three layouts this binding was created for
    public final int variant;
    public final ViewGroup root;
    /**
     * View because it holds a ConstraintLayout in variants 0 and 1 and a text entry in variant 2;
     * header, icon and the two switch fields vary the same way.
     */
    public final View contentView;
    public final Object header;
    public final AppCompatTextView titleText;
    public final View icon;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    /**
     * TextView so it can hold a SwitchMaterial in variants 0 and 1 and a plain text entry in
     * variant 2.
     */
    public final TextView primarySwitch;
    public final AppCompatTextView label3;
    public final TextView secondarySwitch;
    public final AppCompatTextView label4;

    // The discovery hub (variant 2) under its ids' names; null in the other layouts.
    public View discoveryActor;
    public View discoveryCompany;
    public View discoveryFilter;
    public View discoveryMovie;
    public View discoveryMovies;
    public View discoveryNetwork;
    public View discoverySearch;
    public View discoveryTv;
    public View discoveryTvs;

    // fragment_preferences_interface (variant 1): the close icon and the image quality entry.
    public View settingsClose;
    public AppCompatTextView settingsSwitchImage;
    /**
     * Set only by the variant 0 constructor, to the same view as label3.
     */
    public AppCompatTextView settingsSwitchLanguage;

    /**
     * Variant 0 takes two labels before the first switch while variant 1 takes one, which is what
     * tells the two overloads apart.
     */
    public SettingsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ActivityProfileBinding activityProfileBinding, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, SwitchMaterial switchMaterial, AppCompatTextView appCompatTextView4, SwitchMaterial switchMaterial2, AppCompatTextView appCompatTextView5) {
        this.variant = 0;
        this.root = constraintLayout;
        this.contentView = constraintLayout2;
        this.header = activityProfileBinding;
        this.titleText = appCompatTextView;
        this.icon = appCompatImageView;
        this.label1 = appCompatTextView2;
        this.label2 = appCompatTextView3;
        this.primarySwitch = switchMaterial;
        this.label3 = appCompatTextView4;
        this.secondarySwitch = switchMaterial2;
        this.label4 = appCompatTextView5;
        this.settingsSwitchLanguage = appCompatTextView4;
    }

    /**
     * Variant 1: the icon is also stored as settingsClose, and the label after the first switch as
     * settingsSwitchImage.
     */
    public SettingsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ActivityProfileBinding activityProfileBinding, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, SwitchMaterial switchMaterial, AppCompatTextView appCompatTextView3, SwitchMaterial switchMaterial2, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.variant = 1;
        this.root = constraintLayout;
        this.contentView = constraintLayout2;
        this.header = activityProfileBinding;
        this.titleText = appCompatTextView;
        this.icon = appCompatImageView;
        this.label1 = appCompatTextView2;
        this.primarySwitch = switchMaterial;
        this.label2 = appCompatTextView3;
        this.secondarySwitch = switchMaterial2;
        this.label3 = appCompatTextView4;
        this.label4 = appCompatTextView5;
        this.settingsClose = appCompatImageView;
        this.settingsSwitchImage = appCompatTextView3;
    }

    /**
     * Variant 2: all ten entries go into the generic fields in order, and all but the eighth also
     * go into a discovery field; the eighth is kept only in icon.
     */
    public SettingsBinding(NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10) {
        this.variant = 2;
        this.root = nestedScrollView;
        this.titleText = appCompatTextView;
        this.label1 = appCompatTextView2;
        this.label2 = appCompatTextView3;
        this.label3 = appCompatTextView4;
        this.label4 = appCompatTextView5;
        this.contentView = appCompatTextView6;
        this.header = appCompatTextView7;
        this.icon = appCompatTextView8;
        this.primarySwitch = appCompatTextView9;
        this.secondarySwitch = appCompatTextView10;
        this.discoveryActor = appCompatTextView;
        this.discoveryCompany = appCompatTextView2;
        this.discoveryFilter = appCompatTextView3;
        this.discoveryMovie = appCompatTextView4;
        this.discoveryMovies = appCompatTextView5;
        this.discoveryNetwork = appCompatTextView6;
        this.discoverySearch = appCompatTextView7;
        this.discoveryTv = appCompatTextView9;
        this.discoveryTvs = appCompatTextView10;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            default:
                // Variants 0 and 1 share getLayout's ConstraintLayout cast; any other value
                // returns the NestedScrollView root.
                return (NestedScrollView) this.root;
        }
    }

    /**
     * Both branches cast root to ConstraintLayout, so calling this on a variant 2 binding throws
     * ClassCastException.
     */
    public final ConstraintLayout getLayout() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
