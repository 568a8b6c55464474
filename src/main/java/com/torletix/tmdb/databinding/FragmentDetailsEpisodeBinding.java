/*
 * Binds the episode-details screen, rooted in a CoordinatorLayout, to twelve public views. These
 * are an app bar, an image, close, rate and stream buttons, name, number, date and vote texts, a
 * tab layout and a pager. Inflation always ends in bind, which resolves each id in declaration
 * order and builds the object only when all twelve exist. The first absent id stops the lookups
 * and is reported by resource name in a NullPointerException. A layout edit that drops or renames
 * any of these ids therefore fails at the first bind, not later on use.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;

/**
 * View binding of fragment_details_episode.xml.
 */
public final class FragmentDetailsEpisodeBinding implements ViewBinding {
    /**
     * Unlike the other layouts in this document, this root must be a CoordinatorLayout. bind casts
     * to it only after finding every child.
     */
    private final CoordinatorLayout rootView;

    /**
     * Bound by id like the other views, so it is required as well.
     */
    public final AppBarLayout episodeAppBarLayout;
    public final AppCompatImageView detailsImage;
    public final AppCompatImageButton detailsClose;
    public final AppCompatTextView detailsEpisodeName;
    public final AppCompatTextView detailsEpisodeNumber;
    public final AppCompatTextView detailsReleaseDate;
    public final AppCompatTextView detailsAverageVote;
    public final AppCompatTextView detailsTotalVotes;
    public final AppCompatImageButton detailsMenuRate;
    public final AppCompatButton detailsMenuStream;
    public final TabLayout detailsTabLayout;
    public final ViewPager2 detailsViewPager;

    /**
     * Called only from bind, once all twelve references are non-null.
     */
    private FragmentDetailsEpisodeBinding(CoordinatorLayout rootView, AppBarLayout episodeAppBarLayout, AppCompatImageView detailsImage, AppCompatImageButton detailsClose, AppCompatTextView detailsEpisodeName, AppCompatTextView detailsEpisodeNumber, AppCompatTextView detailsReleaseDate, AppCompatTextView detailsAverageVote, AppCompatTextView detailsTotalVotes, AppCompatImageButton detailsMenuRate, AppCompatButton detailsMenuStream, TabLayout detailsTabLayout, ViewPager2 detailsViewPager) {
        this.rootView = rootView;
        this.episodeAppBarLayout = episodeAppBarLayout;
        this.detailsImage = detailsImage;
        this.detailsClose = detailsClose;
        this.detailsEpisodeName = detailsEpisodeName;
        this.detailsEpisodeNumber = detailsEpisodeNumber;
        this.detailsReleaseDate = detailsReleaseDate;
        this.detailsAverageVote = detailsAverageVote;
        this.detailsTotalVotes = detailsTotalVotes;
        this.detailsMenuRate = detailsMenuRate;
        this.detailsMenuStream = detailsMenuStream;
        this.detailsTabLayout = detailsTabLayout;
        this.detailsViewPager = detailsViewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the new hierarchy detached and without layout params from a parent.
     */
    public static FragmentDetailsEpisodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adding through addView after inflating keeps the returned root as the layout itself. With
     * attachToParent true, parent must be non-null.
     */
    public static FragmentDetailsEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a hierarchy whose descendants carry these ids with compatible types. rootView itself
     * is not searched.
     */
    public static FragmentDetailsEpisodeBinding bind(View rootView) {
        // Tracks the current lookup, so the throw below names exactly the view that failed.
        int id;
        missingId: {
            id = R.id.episode_app_bar_layout;
            AppBarLayout episodeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (episodeAppBarLayout == null) {
                break missingId;
            }

            id = R.id.details_image;
            AppCompatImageView detailsImage = ViewBindings.findChildViewById(rootView, id);
            if (detailsImage == null) {
                break missingId;
            }

            id = R.id.details_close;
            AppCompatImageButton detailsClose = ViewBindings.findChildViewById(rootView, id);
            if (detailsClose == null) {
                break missingId;
            }

            id = R.id.details_episode_name;
            AppCompatTextView detailsEpisodeName = ViewBindings.findChildViewById(rootView, id);
            if (detailsEpisodeName == null) {
                break missingId;
            }

            id = R.id.details_episode_number;
            AppCompatTextView detailsEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
            if (detailsEpisodeNumber == null) {
                break missingId;
            }

            id = R.id.details_release_date;
            AppCompatTextView detailsReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (detailsReleaseDate == null) {
                break missingId;
            }

            id = R.id.details_average_vote;
            AppCompatTextView detailsAverageVote = ViewBindings.findChildViewById(rootView, id);
            if (detailsAverageVote == null) {
                break missingId;
            }

            id = R.id.details_total_votes;
            AppCompatTextView detailsTotalVotes = ViewBindings.findChildViewById(rootView, id);
            if (detailsTotalVotes == null) {
                break missingId;
            }

            id = R.id.details_menu_rate;
            AppCompatImageButton detailsMenuRate = ViewBindings.findChildViewById(rootView, id);
            if (detailsMenuRate == null) {
                break missingId;
            }

            id = R.id.details_menu_stream;
            AppCompatButton detailsMenuStream = ViewBindings.findChildViewById(rootView, id);
            if (detailsMenuStream == null) {
                break missingId;
            }

            id = R.id.details_tab_layout;
            TabLayout detailsTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsTabLayout == null) {
                break missingId;
            }

            id = R.id.details_view_pager;
            ViewPager2 detailsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (detailsViewPager == null) {
                break missingId;
            }

            // The cast runs last. A wrong root type therefore shows up as ClassCastException only
            // when every child id has matched.
            return new FragmentDetailsEpisodeBinding((CoordinatorLayout) rootView, episodeAppBarLayout, detailsImage, detailsClose, detailsEpisodeName, detailsEpisodeNumber, detailsReleaseDate, detailsAverageVote, detailsTotalVotes, detailsMenuRate, detailsMenuStream, detailsTabLayout, detailsViewPager);
        }
        // Example: if details_menu_stream is absent, the nine earlier lookups succeed, id stays at
        // R.id.details_menu_stream, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
