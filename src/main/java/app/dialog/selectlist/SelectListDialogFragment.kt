/*
 * Bottom sheet that shows the user's lists from CollectViewModel and signs the user in first when
 * no v4 token is cached. On creation it either loads the lists at once or, after a short delay,
 * asks the auth view model for a request token. The resulting SessionAuthorization event opens
 * WebViewActivity, SelectListCallbacks turns its result into a session, and the SessionTokenAuth
 * event then loads the lists. The binding is built by hand in onCreateView and cleared in
 * onDestroyView, and the other view methods dereference it with !!, so they must run only while
 * the view exists.
 */
package app.dialog.selectlist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.collect.viewmodel.CollectViewModel
import app.collection.CollectionAdapter
import app.lambdas.OnCreateCoroutineResult
import app.profile.viewmodel.AuthViewModel
import app.storage.DataStorageImpl
import app.ui.ActivityProfileBinding
import app.ui.ImageZoomWishlistBinding
import app.ui2.DebouncedClickListener
import app.ui2.ScrollListener
import viewutils.ViewUtilsBase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.WebViewActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectListDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; SelectListCallbacks also reads it, so
     * access is valid only between those two calls.
     */
    var binding: ImageZoomWishlistBinding? = null

    val selectListViewModel: AuthViewModel by viewModel()
    val sharedViewModel: CollectViewModel by viewModel()
    val adapter: CollectionAdapter by lazy { CollectionAdapter() }
    /**
     * Registered during construction because a fragment must register result launchers before it
     * is created; SelectListCallbacks handles the returned codes.
     */
    private val webViewLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SelectListCallbacks(this))
    /**
     * Loads the lists once when triggered and then detaches itself, so another load needs
     * addScrollListener again.
     */
    private val scrollListener: ScrollListener = ScrollListener {
        sharedViewModel.loadLists()
        removeScrollListener()
    }
    /**
     * Reading this before something assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var snackBarListener: (String) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View = inflater.inflate(R.layout.dialog_select_list, container, false)

        // A missing child view is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup throws instead of building a partial binding when the layout lacks that id.
        val createList: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.dialog_list_add) ?: throw missingView(R.id.dialog_list_add)
        val dialogListDescription: AppCompatTextView = ViewBindings.findChildViewById(root, R.id.dialog_list_description) ?: throw missingView(R.id.dialog_list_description)
        val dialogListHeader: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.dialog_list_header) ?: throw missingView(R.id.dialog_list_header)
        val dialogListRecyclerView: RecyclerView = ViewBindings.findChildViewById(root, R.id.dialog_list_recycler_view) ?: throw missingView(R.id.dialog_list_recycler_view)
        val dialogScrollIndicator: View = ViewBindings.findChildViewById(root, R.id.dialog_scroll_indicator) ?: throw missingView(R.id.dialog_scroll_indicator)
        val loading: ProgressBar = (ViewBindings.findChildViewById<View>(root, R.id.loading) ?: throw missingView(R.id.loading)) as ProgressBar

        val loadingBinding = ActivityProfileBinding(loading, 2)
        // The rest of the class reads these views back as firstButton, secondButton, thirdButton
        // and pager, casting each one to its view type.
        binding = ImageZoomWishlistBinding(root as RelativeLayout, createList, dialogListDescription, dialogListHeader, dialogListRecyclerView, dialogScrollIndicator, loadingBinding)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view hierarchy
        // alive.
        binding = null
    }

    /**
     * The extra_string argument must be present, because the cast to String fails on null; the
     * method then wires clicks, events, observers and the recycler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.secondButton as AppCompatTextView).text = String.format(getString(R.string.dialog_list_description), arguments?.getString("extra_string") as String)

        binding!!.firstButton.setOnClickListener(DebouncedClickListener(CreateListAction(this)))

        adapter.itemClickListener = ListSubmitAction(this)

        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // below that, so sign-in events are not handled while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectListViewModel.authEvent.collectLatest { event ->
                    when (event) {
                        is AuthViewModel.AuthResult.SessionAuthorization -> {
                            // Sign in with the request token in the web view
                            val intent = Intent(activity, WebViewActivity::class.java)
                            // WebViewActivity receives the request token and the v4 flag, and its
                            // result comes back through webViewLauncher.
                            intent.putExtra("token", event.data.requestToken)
                            intent.putExtra("version", "v4")
                            webViewLauncher.launch(intent)
                        }
                        is AuthViewModel.AuthResult.SessionTokenAuth -> sharedViewModel.loadLists()
                        else -> Unit
                    }
                }
            }
        }

        // Launched in the view's lifecycle scope, so this work is cancelled together with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch { SetObserversCoroutine(this@SelectListDialogFragment)() }

        sharedViewModel.collectResult.observe(viewLifecycleOwner, OnCreateCoroutineResult(this, 18))
        // A second SelectListCallbacks instance is used here only as the Observer that toggles the
        // loading view.
        sharedViewModel.loading.observe(
            viewLifecycleOwner,
            SelectListCallbacks(this)
        )

        val recyclerView: RecyclerView = binding!!.thirdButton as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        // Fixed size tells RecyclerView that adapter changes do not alter its own size;
        // updateRecyclerHeight sets that size explicitly.
        recyclerView.setHasFixedSize(true)
    }

    /**
     * Restores the scroll state saved under recycler_view_instance; on first creation the bundle
     * is null, so null is passed on.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val recyclerView: RecyclerView = binding!!.thirdButton as RecyclerView
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        layoutManager?.onRestoreInstanceState(savedInstanceState?.getParcelable<Parcelable>("recycler_view_instance"))
    }

    fun addScrollListener() {
        val recyclerView: RecyclerView = binding!!.thirdButton as RecyclerView
        // Removing the listener first keeps it from being attached twice when this is called
        // repeatedly.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun removeScrollListener() {
        val recyclerView: RecyclerView = binding!!.thirdButton as RecyclerView
        recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * Sizes the recycler to its rows; for example, three items give 168 dp, while five or more
     * pass -1 and leave the meaning of that value to ViewUtilsBase.setHeight.
     */
    fun updateRecyclerHeight() {
        val listSize: Int = adapter.items.size
        val heightInDp: Float
        val recyclerView: RecyclerView = binding!!.thirdButton as RecyclerView
        // 56 per row for up to four rows, otherwise -1
        heightInDp = when (listSize) {
            0 -> 0f
            1 -> 56f
            2 -> 112f
            3 -> 168f
            4 -> 224f
            else -> -1f
        }
        ViewUtilsBase.setHeight(recyclerView, heightInDp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the activity's scope, not the view's. A cached user_v4_token skips sign-in;
        // otherwise request-token creation is posted to the main thread 300 ms later, which starts
        // the SessionAuthorization flow that onViewCreated collects.
        requireActivity().lifecycleScope.launchWhenStarted {
            if (DataStorageImpl(requireContext()).isCached("user_v4_token")) {
                sharedViewModel.loadLists()
            } else {
                Handler(Looper.getMainLooper()).postDelayed({ selectListViewModel.createRequestToken() }, 300L)
            }
        }
    }

    /**
     * Saves the layout manager state only while the binding exists; after onDestroyView the safe
     * call skips the write.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (binding?.thirdButton as RecyclerView?)?.let { recyclerView ->
            outState.putParcelable("recycler_view_instance", recyclerView.layoutManager?.onSaveInstanceState())
        }
    }
}
