/*
 * Observes two kinds of boolean live data on the person screen, with the kind fixed at
 * construction. Kind 0 tracks whether the person is a favourite: it sets the button's selected
 * state and rebinds its click action to the current value. Any other kind shows or removes the
 * loading indicator.
 */
package app.category;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.torletix.tmdb.feature.presentation.fragment.people.PeopleTableFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;



import people.PeopleDetails;

import app.ui.ActivityProfileBinding;
import app.ui.SeeAllBinding;

import app.ui2.DebouncedClickListener;

import kotlin.Unit;

public final class PeopleObserver implements Observer {
    public final int kind;
    public final PeopleTableFragment fragment;

    public PeopleObserver(PeopleTableFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only kind 0 is special-cased; every other value, not just 1, takes the loading branch.
        switch (this.kind) {
            case 0:
            PeopleTableFragment this$0 = fragment;
            Boolean isSuccess = (Boolean) obj;
            Function1<? super PeopleDetails, Unit> onSuccess = PeopleTableFragment.peopleListener;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            SeeAllBinding seeAllBinding = this$0.binding;
            Intrinsics.checkNotNull(seeAllBinding);
            // Throws if the observed value is null, before the button is touched.
            Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess");
            seeAllBinding.peopleAddToFavorite.setSelected(isSuccess.booleanValue());
            SeeAllBinding seeAllBinding2 = this$0.binding;
            Intrinsics.checkNotNull(seeAllBinding2);
            View addToFavorite = seeAllBinding2.peopleAddToFavorite;
            Intrinsics.checkNotNullExpressionValue(addToFavorite, "binding.peopleAddToFavorite");
            // A fresh action captures this value, so each change replaces the listener and a tap
            // always toggles from the latest known state.
            FavoriteToggleAction action = new FavoriteToggleAction(this$0, isSuccess);
            // The click goes through the debouncing wrapper, so rapid repeated taps do not each
            // fire the toggle.
            addToFavorite.setOnClickListener(new DebouncedClickListener(action));
            return;
            default:
            PeopleTableFragment this$02 = fragment;
            Boolean isSuccess2 = (Boolean) obj;
            Function1<? super PeopleDetails, Unit> onSuccess2 = PeopleTableFragment.peopleListener;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            SeeAllBinding seeAllBinding3 = this$02.binding;
            Intrinsics.checkNotNull(seeAllBinding3);
            ProgressBar progressBar = (ProgressBar) ((ActivityProfileBinding) seeAllBinding3.loading).rootView;
            // Unboxing a null value here would throw. True shows the indicator (0) and false
            // removes it (8).
            progressBar.setVisibility(isSuccess2.booleanValue() ? 0 : 8);
            return;
        }
    }
}
