/*
 * Single action for DiscoveryTableFragment that finishes the activity obtained from the fragment
 * and returns l_2.a.
 */
package app.discovery2;

import android.app.Activity;

import com.torletix.tmdb.feature.presentation.fragment.discovery.table.DiscoveryTableFragment;

import ie.h_2;

import wd.l_2;

public final class DiscoveryFinishActivityAction extends h_2 implements he.a_2 {
    public final DiscoveryTableFragment fragment;

    public DiscoveryFinishActivityAction(DiscoveryTableFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        Activity activity = fragment.f();
        // A null activity is skipped, so b still returns normally.
        if (activity != null) {
            activity.finish();
        }
        return l_2.a;
    }
}
