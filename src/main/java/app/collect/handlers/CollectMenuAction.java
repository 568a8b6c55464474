/*
 * Dispatches a ClickTarget chosen from the list fragment's menu by its ordinal. Ordinal 0 calls
 * showWarningDialog with 1, and ordinal 1 calls it with 2. Ordinal 2 opens an EditListDialog
 * filled from the Collect in the fragment's arguments; its onSaved is a CollectItemEditAction for
 * that Collect. Any other ordinal does nothing.
 */
package app.collect.handlers;

import android.os.Bundle;

import app.base.BaseFragment;
import app.collection2.Collect;
import app.dialog.EditListDialog;
import app.model.ClickTarget;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectMenuAction extends Lambda implements Function1 {
   public final CollectListFragment fragment;

   @Override
    public final Object invoke(Object p) {
        ClickTarget it = (ClickTarget)p;
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Dispatch follows the declaration order of ClickTarget's constants, so reordering that
        // enum changes which branch each target takes.
        int ordinal = it.ordinal();
        // i stays 2 for the ordinal 1 branch; only the ordinal 0 branch overwrites it with 1.
        int i = 2;
        CollectListFragment collectFragment;
        if (ordinal != 0) {
           if (ordinal != 1) {
              if (ordinal == 2) {
                 CollectListFragment collectListFragment = this.fragment;
                 // The argument is cast to Collect without a check, so it must be present and of
                 // that type, or the cast fails.
                 Collect collect = (Collect) BaseFragment.args.getObjectArg(collectListFragment.w);
                 int j = CollectListFragment.initialFlag;
                 EditListDialog dialog = new EditListDialog();
                 dialog.h0(collectListFragment.T().z(), "");
                 // Packs the current description, public flag and name under the extra_ keys. A
                 // null description or name makes the checkNotNullParameter calls throw before the
                 // bundle reaches the dialog.
                 Bundle bundle = new Bundle();
                 String description = collect.description;
                 Intrinsics.checkNotNullParameter(description, "value");
                 bundle.putSerializable("extra_description", description);
                 bundle.putSerializable("extra_public", collect.isPublic);
                 String name = collect.name;
                 Intrinsics.checkNotNullParameter(name, "value");
                 bundle.putSerializable("extra_name", name);
                 dialog.Y(bundle);
                 // Saving in the dialog runs CollectItemEditAction, which edits the list whose id
                 // is collect.id.
                 dialog.onSaved = new CollectItemEditAction(collectListFragment, collect);
              }
           } else {
              collectFragment = this.fragment;
              CollectListFragment.showWarningDialog(collectFragment, i);
           }
        } else {
           collectFragment = this.fragment;
           i = 1;
           CollectListFragment.showWarningDialog(collectFragment, i);
        }
        return Unit.INSTANCE;
    }
   
   public CollectMenuAction(final CollectListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
