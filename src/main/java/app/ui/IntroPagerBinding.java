/*
 * Binds two layouts through four View fields whose contents depend on the variant. inflateIntro()
 * builds variant 0 from activity_intro over a RelativeLayout root, and inflate() builds variant 3
 * from view_holder_details_about over a ConstraintLayout root. Both look up their required
 * children in a fixed order and throw NullPointerException naming the first missing one. getRoot()
 * casts the root by variant, while getRootLayout() always expects a ConstraintLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.intro.view_pager.IntroViewPager;

import androidx.viewbinding.ViewBindings;

public final class IntroPagerBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps.
    public final int variant;

    /**
     * ViewGroup so it can hold either root type; only the accessor matching the variant may be
     * called.
     */
    public final ViewGroup rootView;

    public final View nextButton;

    public final View indicator;

    public final View skipButton;

    public final View viewPager;

    /**
     * The intro screen (variant 0).
     */
    public static IntroPagerBinding inflateIntro(LayoutInflater inflater) {
        // No parent: the root is not attached and gets no parent layout parameters.
        View root = inflater.inflate(R.layout.activity_intro, null, false);
        int i = R.id.intro_previous;
        AppCompatButton previous = ViewBindings.findChildViewById(root, i);
        if (previous != null) {
            i = R.id.intro_indicator;
            TabLayout indicator = ViewBindings.findChildViewById(root, i);
            if (indicator != null) {
                i = R.id.intro_next;
                AppCompatButton next = ViewBindings.findChildViewById(root, i);
                if (next != null) {
                    i = R.id.intro_view_pager;
                    IntroViewPager pager = ViewBindings.findChildViewById(root, i);
                    if (pager != null) {
                        // The previous button goes to nextButton and the next button to
                        // skipButton, with the tab indicator in indicator and the pager in
                        // viewPager.
                        return new IntroPagerBinding((RelativeLayout) root, previous, indicator, next, pager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    public IntroPagerBinding(
            RelativeLayout rootView,
            AppCompatButton details_arrow_go,
            TabLayout details_overview,
            AppCompatButton details_crew_title,
            IntroViewPager details_recycler_view) {
        this.variant = 0;
        this.rootView = rootView;
        this.nextButton = details_arrow_go;
        this.indicator = details_overview;
        this.skipButton = details_crew_title;
        this.viewPager = details_recycler_view;
    }

    public final ConstraintLayout getRootLayout() {
        // Casts to ConstraintLayout on every branch, so on variant 0, whose root is a
        // RelativeLayout, this and rootLayout() throw ClassCastException.
        switch (variant) {
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public final ConstraintLayout rootLayout() {
        return getRootLayout();
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return getRootLayout();
            case 2:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Argument order differs from field order: the second to fifth arguments go to nextButton,
     * skipButton, indicator and viewPager.
     */
    public IntroPagerBinding(ConstraintLayout rootLayout,
            View details_arrow_go,
            View details_crew_title,
            View details_overview,
            View details_recycler_view,
            int variant) {
        this.variant = variant;
        this.rootView = rootLayout;
        this.nextButton = details_arrow_go;
        this.skipButton = details_crew_title;
        this.indicator = details_overview;
        this.viewPager = details_recycler_view;
    }

    public static IntroPagerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters only; the root is returned unattached.
        View root = inflater.inflate(R.layout.view_holder_details_about, parent, false);

        // i is set before each lookup, so if details_arrow_go is found but details_crew_title is
        // not, the message names details_crew_title.
        int i = R.id.details_arrow_go;
        // Each cast runs before its null check, so a child of the wrong type throws
        // ClassCastException instead of the missing-view exception.
        AppCompatImageView details_arrow_go = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.details_arrow_go);

        if (details_arrow_go != null) {
            i = R.id.details_crew_title;
            AppCompatTextView details_crew_title = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.details_crew_title);

            if (details_crew_title != null) {
                i = R.id.details_overview;
                AppCompatTextView details_overview = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.details_overview);

                if (details_overview != null) {
                    i = R.id.details_recycler_view;
                    RecyclerView details_recycler_view = (RecyclerView)ViewBindings.findChildViewById(root, R.id.details_recycler_view);

                    if (details_recycler_view != null) {
                        // For variant 3 nextButton holds the arrow image, skipButton the crew
                        // title, indicator the overview text and viewPager the recycler view.
                        return new IntroPagerBinding(
                            (ConstraintLayout) root,
                            details_arrow_go,
                            details_crew_title,
                            details_overview,
                            details_recycler_view,
                            3);
                    }
                }
            }
        }

        // getResourceName gives the full resource name of the id left in i.
        throw new NullPointerException("Missing required view with ID: " +
            root.getResources().getResourceName(i)
            );
    }
}
