/*
 * Action with no arguments, bound to a list fragment. When invoked, it calls n() on the fragment's
 * NavController and returns Unit.
 */
package app.collect.handlers;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectRetryAction extends Lambda implements Function0 {
   public final CollectListFragment fragment;

   @Override
    public final Object invoke() {
        fragment.getNavController().n();
        return Unit.INSTANCE;
    }
   
   public CollectRetryAction(final CollectListFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
