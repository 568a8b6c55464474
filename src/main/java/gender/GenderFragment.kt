/*
 * Shows the Credit items passed in the "extra_list_of" argument through PeopleAdapter, with clicks
 * going to GenderClickHandler. onViewCreated sets up the RecyclerView, filters the passed list,
 * shows the empty view when no credits remain, and then hands the credits to the adapter. The
 * binding exists only from onCreateView to onDestroyView. The scroll position is kept under
 * "recycler_view_instance".
 */
package gender

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.tmdb.model.Credit
import app.ui.ListStateBinding
import people.PeopleAdapter
import viewutils.ViewUtilsBase

class GenderFragment : BaseFragment() {

    companion object {
        private const val EXTRA_LIST_OF = "extra_list_of"
    }

    private var binding: ListStateBinding? = null

    //region Inits
    private val adapter by lazy { PeopleAdapter() }
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListStateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.itemClickListener = GenderClickHandler(this)
        binding!!.genderRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GenderFragment.adapter
            setHasFixedSize(true)
        }
        // Only the credits are kept from the passed list
        val credits = (arguments?.getSerializable(EXTRA_LIST_OF) as List<*>).filterIsInstance<Credit>()
        ViewUtilsBase.setPaddingDpZero(binding!!.genderRecyclerView, 8f, 8f, 8f, 8f)
        binding!!.empty.root.setVisibility(
            when {
                // Visibility depends on the filtered list, not the passed one. For example, two
                // Credit objects plus one other element leave two credits, so the empty view is
                // hidden. A list with no Credit shows the empty view even when the list itself is
                // not empty.
                credits.isNotEmpty() -> View.GONE
                else -> View.VISIBLE
            })
        // The adapter gets the filtered list even when it is empty.
        adapter.swap(credits)
    }

    //region Handle RecyclerView state
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This restores the position stored by onSaveInstanceState. On a first creation null is
        // passed.
        binding!!.genderRecyclerView.layoutManager?.onRestoreInstanceState(savedInstanceState?.getParcelable<Parcelable>("recycler_view_instance"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        binding?.genderRecyclerView?.let {
            outState.putParcelable("recycler_view_instance", it.layoutManager?.onSaveInstanceState())
        }
    }
    //endregion

    //region onDestroy
    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy adapter outlives the view, so it is detached before binding is dropped.
        binding?.genderRecyclerView?.adapter = null
        binding = null
    }
    //endregion
}
