package com.torletix.tmdb.feature.presentation.fragment.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torletix.tmdb.R;

import java.util.Arrays;
import java.util.Calendar;

import actions.AboutApiInfoAction;
import actions.AboutCloseAction;
import actions.AboutDeveloperAction;
import app.base.BaseFragment;
import app.ui2.DebouncedClickListener;
import app.ui.AboutBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutFragment extends BaseFragment {
    /**
     * Non-null only while the view exists; any access before onCreateView returns or after
     * onDestroyView throws a NullPointerException.
     */
    public AboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_about, container, false);
        // id always holds the resource being looked up, so when a lookup returns null the throw
        // below reports that view. For example, if about_app_image is missing, id was already set
        // to it, and the message names about_app_image rather than about_api_info.
        int id = R.id.about_api_info;
        AppCompatTextView aboutApiInfo = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.about_api_info);
        // The nested checks run in a fixed order and stop at the first missing view, so only one
        // missing ID is reported even when several are absent.
        if (aboutApiInfo != null) {
            id = R.id.about_app_image;
            AppCompatImageView aboutAppImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.about_app_image);
            if (aboutAppImage != null) {
                id = R.id.about_app_name;
                AppCompatTextView aboutAppName = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.about_app_name);
                if (aboutAppName != null) {
                    id = R.id.about_close;
                    AppCompatButton aboutClose = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.about_close);
                    if (aboutClose != null) {
                        id = R.id.about_developer_by;
                        AppCompatTextView aboutDeveloperBy = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.about_developer_by);
                        if (aboutDeveloperBy != null) {
                            id = R.id.about_developer_name;
                            AppCompatTextView aboutDeveloperName = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.about_developer_name);
                            if (aboutDeveloperName != null) {
                                id = R.id.about_version;
                                AppCompatTextView aboutVersion = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.about_version);
                                if (aboutVersion != null) {
                                    id = R.id.about_year;
                                    AppCompatTextView aboutYear = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.about_year);
                                    if (aboutYear != null) {
                                        // The binding is built only after every lookup succeeded,
                                        // so none of its view fields is null. The root is cast to
                                        // ConstraintLayout here, so a layout whose root is another
                                        // type fails with a ClassCastException rather than the
                                        // missing-view error.
                                        this.binding = new AboutBinding(
                                                (ConstraintLayout) root,
                                                aboutApiInfo,
                                                aboutAppImage,
                                                aboutAppName,
                                                aboutClose,
                                                aboutDeveloperBy,
                                                aboutDeveloperName,
                                                aboutVersion,
                                                aboutYear);
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here. The message carries the full resource name,
        // such as "com.torletix.tmdb:id/about_year".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on, for example on the back stack; the next onCreateView builds a fresh binding.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This runs after onCreateView has returned, so binding is set here.
        AppCompatTextView aboutVersion = (AppCompatTextView) binding.aboutVersion;
        String versionFormat = getString(R.string.about_version);
        // The about_version string takes one format argument; Arrays.copyOf of a one-element array
        // with length 1 passes that same single value, the fixed version text 4.1.
        String versionText = String.format(versionFormat, Arrays.copyOf(new Object[] { "4.1" }, 1));
        aboutVersion.setText(versionText);
        AppCompatTextView aboutYear = (AppCompatTextView) binding.aboutYear;
        String yearFormat = getString(R.string.about_rights);
        // The rights text gets the current year from Calendar in the device's default time zone,
        // computed each time the view is created.
        String yearText = String.format(yearFormat, Arrays.copyOf(new Object[] {
                Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR))
        }, 1));
        aboutYear.setText(yearText);
        // Three views get handlers, each an action bound to this fragment and wrapped in
        // DebouncedClickListener; the image, name, developer-by, version and year views get none.
        binding.aboutClose.setOnClickListener(new DebouncedClickListener(new AboutCloseAction(this)));
        binding.aboutDeveloperName.setOnClickListener(new DebouncedClickListener(new AboutDeveloperAction(this)));
        binding.aboutApiInfo.setOnClickListener(new DebouncedClickListener(new AboutApiInfoAction(this)));
    }
}
