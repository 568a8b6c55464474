/*
 * Base RecyclerView holder for PersonListItem rows, where each subclass wraps one view binding.
 * Each holder carries a two-argument listener that receives the tapped item and its position. The
 * Sub click handler classes read that listener through getItemSubClickListener, so it must be
 * assigned before a row is clicked. SubTextViewHolder and SubButtonViewHolder wrap the same
 * binding type.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.movie3.PersonListItem;
import app.ui.ItemInfoBinding;
import app.ui.ItemSummaryBinding;
import app.ui.PosterCardBinding;
import app.ui.ShowcaseItemBinding;
import app.ui.TextPairBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubItemViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Public, and null until assigned from outside the holder.
	 */
	public Function2<? super PersonListItem, ? super Integer, Unit> itemSubClickListener;
	
	public SubItemViewHolder(final ViewBinding viewBinding) {
		super(viewBinding.getRoot());
	}
	
	/**
	 * Throws UninitializedPropertyAccessException while unset; the throw null never runs and only
	 * closes the branch for the compiler. The cast drops the wildcards for callers.
	 */
	public final Function2<PersonListItem, Integer, Unit> getItemSubClickListener() {
		if (itemSubClickListener == null) {
			Intrinsics.throwUninitializedPropertyAccessException("itemSubClickListener");
			throw null;
		}
		return (Function2<PersonListItem, Integer, Unit>) itemSubClickListener;
	}

	public static final class SubPosterViewHolder extends  SubItemViewHolder {
		
		public final ItemInfoBinding binding;
		
		public SubPosterViewHolder(final ItemInfoBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}

	public static final class SubCardViewHolder extends SubItemViewHolder {

		public final ShowcaseItemBinding binding;

		public SubCardViewHolder(final ShowcaseItemBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}

	public static final class SubTextViewHolder extends SubItemViewHolder {

		public final ItemSummaryBinding binding;

		public SubTextViewHolder(final ItemSummaryBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}
	
	public static final class SubChipViewHolder extends SubItemViewHolder {

		public final TextPairBinding binding;

		public SubChipViewHolder(final TextPairBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}
	
	public static final class SubHeaderViewHolder extends SubItemViewHolder {
		
		public final PosterCardBinding binding;
		
		public SubHeaderViewHolder(final PosterCardBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}

	public static final class SubButtonViewHolder extends SubItemViewHolder {
		
		public final ItemSummaryBinding binding;
		
		public SubButtonViewHolder(final ItemSummaryBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}
}
