/*
 * Turns a chosen action on one entry of the fragment's collection list into its response: the
 * first two options open a confirmation dialog, and the third opens an edit dialog. The fragment
 * and the list position are fixed when the handler is built, so the handler only stays correct
 * while that position still points at the same entry.
 */
package app.collect.handlers;

import android.os.Bundle;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment;

import app.dialog.EditListDialog;
import kotlin.jvm.internal.Intrinsics;
import app.model.ClickTarget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CollectActionHandler extends Lambda<Unit> implements Function1<ClickTarget, Unit> {
  public final CollectMainFragment fragment;
  public final int position;

  public CollectActionHandler(CollectMainFragment fragment, int position) {
    super(1);
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public Unit invoke(ClickTarget it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Any ordinal from 3 upward does nothing and still returns Unit. Ordinals 0 and 1 pass modes 1
    // and 2 to the confirmation dialog.
    switch (it.ordinal()) {
      case 0: {
        CollectMainFragment.showConfirmDialog(fragment, 1, position);
        break;
      }
      case 1: {
        CollectMainFragment.showConfirmDialog(fragment, 2, position);
        break;
      }
      case 2: {
        // Opens the edit dialog prefilled with the selected list's values
        EditListDialog dialog = new EditListDialog();
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "");
        Bundle bundle = new Bundle();
        // The position must be a valid index into the adapter's items. All three values are read
        // from the same entry each time.
        String description = fragment.getCollectAdapter().items.get(position).getDescription();
        bundle.putSerializable("extra_description", description);
        bundle.putSerializable("extra_public", fragment.getCollectAdapter().items.get(position).getPublic());
        String name = fragment.getCollectAdapter().items.get(position).getName();
        bundle.putSerializable("extra_name", name);
        dialog.setArguments(bundle);
        // The save callback gets the same fragment and position, so whatever it does after saving
        // applies to this entry.
        dialog.setOnSaved(new CollectMainItemAction(fragment, position));
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
