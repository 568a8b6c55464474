/*
 * Base RecyclerView holder for SearchResult rows, where each subclass wraps one view binding. Each
 * holder carries its own two-argument click listener, which receives the tapped result and its
 * position. The listener is a public field set after construction, and the click handler classes
 * read it through getItemClickListener when a row is tapped. It therefore has to be assigned
 * before the first click.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.movie3.SearchResult;
import app.ui.CastItemBinding;
import app.ui.DialogSettingBinding;
import app.ui.DiscoveryItemBinding;
import app.ui.ItemDetailsSeasonBinding;
import com.torletix.tmdb.databinding.ItemDetailsCastBinding;
import com.torletix.tmdb.databinding.ItemDetailsReviewBinding;
import com.torletix.tmdb.databinding.ItemDetailsSearchBinding;
import com.torletix.tmdb.databinding.ItemDetailsVideoBinding;
import com.torletix.tmdb.databinding.ItemDiscoveryNormalBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
	
	/**
	 * Null until assigned from outside; no constructor sets it.
	 */
	public Function2<? super SearchResult, ? super Integer, Unit> itemClickListener;

	public ItemViewHolder(final ViewBinding viewBinding) {
		// The binding's root view becomes the holder's itemView.
		super(viewBinding.getRoot());
	}

	/**
	 * Fails fast with UninitializedPropertyAccessException when the listener is unset; the throw
	 * null after it is never reached and only satisfies the compiler. The cast narrows the
	 * wildcard types for callers.
	 */
	public final Function2<SearchResult, Integer, Unit> getItemClickListener() {
		if (itemClickListener == null) {
			Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
			throw null;
		}
		return (Function2<SearchResult, Integer, Unit>) itemClickListener;
	}
	
	public static final class PosterViewHolder extends ItemViewHolder {
		
		public final ItemDetailsReviewBinding binding;

		public PosterViewHolder(final ItemDetailsReviewBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}

	public static final class HeaderViewHolder extends ItemViewHolder {
		
		public final ItemDetailsVideoBinding binding;

		public HeaderViewHolder(final ItemDetailsVideoBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}
	
	public static final class CardViewHolder extends ItemViewHolder {
		
		public final ItemDetailsSeasonBinding binding;

		public CardViewHolder(final ItemDetailsSeasonBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}
	
	public static final class ChipViewHolder extends ItemViewHolder {
		
		public final ItemDetailsSearchBinding binding;

		public ChipViewHolder(final ItemDetailsSearchBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}
	
	public static final class ButtonViewHolder extends ItemViewHolder {
		
		public final ItemDiscoveryNormalBinding binding;
		
		public ButtonViewHolder(final ItemDiscoveryNormalBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}
	
	public static final class TextViewHolder extends ItemViewHolder {
		
		public final ItemDetailsCastBinding binding;
		public TextViewHolder(final ItemDetailsCastBinding binding) {
			super(binding);
			this.binding = binding;
		}
	}
}
