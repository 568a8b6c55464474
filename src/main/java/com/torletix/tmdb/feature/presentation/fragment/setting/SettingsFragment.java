/*
 * Shows a settings menu whose entries open general, interface, API and cache options, plus a close
 * button and a readout of how much space the app's cache directory uses. onCreateView inflates the
 * layout and builds DetailsMediaBinding by hand, failing fast if any required child view is
 * absent. onViewCreated attaches one click handler per entry, and onResume recomputes the cache
 * size each time the screen returns to the foreground. The binding lives only between onCreateView
 * and onDestroyView, and updateCacheSize and the listeners depend on it being set.
 */
package com.torletix.tmdb.feature.presentation.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseFragment;
import app.ui.DetailsMediaBinding;
import app.ui2.DebouncedClickListener;

import com.torletix.tmdb.R;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;

import java.io.File;
import java.util.Arrays;

import settingactions.ApiClickListener;
import settingactions.CacheClickListener;
import settingactions.CloseSettingsListener;
import settingactions.GeneralClickListener;
import settingactions.InterfaceClickListener;

import androidx.viewbinding.ViewBindings;

import java.util.Iterator;

public final class SettingsFragment extends BaseFragment {

    /**
     * Non-null only from onCreateView until onDestroyView; updateCacheSize writes through it, so
     * it must run inside that window.
     */
    public DetailsMediaBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_preferences_setting, container, false);
        // id is reassigned before each lookup so that, when one fails, it still holds the id of
        // the missing view for the error message at the end.
        int id = R.id.cache_memory_size;
        AppCompatTextView cacheMemorySize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

        // Each nested block runs only if the previous view was found; the first missing view skips
        // to the throw with its id still in id.
        if (cacheMemorySize != null) {
            id = R.id.constraintLayout;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

            if (layout != null) {
                id = R.id.linearLayoutCompat;
                LinearLayoutCompat compat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);

                if (compat != null) {
                    id = R.id.settings_api;
                    AppCompatTextView settingsApi = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                    if (settingsApi != null) {
                        id = R.id.settings_cache;
                        AppCompatTextView settingsCache = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                        if (settingsCache != null) {
                            id = R.id.settings_close;
                            AppCompatImageView settingsClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

                            if (settingsClose != null) {
                                id = R.id.settings_general;
                                AppCompatTextView settingsGeneral = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                                if (settingsGeneral != null) {
                                    id = R.id.settings_interface;
                                    AppCompatTextView settingsInterface = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                                    if (settingsInterface != null) {
                                        id = R.id.settings_title;
                                        AppCompatTextView settingsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                                        if (settingsTitle != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the layout's root element must be of that type.
                                            binding = new DetailsMediaBinding((ConstraintLayout) rootView, cacheMemorySize, layout, compat,
                                                    settingsApi, settingsCache, settingsClose, settingsGeneral, settingsInterface, settingsTitle);
                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full resource name, for example one ending
        // in id/settings_title, so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onViewCreated, so the figure reflects changes
        // made while the screen was in the background.
        updateCacheSize();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Every handler gets this fragment and is wrapped in DebouncedClickListener before being
        // set on its view.
        binding.settingsGeneral.setOnClickListener(new DebouncedClickListener(new GeneralClickListener(this)));
        binding.settingsInterface.setOnClickListener(new DebouncedClickListener(new InterfaceClickListener(this)));
        binding.settingsApi.setOnClickListener(new DebouncedClickListener(new ApiClickListener(this)));
        binding.settingsClose.setOnClickListener(new DebouncedClickListener(new CloseSettingsListener(this)));
        binding.settingsCache.setOnClickListener(new DebouncedClickListener(new CacheClickListener(this)));
    }

    // Shows the total size of the files under the cache directory in megabytes.
    public final void updateCacheSize() {
        File cacheDir = requireContext().getCacheDir();
        // Walks top-down from the cache directory, yielding the directory itself, its
        // subdirectories and every file below them.
        FileTreeWalk fileTree = new FileTreeWalk(cacheDir, FileWalkDirection.TOP_DOWN);
        Iterator<File> iterator = fileTree.iterator();
        long size = 0L;

        while (iterator.hasNext()) {
            // Sums in a long, so caches larger than 2 GB do not overflow the total.
            size += ((File) iterator.next()).length();
        }

        TextView size2 = binding.backdropCount;
        // Dividing by 1024 twice turns bytes into megabytes as a float, and %.1f rounds to one
        // decimal; for example 5,767,168 bytes gives 5.5 and is shown as "5.5 mb". String.format
        // uses the default locale, so some locales show a comma as the decimal separator.
        String _size_format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(size / 1024f / 1024f)}, 1));
        size2.setText(_size_format + " mb");
    }
}
