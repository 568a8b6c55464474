/*
 * Callback that takes a list position. It shows a ConfirmDialog through the activity's support
 * fragment manager with an empty tag. It then sets the dialog's onClick to a CollectActionHandler
 * bound to this fragment and that position, so the later click acts on the list at that index.
 */
package app.collect.handlers;

import app.dialog.ConfirmDialog;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddCollectListAction extends Lambda implements Function1 {
   public final CollectMainFragment fragment;

   @Override
    public final Object invoke(Object p) {
        // The position arrives boxed as an Object and is unboxed through Number.
        int position = ((Number)p).intValue();
        CollectMainFragment collectMainFragment = this.fragment;
        CollectMainFragment.Companion companion = CollectMainFragment.Companion;
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.show(collectMainFragment.requireActivity().getSupportFragmentManager(), "");
        // DialogFragment.show commits its transaction rather than running it at once, so this
        // assignment is in place before any click.
        dialog.onClick = new CollectActionHandler(collectMainFragment, position);
        return Unit.INSTANCE;
    }
   
   public AddCollectListAction(final CollectMainFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
