/*
 * Action with no arguments that finishes the activity hosting the main collections fragment.
 * getActivity yields null while the fragment is not attached; the call then does nothing and still
 * returns Unit.
 */
package app.collect.handlers;

import android.app.Activity;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishCollectMainAction extends Lambda implements Function0 {
   public final CollectMainFragment fragment;

   @Override
    public final Object invoke() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
           activity.finish();
        }
        return Unit.INSTANCE;
    }
   
   public FinishCollectMainAction(final CollectMainFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
