/*
 * Opens a person's Instagram page in whichever app handles a view intent. It builds the address
 * from the person's Instagram id when invoked.
 */
package app.category;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.torletix.tmdb.feature.presentation.fragment.people.PeopleTableFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import people.PeopleDetails;

import kotlin.Unit;

public final class InstagramLinkAction extends Lambda implements Function0 {
    public final PeopleDetails person;
    public final PeopleTableFragment fragment;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("https://www.instagram.com/");
        // Read at invoke time, so the URL uses the id held by the details object when the user
        // taps.
        sb.append(this.person.externalIds.instagramId);
        String url = sb.toString();
        Activity activity = this.fragment.getActivity();
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // If the fragment has no activity, the intent is never started and the tap has no effect.
        if (activity != null) {
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public InstagramLinkAction(PeopleDetails person, PeopleTableFragment fragment) {
        super(0);
        this.person = person;
        this.fragment = fragment;
    }
}
