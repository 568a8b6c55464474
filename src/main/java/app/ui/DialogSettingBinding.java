/*
 * Binds the views of up to five layouts through six shared fields, with variant telling which
 * constructor stored them. The two-argument inflate builds variant 1 from dialog_setting. The
 * three-argument inflate builds variant 4 from view_holder_details_collection through the
 * int-taking constructor and can add the root to the parent. Both look up each required id in
 * order and throw with the resource name of the first one absent. The getters cast the shared
 * fields back to the widget type their variant stored, so each is valid only for the variants that
 * stored that type.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;


public final class DialogSettingBinding implements ViewBinding {
    // Tells which layout the shared fields were bound from
    public final int variant;
    /**
     * A ConstraintLayout in variants 0, 1 and 4, a CoordinatorLayout in variant 2 and a
     * MaterialCardView in variant 3.
     */
    public final ViewGroup rootView;
    /**
     * A plain View in variants 0, 1, 2 and 4, where in variant 4 it is the collection divider, and
     * an AppCompatTextView in variant 3.
     */
    public final View scrollIndicator;
    /**
     * Every constructor stores an AppCompatTextView here; in variant 4 it is the collection name.
     */
    public final AppCompatTextView description1;
    /**
     * In variant 2 this is the loading spinner's view.
     */
    public final View description2;
    /**
     * An AppCompatTextView in variant 1, an AppCompatButton in variant 0, a TabLayout in variant 2
     * and a ShapeableImageView in variants 3 and 4.
     */
    public final View description3;
    /**
     * A LinearLayoutCompat in variant 1, an AppCompatButton in variant 0, a ViewPager2 in variant
     * 2, an AppCompatRatingBar in variant 3 and the collection shade in variant 4.
     */
    public final View options;

    public DialogSettingBinding(ConstraintLayout rootView, View scrollIndicator, AppCompatTextView description1,
            AppCompatTextView description2, AppCompatTextView description3, LinearLayoutCompat options) {
        variant = 1;
        this.rootView = rootView;
        this.scrollIndicator = scrollIndicator;
        this.description1 = description1;
        this.description2 = description2;
        this.description3 = description3;
        this.options = options;
    }

    /**
     * All branches make the same cast, which holds only for variants 0, 1 and 4; on a variant 2 or
     * 3 binding it throws ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Variants 2 and 3 return their own root types without going through getRootLayout.
     */
    @Override
    public final View getRoot() {
        // A variant that no constructor sets falls to the default and is treated as having a
        // ConstraintLayout root.
        switch (variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            case 2:
                return (CoordinatorLayout) rootView;
            case 3:
                return (MaterialCardView) rootView;
            case 4:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Variant 0 holds two AppCompatButtons, in description3 and options, and takes its views in a
     * different order from variant 1.
     */
    public DialogSettingBinding(ConstraintLayout rootView, AppCompatButton description3, AppCompatButton options,
            AppCompatTextView description1, View scrollIndicator, AppCompatTextView description2) {
        variant = 0;
        this.rootView = rootView;
        this.description3 = description3;
        this.options = options;
        this.description1 = description1;
        this.scrollIndicator = scrollIndicator;
        this.description2 = description2;
    }

    /**
     * The caller chooses variant and nothing checks it; inflate passes 4. Mind the order: the
     * second view argument goes to description3 and the third to description2.
     */
    public DialogSettingBinding(ConstraintLayout rootView, AppCompatTextView description1,
            ShapeableImageView description3, AppCompatTextView description2, View options, View scrollIndicator,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.description1 = description1;
        this.description3 = description3;
        this.description2 = description2;
        this.options = options;
        this.scrollIndicator = scrollIndicator;
    }

    /**
     * Variant 2: description3 holds tabs and options holds a pager. description2 holds the view of
     * the loading binding.
     */
    public DialogSettingBinding(CoordinatorLayout rootView, AppCompatTextView description1, TabLayout description3,
            ViewPager2 options, View scrollIndicator, ActivityProfileBinding description2) {
        variant = 2;
        this.rootView = rootView;
        this.description1 = description1;
        this.description3 = description3;
        this.options = options;
        this.scrollIndicator = scrollIndicator;
        // Only the nested binding's rootView is kept, so description2 here is whatever view that
        // binding wraps; a null description2 argument throws NullPointerException on this line.
        this.description2 = description2.rootView;
    }

    /**
     * Variant 3 keeps a rating bar in options and a text view in scrollIndicator under a
     * MaterialCardView root.
     */
    public DialogSettingBinding(MaterialCardView rootView, AppCompatTextView description1,
            AppCompatTextView description2, ShapeableImageView description3, AppCompatRatingBar options,
            AppCompatTextView scrollIndicator) {
        variant = 3;
        this.rootView = rootView;
        this.description1 = description1;
        this.description2 = description2;
        this.description3 = description3;
        this.options = options;
        this.scrollIndicator = scrollIndicator;
    }

    /**
     * dialog_scroll_indicator is taken as a plain View, so it needs no cast. Each ID is recorded
     * before its lookup so the exception names the first view missing.
     */
    // dialog_setting (variant 1): the three choices.
    public final AppCompatTextView getDialogSettingDescription1() {
        // No cast is needed because every constructor stores an AppCompatTextView in description1.
        return description1;
    }

    public final AppCompatTextView getDialogSettingDescription2() {
        // The cast holds in variants 0, 1, 3 and 4, whose constructors store an AppCompatTextView
        // here.
        return (AppCompatTextView) description2;
    }

    public final AppCompatTextView getDialogSettingDescription3() {
        // The cast holds only in variant 1; the other variants store a button, tabs or an image
        // here and throw ClassCastException.
        return (AppCompatTextView) description3;
    }

    // view_holder_details_collection (variant 4): the collection card.
    public final View getImage() {
        // In variant 4 this is the collection image, which the int-taking constructor stores in
        // description3.
        return description3;
    }

    public final View getIndicator() {
        // Returns description1, which in variant 4 holds the collection name text view.
        return description1;
    }

    public final View getNextButton() {
        // Returns options, which in variant 4 holds the collection shade image.
        return options;
    }

    /**
     * view_holder_details_collection (variant 4): backdrop, its shade, the collection's name and
     * the section title.
     */
    public static DialogSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand. When attachToParent is true the root joins the
        // parent before the lookups below and stays there even if one of them throws, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.view_holder_details_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.details_collection_name;
        // The generic lookup takes its type from the variable, so a view of another class still
        // fails with ClassCastException at this assignment.
        AppCompatTextView name = ViewBindings.findChildViewById(root, id);
        if (name != null) {
            id = R.id.details_collection_image;
            ShapeableImageView image = ViewBindings.findChildViewById(root, id);
            if (image != null) {
                id = R.id.details_collection_title;
                AppCompatTextView title = ViewBindings.findChildViewById(root, id);
                if (title != null) {
                    id = R.id.details_collection_shade;
                    ShapeableImageView shade = ViewBindings.findChildViewById(root, id);
                    if (shade != null) {
                        id = R.id.details_collection_divider;
                        View divider = ViewBindings.findChildViewById(root, id);
                        if (divider != null) {
                            // Worked order: name goes to description1, image to description3,
                            // title to description2, shade to options and divider to
                            // scrollIndicator, with variant 4.
                            return new DialogSettingBinding((ConstraintLayout) root, name, image, title, shade, divider, 4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static DialogSettingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This overload never attaches the root; the caller adds it.
        View root = inflater.inflate(R.layout.dialog_setting, parent, false);
        int id = R.id.dialog_scroll_indicator;
        View dialogScrollIndicator = ViewBindings.findChildViewById(root, R.id.dialog_scroll_indicator);
        if (dialogScrollIndicator != null) {
            id = R.id.dialog_setting_description_1;
            AppCompatTextView dialogSettingDescription1 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.dialog_setting_description_1);
            if (dialogSettingDescription1 != null) {
                id = R.id.dialog_setting_description_2;
                AppCompatTextView dialogSettingDescription2 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.dialog_setting_description_2);
                if (dialogSettingDescription2 != null) {
                    id = R.id.dialog_setting_description_3;
                    AppCompatTextView dialogSettingDescription3 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.dialog_setting_description_3);
                    if (dialogSettingDescription3 != null) {
                        id = R.id.dialog_setting_options;
                        LinearLayoutCompat dialogSettingOptions = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.dialog_setting_options);
                        if (dialogSettingOptions != null) {
                            // The layout root must be a ConstraintLayout, and the views are passed
                            // in the variant 1 constructor's order.
                            return new DialogSettingBinding((ConstraintLayout) root, dialogScrollIndicator,
                                    dialogSettingDescription1, dialogSettingDescription2, dialogSettingDescription3,
                                    dialogSettingOptions);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
