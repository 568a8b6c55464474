/*
 * Base RecyclerView holder for DetailItem rows, where each subclass wraps one view binding. Each
 * holder carries a three-argument listener that takes the item, a ClickTarget saying which part
 * was tapped, and a position. The click handler classes read that listener through
 * getItemClickListener. KeywordHolder, MediaHolder and AboutHolder also hold a nested RecyclerView
 * and store its layout manager when built. That list's layout manager must therefore already be
 * set when the binding is inflated.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.model.ClickTarget;
import app.movie3.DetailItem;
import app.ui.AppBarListBinding;
import app.ui.CoordinatorBinding;
import app.ui.DetailsInfoBinding;
import app.ui.DetailsMediaBinding;
import app.ui.DialogSettingBinding;
import app.ui.IntroPagerBinding;
import app.ui.ItemDetailsSeasonBinding;
import com.torletix.tmdb.util.AutoFillRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class MultiItemViewHolder extends RecyclerView.ViewHolder {
	
	/**
	 * Set from outside after construction and null until then.
	 */
	public Function3<? super DetailItem, ? super ClickTarget, ? super Integer, Unit> itemClickListener;

	public MultiItemViewHolder(final ViewBinding viewBinding) {
		super(viewBinding.getRoot());
	}

	/**
	 * Throws UninitializedPropertyAccessException if read before assignment; the throw null is
	 * unreachable and only ends the branch for the compiler.
	 */
	public final Function3<DetailItem, ClickTarget, Integer, Unit> getItemClickListener() {
		if (itemClickListener == null) {
			Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
			throw null;
		}
		return (Function3<DetailItem, ClickTarget, Integer, Unit>) itemClickListener;
	}

	public static final class CollectionHolder extends MultiItemViewHolder {
		
		public final DialogSettingBinding binding;
		
		public CollectionHolder(final DialogSettingBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}
	
	public static final class DetailsInfoHolder extends MultiItemViewHolder {
		
		public final DetailsInfoBinding binding;
		
		public DetailsInfoHolder(final DetailsInfoBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}
	
	public static final class EpisodeHolder extends MultiItemViewHolder {
		
		public final ItemDetailsSeasonBinding binding;
		
		public EpisodeHolder(final ItemDetailsSeasonBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}

	public static final class KeywordHolder extends MultiItemViewHolder {
		
		public final CoordinatorBinding binding;
		public final RecyclerView.LayoutManager layoutManager;

		public KeywordHolder(final CoordinatorBinding binding) {
			super(binding);
			this.binding = binding;
			// bodyView is cast to AutoFillRecyclerView, and checkNotNull throws
			// NullPointerException if it has no layout manager yet.
			RecyclerView.LayoutManager layoutmanager = ((AutoFillRecyclerView) binding.bodyView).getLayoutManager();
			Intrinsics.checkNotNull(layoutmanager);
			layoutManager = layoutmanager;
		}
	}
	
	public static final class MediaHolder extends MultiItemViewHolder {
		
		public final DetailsMediaBinding binding;
		
		public final RecyclerView.LayoutManager layoutManager;
		
		public MediaHolder(final DetailsMediaBinding binding) {
			super(binding);
			this.binding = binding;
			// The same rule as KeywordHolder applies: trailerRecycler needs a layout manager
			// before this runs, or construction fails.
			RecyclerView.LayoutManager layoutmanager = ((RecyclerView) binding.trailerRecycler).getLayoutManager();
			Intrinsics.checkNotNull(layoutmanager);
			layoutManager = layoutmanager;
		}
	}

	public static final class AboutHolder extends MultiItemViewHolder {

		public final IntroPagerBinding binding;
		public final RecyclerView.LayoutManager layoutManager;

		public AboutHolder(final IntroPagerBinding binding) {
			super(binding);
			this.binding = binding;
			// viewPager is treated as a RecyclerView here, and a missing layout manager makes
			// checkNotNull throw.
			RecyclerView.LayoutManager layoutmanager = ((RecyclerView)binding.viewPager).getLayoutManager();
			Intrinsics.checkNotNull(layoutmanager);
			layoutManager = layoutmanager;
		}
	}
	
	public static final class SeasonHolder extends MultiItemViewHolder {

		public final AppBarListBinding binding;
		
		/**
		 * Unlike the three nested-list holders above, this holder keeps no layout manager.
		 */
		public SeasonHolder(AppBarListBinding appBarListBinding) {
			super(appBarListBinding);
			this.binding = appBarListBinding;
		}
	}
}
