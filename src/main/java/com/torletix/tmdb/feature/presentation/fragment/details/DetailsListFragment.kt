/*
 * Shows one list of details for a title, with its layout, data source and extra controls chosen by
 * the Screen value read from the arguments bundle. onViewCreated wires click handlers and view
 * model observers, sets the RecyclerView's layout for the page type, then calls loadData. loadData
 * either asks the view model directly, using the media id and type from the arguments, or, for
 * cast and seasons, installs a callback in a static slot of DetailsTableFragment that later feeds
 * the view model. onDestroyView undoes that registration. Scroll position is saved and restored
 * through the layout manager's state under one bundle key.
 */
package com.torletix.tmdb.feature.presentation.fragment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torletix.tmdb.R
import app.model.MediaKind as MediaType
import com.torletix.tmdb.feature.domain.enums.Screen
import app.details.DetailsListClickHandler
import app.details.HideDetailsErrorAction
import app.details.LanguageChangedHandler
import app.details.RetryDetailsLoadAction
import app.base.BaseFragment
import callback.CallbackDispatcher
import app.ui.DetailsBinding
import app.dialog.LanguageDialog
import app.ui2.DebouncedClickListener
import app.ui2.ScrollListener as LoadMoreScrollListener
import app.tmdb.model.Gender
import observer.StateObserver
import app.details2.DetailsListViewModel
import viewutils.ViewUtilsBase
import app.details.adapter.setPaddingDp

class DetailsListFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! use assumes it runs
     * between those two calls.
     */
    @JvmField var binding: DetailsBinding? = null

    /**
     * Created on first access through Koin, with this fragment as the ViewModelStoreOwner.
     */
    private val detailsViewModel: DetailsListViewModel by lazy(
        DetailsViewModelInitializer(this)
    )

    /**
     * Lives as long as the fragment, across view recreation, so onDestroyView detaches it from the
     * old RecyclerView.
     */
    val adapter by lazy(DetailsAdapterFactory)

    /**
     * Removes itself before loading, so one end-of-list event starts one load; addLoadMoreListener
     * must add it again for the next page.
     */
    private val loadMoreListener = LoadMoreScrollListener {
        removeLoadMoreListener()
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /** The callback this page placed in DetailsTableFragment's shared slot. */
    private var loadedCallback: Any? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.detailsRecyclerView?.adapter = null
        // Only cast and seasons pages register a static callback; the slot is reset to a no-op
        // only if it still holds this page's callback by identity, so a page that registered later
        // keeps its own.
        when (getPageType(arguments)) {
            Screen.CAST -> if (DetailsTableFragment.onCastLoaded === loadedCallback) DetailsTableFragment.onCastLoaded = {}
            Screen.SEASONS -> if (DetailsTableFragment.onSeasonsLoaded === loadedCallback) DetailsTableFragment.onSeasonsLoaded = {}
            else -> {}
        }
        // Cleared last because the step above still reads the binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val llLoadingState = binding!!.loadingState

        // Shown before any load starts; the cast and seasons callbacks in loadData hide it when
        // their data arrives.
        llLoadingState.progressBar.visibility = View.VISIBLE

        adapter.itemClickListener = DetailsListClickHandler(this)

        binding!!.detailsKeywordClose.setOnClickListener(
            DebouncedClickListener(RetryDetailsLoadAction(this))
        )

        val llErrorState = binding!!.error

        llErrorState.tryAgainButton.setOnClickListener(
            DebouncedClickListener(HideDetailsErrorAction(this))
        )

        // Bound to viewLifecycleOwner, so the observers stop with the view and are not added twice
        // when the view is recreated.
        detailsViewModel.items.observe(viewLifecycleOwner, CallbackDispatcher(this, 23))
        detailsViewModel.loading.observe(viewLifecycleOwner, StateObserver(this, 15))

        // The page type picks the layout: a vertical linear list for most pages, and a
        // three-column grid for recommendations and similar titles.
        when (getPageType(arguments)) {
            Screen.CAST -> {
                val rvDetailsList = binding!!.detailsRecyclerView

                rvDetailsList.layoutManager =
                    LinearLayoutManager(rvDetailsList.context, RecyclerView.VERTICAL, false)
                rvDetailsList.adapter = adapter
                rvDetailsList.setHasFixedSize(true)

                // Only the cast list gets the padding_4_dp dimension on all four sides.
                ViewUtilsBase.setPaddingDp(
                    binding!!.detailsRecyclerView,
                    resources.getDimension(R.dimen.padding_4_dp),
                    resources.getDimension(R.dimen.padding_4_dp),
                    resources.getDimension(R.dimen.padding_4_dp),
                    resources.getDimension(R.dimen.padding_4_dp)
                )
            }

            Screen.SUGGESTIONS, Screen.KEYWORD, Screen.SEASONS -> {
                val rvDetailsList = binding!!.detailsRecyclerView

                rvDetailsList.layoutManager =
                    LinearLayoutManager(rvDetailsList.context, RecyclerView.VERTICAL, false)
                rvDetailsList.adapter = adapter
                rvDetailsList.setHasFixedSize(true)
            }

            Screen.RECOMMENDATIONS, Screen.SIMILAR_MOVIE -> {
                // Inside with, adapter would resolve to the RecyclerView's own property, so the
                // fragment's adapter is named through this@DetailsListFragment.
                with(binding!!.detailsRecyclerView) {
                    layoutManager = GridLayoutManager(context, 3)
                    adapter = this@DetailsListFragment.adapter
                    setHasFixedSize(true)
                }
            }

            Screen.REVIEWS, Screen.TRAILERS -> {
                val rvDetailsList = binding!!.detailsRecyclerView

                rvDetailsList.layoutManager =
                    LinearLayoutManager(rvDetailsList.context, RecyclerView.VERTICAL, false)
                rvDetailsList.adapter = adapter
                rvDetailsList.setHasFixedSize(true)

                // Reviews and trailers show the language card, whose text loadData later reads as
                // the language filter.
                showLanguageCard()
            }

            else -> {}
        }

        // Throws if the extra is missing, because null cannot be cast to non-null Any; only a
        // Gender value gives the title a name, and anything else leaves it null.
        val item = arguments?.getSerializable("extra_object_any") as Any
        val gender = item as? Gender

        binding!!.titleView.text = gender?.name

        // The app bar appears only on the keyword page.
        if (getPageType(arguments) == Screen.KEYWORD) {
            binding!!.detailsAppBar.visibility = View.VISIBLE
        } else {
            binding!!.detailsAppBar.visibility = View.GONE
        }
        // Runs after the language card is set up, because the reviews and trailers branches read
        // its text.
        loadData()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // onViewStateRestored runs after onViewCreated, so the layout manager set there already
        // exists; the saved state is null on first creation.
        binding!!.detailsRecyclerView.layoutManager?.onRestoreInstanceState(
            savedInstanceState?.getParcelable("recycler_view_instance")
        )
    }

    /**
     * Starts a load for the current page type; for cast and seasons it only registers a callback,
     * and data arrives when DetailsTableFragment invokes it with its result.
     */
    fun loadData() {
        when (getPageType(arguments)) {
            Screen.CAST -> {
                // The lambda uses binding!!, so it must not run after onDestroyView, which
                // replaces it with a no-op.
                DetailsTableFragment.onCastLoaded = {
                    val llLoadingState = binding!!.loadingState

                    llLoadingState.progressBar.visibility = View.GONE
                    val vm = detailsViewModel

                    vm.loadCrew(it)
                }
                // Kept so onDestroyView can tell by identity whether the slot still holds this
                // page's callback.
                loadedCallback = DetailsTableFragment.onCastLoaded
            }
            // Suggestions and keyword pages both load keywords; a missing id or media type in the
            // arguments fails its cast and throws.
            Screen.SUGGESTIONS, Screen.KEYWORD -> {
                val vm = detailsViewModel

                val args = arguments!!
                val id = args.getString("extra_media_id") as String
                val mediaType = arguments?.getSerializable("extra_media_type") as MediaType
                vm.loadKeywords(mediaType, id)
            }
            Screen.RECOMMENDATIONS -> {
                val vm = detailsViewModel

                val args = arguments!!
                val id = args.getString("extra_media_id") as String
                val mediaType = arguments?.getSerializable("extra_media_type") as MediaType
                vm.loadRecommendations(mediaType, id)
            }
            Screen.SIMILAR_MOVIE -> {
                val vm = detailsViewModel

                val args = arguments!!
                val id = args.getString("extra_media_id") as String
                val mediaType = arguments?.getSerializable("extra_media_type") as MediaType
                vm.loadSimilar(mediaType, id)
            }
            Screen.REVIEWS -> {
                val vm = detailsViewModel

                val args = arguments!!
                val id = args.getString("extra_media_id") as String
                val type = arguments?.getSerializable("extra_media_type") as MediaType
                // The language is the text on the language card, which showLanguageCard sets to
                // R.string.language until the dialog changes it.
                val language = binding!!.detailsReviewLanguage.text.toString()
                vm.loadReviews(id, type, language)
            }
            Screen.SEASONS -> {
                DetailsTableFragment.onSeasonsLoaded = {
                    val llLoadingState = binding!!.loadingState

                    llLoadingState.progressBar.visibility = View.GONE
                    val vm = detailsViewModel

                    vm.loadSeasons(it)
                }
                loadedCallback = DetailsTableFragment.onSeasonsLoaded
            }
            Screen.TRAILERS -> {
                val vm = detailsViewModel

                val args = arguments!!
                val id = args.getString("extra_media_id") as String
                val type = arguments?.getSerializable("extra_media_type") as MediaType
                val language = binding!!.detailsReviewLanguage.text.toString()
                vm.loadTrailers(id, type, language)
            }
            else -> {}
        }
    }

    /** The list's view model, by the name the Java actions call. */
    fun getViewModel(): DetailsListViewModel = detailsViewModel

    /** Loads the page again (after a retry or a new review language). */
    fun refreshDetails() = loadData()

    /** Loads the next page when the list is scrolled to its end. */
    fun addLoadMoreListener() {
        // RecyclerView keeps scroll listeners in a list, so adding this while it is already added
        // registers it twice.
        binding!!.detailsRecyclerView.addOnScrollListener(loadMoreListener)
    }

    fun removeLoadMoreListener() {
        binding!!.detailsRecyclerView.removeOnScrollListener(loadMoreListener)
    }

    /**
     * Resets the label to the default language string on each call, then opens a LanguageDialog
     * when the label is tapped.
     */
    fun showLanguageCard() {
        binding!!.languageCard.visibility = View.VISIBLE
        binding!!.detailsReviewLanguage.text = getString(R.string.language)
        binding!!.detailsReviewLanguage.setOnClickListener(DebouncedClickListener {
            LanguageDialog().apply {
                show(this@DetailsListFragment.requireActivity().supportFragmentManager, "")

                val extraStringBundle = Bundle()
                // Hands the dialog the label currently shown, under extra_string.
                extraStringBundle.putSerializable(
                    "extra_string",
                    this@DetailsListFragment.binding!!.detailsReviewLanguage.text.toString()
                )
                arguments = extraStringBundle
                // Adapts the handler to a two-argument lambda taking the target and the chosen
                // language.
                itemClickListener = LanguageChangedHandler(this@DetailsListFragment).let { h -> { target, language -> h.invoke(target, language) } }
            }
        })
    }

    /**
     * Saves only while a view exists, under the key onViewStateRestored reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val recyclerView = binding?.detailsRecyclerView
        if (recyclerView != null) {
            outState.putParcelable(
                "recycler_view_instance",
                recyclerView.layoutManager?.onSaveInstanceState()
            )
        }
    }

    companion object {
        /**
         * Reads the page type from extra_category_type; how a missing or unknown value maps is
         * left to Screen.of.
         */
        fun getPageType(bundle: Bundle?): Screen {
            val key = "extra_category_type"
            val value = Screen.of(bundle?.getSerializable(key))
            return value
        }
    }
}
