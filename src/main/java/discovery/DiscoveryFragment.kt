/*
 * Shows the Gender list for the MediaKind in the "extra_media_type" argument, loaded through
 * GenderViewModel. onCreate starts the load. onViewCreated sets up the RecyclerView and the click
 * and retry handlers, then observes tvGenders and loading, which feed the adapter and the progress
 * bar. The binding exists only from onCreateView to onDestroyView, so every binding!! must fall
 * inside that window. The scroll position is saved and restored under "recycler_view_instance".
 */
package discovery

import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.model.MediaKind
import app.ui.ListStateBinding
import app.ui2.DebouncedClickListener
import app.ui2.ScrollAnimationListener
import gender.viewmodel.GenderViewModel
import gender2.GenderAdapter
import kotlin.jvm.internal.Ref
import com.torletix.tmdb.R

class DiscoveryFragment : BaseFragment() {

    //region ViewBinding
    private var binding: ListStateBinding? = null
    //endregion

    //region Inits
    private val adapter by lazy { GenderAdapter() }
    //endregion

    //region MVVM
    private val viewModel: GenderViewModel by viewModel()
    //endregion

    //region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not once per view. A view recreated after back
        // navigation is refilled by the observers in onViewCreated, which receive the latest
        // LiveData value.
        viewModel.handleAction(arguments?.getSerializable("extra_media_type") as MediaKind)
    }
    //endregion

    //region onCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListStateBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    //endregion

    //region onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding!!.genderRecyclerView
        val bottomNavigationView: View = requireActivity().findViewById<View>(R.id.main_bottom_nav)!!
        // 56dp converted to pixels
        val bottomNavigationHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 56f, requireView().context.resources.displayMetrics).toInt()
        // A Ref holder is passed to ScrollAnimationListener so the value can be changed after
        // being handed over. It starts as true.
        val isBottomNavigationVisible = Ref.BooleanRef()
        isBottomNavigationVisible.element = true
        // The listener gets the bottom navigation view, 0f, the 56dp height in pixels (112 on a
        // density-2.0 screen) and 200L.
        recyclerView.addOnScrollListener(
            ScrollAnimationListener(isBottomNavigationVisible, bottomNavigationView, 0f, bottomNavigationHeight.toFloat(), 200L))
        // The handler keeps this fragment and reads its arguments and strings only when a click
        // happens.
        adapter.itemClickListener = DiscoveryClickHandler(this@DiscoveryFragment)
        // Taps on the error view's button go through DebouncedClickListener to RetryClickHandler,
        // which is given this fragment. retry() below repeats the load started in onCreate.
        binding!!.error.tryAgainButton.setOnClickListener(DebouncedClickListener(RetryClickHandler(this@DiscoveryFragment)))
        viewModel.apply {
            // Observing with viewLifecycleOwner ties these observers to the view's lifetime. They
            // stop before onDestroyView clears binding, and they are not added twice when the view
            // is recreated.
            tvGenders.observe(viewLifecycleOwner) { genders -> adapter.swap(genders) }
            loading.observe(viewLifecycleOwner) { isLoading ->
                binding!!.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
        binding!!.genderRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DiscoveryFragment.adapter
            setHasFixedSize(true)
        }
    }
    //endregion

    /** Loads the genres again, for the error state's retry button. */
    fun retry() {
        viewModel.handleAction(arguments?.getSerializable("extra_media_type") as MediaKind)
    }

    //region Handle RecyclerView state
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This restores the position stored by onSaveInstanceState. On a first creation the bundle
        // is null, so null is passed.
        binding!!.genderRecyclerView.layoutManager?.onRestoreInstanceState(savedInstanceState?.getParcelable<Parcelable>("recycler_view_instance"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The ?. handles the case where state is saved after onDestroyView has cleared binding. In
        // that case nothing is stored.
        binding?.genderRecyclerView?.let {
            outState.putParcelable("recycler_view_instance", it.layoutManager?.onSaveInstanceState())
        }
    }
    //endregion

    //region onDestroyView
    override fun onDestroyView() {
        super.onDestroyView()
        // The lazily created adapter outlives the view. Detaching it lets the adapter drop its
        // link to the old RecyclerView before binding is cleared.
        binding?.genderRecyclerView?.adapter = null
        binding = null
    }
    //endregion
}
