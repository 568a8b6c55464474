/*
 * Click handler for the main collections list. It navigates to collect_details_fragment with
 * CustomTabsOptions.slideOptions and a new argument bundle. The bundle carries the adapter's
 * current lists, the clicked Collect's id as text and the Collect itself, so the destination
 * receives both the chosen list and the full set.
 */
package app.collect.handlers;

import android.os.Bundle;

import app.base.BaseFragment;
import app.collection2.Collect;
import app.ui2.CustomTabsOptions;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenCollectDetailsAction extends Lambda implements Function1 {
   public final CollectMainFragment fragment;

   @Override
   public final Object invoke(Object p) {
      Collect item = (Collect)p;
      Intrinsics.checkNotNullParameter((Object)item, "item");
      androidx.navigation.NavOptions options = CustomTabsOptions.slideOptions;
      Bundle arguments = new Bundle();
      BaseFragment.Args args = BaseFragment.args;
      CollectMainFragment collectMainFragment = this.fragment;
      CollectMainFragment.Companion companion = CollectMainFragment.Companion;
      // This passes the adapter's items as they are at click time.
      args.putListArg(arguments, collectMainFragment.getCollectAdapter().items);
      // The id is stored as a String, so id 42 becomes "42"; other actions read the media id back
      // as a String.
      args.putMediaId(arguments, String.valueOf(item.getId()));
      args.putObjectArg(arguments, item);
      this.fragment.getNavController().navigate(R.id.collect_details_fragment, arguments, options);
      return Unit.INSTANCE;
   }
   
   public OpenCollectDetailsAction(final CollectMainFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
