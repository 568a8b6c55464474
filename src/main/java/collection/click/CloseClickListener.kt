package collection.click

import com.torletix.tmdb.feature.presentation.fragment.collection.CollectionFragment

/** Leaves the collection screen: back to the previous page, or closes the activity at the start. */
internal class CloseClickListener(private val fragment: CollectionFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.getNavController().navigateUp()) fragment.requireActivity().finish()
    }
}
