/*
 * Shows a list of items for one category on a person page, with the category set by the
 * "extra_category_type" argument. onViewCreated stores a callback in one of four static listener
 * fields on PeopleTableFragment. When that callback is invoked with data, it passes the data to
 * the matching updater and hides the loading overlay. The same argument selects a linear list or a
 * three-column grid, and onDestroyView clears only a field that still holds this fragment's own
 * callback.
 */
package app.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.callbacks2.ExtrasReader
import app.list.ListItem
import app.list.PeopleAdapter
import app.model.MediaKind
import app.ui.FragmentDetailsBinding
import viewutils.ViewUtilsBase
import com.torletix.tmdb.feature.domain.enums.Screen
import com.torletix.tmdb.feature.presentation.dialog.MediaDialogFragment
import com.torletix.tmdb.feature.presentation.fragment.people.PeopleTableFragment

class CategoryListFragment : BaseFragment() {
    /**
     * The adapter is kept as a Lazy so it is created only on first access through the delegate
     * below.
     */
    private val adapterLazy = lazy { PeopleAdapter() }
    val adapter: PeopleAdapter by adapterLazy

    @JvmField var binding: FragmentDetailsBinding? = null

    /** The listener this fragment placed in a static field on PeopleTableFragment. */
    private var ownListener: Any? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The loading overlay stays visible until the registered callback receives data and hides
        // it.
        binding!!.loading.root.visibility = View.VISIBLE
        // Each click creates a new ItemClickHandler bound to this fragment and passes it the item
        // and its position.
        adapter.itemClickListener = { item, position -> ItemClickHandler(this).invoke(item, position) }
        // Any value other than the three lined screens reaches the else branch, which uses the
        // poster listener with GenreListUpdater.
        when (ExtrasReader.readExtra<Screen>(arguments, "extra_category_type")) {
            Screen.MOVIES_LINED -> {
                PeopleTableFragment.movieListener = {
                    MovieListUpdater(this).invoke(it)
                    binding?.loading?.root?.visibility = View.GONE
                }
                // The exact lambda instance is stored so onDestroyView can tell by identity
                // whether the static field still belongs to this fragment.
                ownListener = PeopleTableFragment.movieListener
            }
            Screen.TV_LINED -> {
                PeopleTableFragment.tvListener = {
                    TvListUpdater(this).invoke(it)
                    binding?.loading?.root?.visibility = View.GONE
                }
                ownListener = PeopleTableFragment.tvListener
            }
            Screen.CREDITS_LINED -> {
                PeopleTableFragment.overviewListener = {
                    CreditsListUpdater(this).invoke(it)
                    binding?.loading?.root?.visibility = View.GONE
                }
                ownListener = PeopleTableFragment.overviewListener
            }
            else -> {
                PeopleTableFragment.posterListener = {
                    GenreListUpdater(this).invoke(it)
                    binding?.loading?.root?.visibility = View.GONE
                }
                ownListener = PeopleTableFragment.posterListener
            }
        }
        // Credits, movies and TV use a vertical linear list, and every other value gets a
        // three-column grid with 4dp padding on each side.
        when (ExtrasReader.readExtra<Screen>(arguments, "extra_category_type")) {
            Screen.CREDITS_LINED -> {
                binding!!.detailsRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = this@CategoryListFragment.adapter
                    setHasFixedSize(true)
                }
            }
            Screen.MOVIES_LINED -> {
                binding!!.detailsRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = this@CategoryListFragment.adapter
                    setHasFixedSize(true)
                }
            }
            Screen.TV_LINED -> {
                binding!!.detailsRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = this@CategoryListFragment.adapter
                    setHasFixedSize(true)
                }
            }
            else -> {
                binding!!.detailsRecyclerView.apply {
                    layoutManager = GridLayoutManager(context, 3)
                    adapter = this@CategoryListFragment.adapter
                    setHasFixedSize(true)
                }
                ViewUtilsBase.setPaddingDp(binding!!.detailsRecyclerView, 4f, 4f, 4f, 4f)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Reapplies the scroll state saved under "recycler_view_instance" in onSaveInstanceState;
        // with no saved bundle the argument is null.
        binding!!.detailsRecyclerView.layoutManager?.onRestoreInstanceState(savedInstanceState?.getParcelable("recycler_view_instance"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding exists only between this call and onDestroyView, so code that uses binding!!
        // has to run within that span.
        binding = FragmentDetailsBinding.inflate(inflater, container)
        return binding?.rootLayout!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is stored once the view is destroyed and binding is null.
        binding?.detailsRecyclerView?.let {
            outState.putParcelable("recycler_view_instance", it.layoutManager?.onSaveInstanceState())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because of the identity checks, a field that another fragment has since replaced keeps
        // that fragment's callback. A field still holding this fragment's callback is reset to an
        // empty lambda, which drops its reference to this fragment.
        if (PeopleTableFragment.movieListener === ownListener) PeopleTableFragment.movieListener = {}
        if (PeopleTableFragment.tvListener === ownListener) PeopleTableFragment.tvListener = {}
        if (PeopleTableFragment.overviewListener === ownListener) PeopleTableFragment.overviewListener = {}
        if (PeopleTableFragment.posterListener === ownListener) PeopleTableFragment.posterListener = {}
        ownListener = null
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmStatic
        fun showMediaDialog(categoryFragment: CategoryListFragment, item: ListItem) {
            val bottomSheetDialogFragment = MediaDialogFragment()
            val bundle = Bundle().apply {
                when (item) {
                    is ListItem.CastItem -> {
                        args.putMediaType(this, MediaKind.MOVIE)
                        putSerializable("extra_media_overview", item.overview)
                        putSerializable("extra_media_release_date", item.releaseDate)
                        putSerializable("extra_media_image", item.image)
                        putSerializable("extra_media_title", item.title)
                        args.putMediaId(this, item.id)
                    }
                    is ListItem.CreditItem -> {
                        args.putMediaType(this, MediaKind.TV)
                        putSerializable("extra_media_overview", item.overview)
                        putSerializable("extra_media_release_date", item.releaseDate)
                        putSerializable("extra_media_image", item.image)
                        putSerializable("extra_media_title", item.title)
                        args.putMediaId(this, item.id)
                    }
                    else -> {}
                }
            }
            bottomSheetDialogFragment.apply {
                arguments = bundle
                show(categoryFragment.requireActivity().supportFragmentManager, "")
                // Taps in the sheet pass the chosen target, kind and id to a new ItemOpenAction
                // built for this item and fragment.
                itemClickListener = { target, kind, id -> ItemOpenAction(item, categoryFragment).invoke(target, kind, id) }
            }
        }
    }
}
