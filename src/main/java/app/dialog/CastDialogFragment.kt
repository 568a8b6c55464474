/*
 * Shows a list of people in a bottom-sheet dialog as a three-column grid. onCreateView inflates
 * the layout and builds the binding by hand, and fails at once if a required child view is absent.
 * onViewCreated then reads the list from the fragment arguments and fills the grid. onDestroyView
 * clears the binding, so the binding is only usable between view creation and view destruction.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torletix.tmdb.R
import app.ui.IncludeSearchBinding
import app.ui.SeeAllItemBinding
import app.details.adapter.DetailsAdapter2
import app.movie3.PersonListItem
import androidx.viewbinding.ViewBindings as ViewLookup

class CastDialogFragment : BottomSheetDialogFragment() {

    private var binding: SeeAllItemBinding? = null

    /**
     * Each lookup first moves missingId to the id it is about to find, so the exception names the
     * first view that is absent. For example, a layout that has the recycler and the indicator but
     * lacks R.id.empty reports R.id.empty.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_provider, container, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.details_recycler_view
        val recycler = ViewLookup.findChildViewById(view, R.id.details_recycler_view) as RecyclerView?
        if (recycler != null) {
            missingId = R.id.dialog_scroll_indicator
            val indicator = ViewLookup.findChildViewById<View>(view, R.id.dialog_scroll_indicator)
            if (indicator != null) {
                missingId = R.id.empty
                val empty = ViewLookup.findChildViewById<View>(view, R.id.empty)
                if (empty != null) {
                    val emptyBinding = IncludeSearchBinding.bind(empty)
                    binding = SeeAllItemBinding(view as ConstraintLayout, recycler, indicator, emptyBinding, 0)
                    return binding!!.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Takes the list stored under "extra_list_of" and drops elements that are not
        // PersonListItem, so a mixed list still binds. If the argument is absent, the cast of null
        // to List throws.
        val list = (arguments?.get("extra_list_of") as List<*>)
            .mapNotNull { it as? PersonListItem }

        val adapter = DetailsAdapter2()

        (binding!!.loadingView as IncludeSearchBinding).rootLayout.visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE

        (binding!!.recycler as RecyclerView).apply {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
            setHasFixedSize(true)
        }

        (binding!!.recycler as RecyclerView).adapter = adapter
        adapter.setItems(list)
        adapter.itemSubClickListener = DiscoveryDataSource.listener
    }
}
