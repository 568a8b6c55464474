/*
 * Callback with no arguments. When invoked, it builds a ConfirmDialog, passes it to h0 with an
 * empty tag, and sets the dialog's onClick to a CollectMenuAction for the same list fragment, so
 * the choice made in the dialog returns to that fragment.
 */
package app.collect.handlers;

import app.dialog.ConfirmDialog;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddCollectAction extends Lambda implements Function0 {
   public final CollectListFragment fragment;

   @Override
    public final Object invoke() {
        CollectListFragment collectListFragment = this.fragment;
        int i = CollectListFragment.initialFlag;
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.h0(collectListFragment.T().z(), "");
        dialog.onClick = new CollectMenuAction(collectListFragment);
        return Unit.INSTANCE;
    }
   
   public AddCollectAction(final CollectListFragment fragment) {
      // super(0) gives Kotlin's Lambda base an arity of zero, matching Function0's invoke with no
      // arguments.
      super(0);
      this.fragment = fragment;
   }
}
