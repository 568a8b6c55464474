/*
 * Click handler for one collection entry. It opens a details screen through
 * DetailsNavigator.launcher, and picks the target by subtype: a MovieItem uses its detail's
 * getDetailsTarget and a TvItem uses getTvDetailsTarget. Any other CollectItem subtype is ignored,
 * and the call still returns Unit.
 */
package app.collect.handlers;

import app.collection2.CollectItem;
import app.ui2.DetailsNavigator;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectItemClickAction extends Lambda implements Function1 {
   public final CollectListFragment fragment;

   @Override
    public final Object invoke(Object p) {
        CollectItem item = (CollectItem)p;
        // A null item throws here, as a non-null Kotlin parameter would.
        Intrinsics.checkNotNullParameter((Object)item, "item");
        if (item instanceof CollectItem.MovieItem) {
            DetailsNavigator.launcher.openDetails(this.fragment.f(), ((CollectItem.MovieItem)item).detail.getDetailsTarget());
        } else if (item instanceof CollectItem.TvItem) {
           DetailsNavigator.launcher.openDetails(this.fragment.f(), ((CollectItem.TvItem)item).detail.getTvDetailsTarget());
        }
        return Unit.INSTANCE;
    }
   
   public CollectItemClickAction(final CollectListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
