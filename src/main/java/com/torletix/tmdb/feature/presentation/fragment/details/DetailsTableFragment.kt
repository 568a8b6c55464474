/*
 * Shows the details screen for one movie or TV show: a collapsing header with backdrop, poster,
 * title, release date, vote count and vote percentage, above a tab pager of one info page and
 * several list pages. onCreate uses the activity intent to start the history, recommendation and
 * account-state requests. onCreateView inflates and binds the views, and onViewCreated fills the
 * header, wires the buttons and builds the pages. The header buttons start out showing login
 * toasts and switch to real actions once account states arrive as a success. Static companion
 * callbacks carry loaded sections between pages; this fragment registers the stream-button
 * callback in onViewCreated and removes it in onDestroyView.
 */
package com.torletix.tmdb.feature.presentation.fragment.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity

import app.base.BaseFragment
import app.ui.SeeAllBinding
import app.details.BindStreamButtonAction
import app.details.DetailsFragment
import app.details.DetailsTabListener
import app.details.FinishActivityAction
import app.details.ObserveTableCoroutine
import app.details.ShowListDialogAction
import app.details.ShowLoginToastAction
import app.details.ShowLoginToastAction2
import app.details.ShowLoginToastAction3
import app.details.SetItemStateAction
import app.details.ShowStatesDialogAction
import app.details.ApplyStateAction
import app.flow.Result
import app.movie3.DetailItem
import history.viewmodel.HistoryViewModel
import app.tmdb.model.Credit
import app.tmdb.model.ProviderFlatRate
import app.model.ContentKind
import app.model.DetailSection
import app.model.MediaKind
import app.movie.Movie
import app.ui.pager.PageAdapter
import app.profile.viewmodel.RatingViewModel
import app.tv.model.Tv
import app.tv.model.TvSeasonDetails
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import viewutils.TabStyleHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DetailsTableFragment : BaseFragment() {

	/**
	 * Set in onCreateView and cleared in onDestroyView; the !! reads in onViewCreated rely on that
	 * window, and the observer callbacks use safe calls instead.
	 */
	@JvmField var binding: SeeAllBinding? = null
	/**
	 * Lazy because the activity is not reachable when the fragment is constructed; requireActivity
	 * throws if it is not attached, and the first read happens in onCreate, after attachment.
	 */
	private val intentLazy: Lazy<Intent> = lazy {
		requireActivity().intent
	}
	val detailsViewModel: RatingViewModel by viewModel()

	private val tableViewModel: HistoryViewModel by viewModel()

	/**
	 * Kept in one field so the exact lambda registered in onViewCreated can later be matched by
	 * identity in clearReviewsLoaded; each call builds a fresh BindStreamButtonAction bound to
	 * this fragment.
	 */
	private val reviewsLoadedAction: (List<ProviderFlatRate>) -> Unit = { BindStreamButtonAction(this).invoke(it) }

	companion object {
		/**
		 * These callbacks are static, so one slot of each is shared by every instance; being
		 * lateinit, they must be checked with isInitialized before use, and deliveries made before
		 * assignment are dropped.
		 */
		lateinit var onCastLoaded: (List<Credit>) -> Unit
		lateinit var onSeasonsLoaded: (List<TvSeasonDetails>) -> Unit
		lateinit var onReviewsLoaded: (List<ProviderFlatRate>) -> Unit

		private fun clearReviewsLoaded(action: (List<ProviderFlatRate>) -> Unit) {
			// The identity check clears the slot only if it still holds the given action, so a
			// callback registered since then by another instance stays in place; a no-op is stored
			// because a lateinit cannot be returned to uninitialized.
			if (::onReviewsLoaded.isInitialized && onReviewsLoaded === action) onReviewsLoaded = { }
		}

		/**
		 * Hands the info page's loaded sections to the list pages waiting for them: the crew to
		 * the crew page, the seasons to the seasons page. A page not created yet gets nothing.
		 */
		fun detailsLoaded(items: List<DetailItem>) {
			// Each item is routed by type and any other type is ignored; for example, a list
			// holding PeopleCredits and SeasonList sends only the crew list to onCastLoaded and
			// the seasons to onSeasonsLoaded.
			items.forEach { item ->
				when (item) {
					is DetailItem.PeopleCredits -> if (::onCastLoaded.isInitialized) onCastLoaded(item.people.crew)
					is DetailItem.SeasonList -> if (::onSeasonsLoaded.isInitialized) onSeasonsLoaded(item.seasons)
					// The header's stream button lists the title's streaming (flat rate) providers in the US.
					is DetailItem.MovieDetailsItem -> if (::onReviewsLoaded.isInitialized) onReviewsLoaded(item.providers.results?.usa?.flatRate ?: emptyList())
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Runs once per fragment creation, before any view exists; the results are observed later,
		// from onViewCreated.
		tableViewModel.setHistoric(
				DetailsActivity.getMediaItem(intent),
				DetailsActivity.getMediaKind(intent)
		)

		// setRecommend takes the kind first and the item second, the reverse of setHistoric.
		tableViewModel.setRecommend(DetailsActivity.getMediaKind(intent),
				DetailsActivity.getMediaItem(intent))

		// The content kind passed here comes from pageType, which maps the intent's media kind.
		detailsViewModel.getAccountStates(
				DetailsActivity.getSessionId(intent),
				0,
				0,
				pageType
		)
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		val root = inflater.inflate(R.layout.fragment_details_table, container, false)
		// Every required child view is looked up in turn; the first missing one is reported by its resource name
		val collapsingLayout = ViewBindings.findChildViewById<CollapsingToolbarLayout>(root, R.id.collapsing_tool_layout)
		if (collapsingLayout != null) {
			val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.details_app_bar_layout)
			if (appBarLayout != null) {
				val averageVote = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.details_average_vote)
				if (averageVote != null) {
					val closeButton = ViewBindings.findChildViewById<AppCompatImageButton>(root, R.id.details_close)
					if (closeButton != null) {
						val closeGradient = ViewBindings.findChildViewById<View>(root, R.id.details_close_gradient)
						if (closeGradient != null) {
							val imageView2 = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.details_image)
							if (imageView2 != null) {
								val imageView3 = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.details_image_tmdb)
								if (imageView3 != null) {
									val collectButton = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.details_menu_collect)
									if (collectButton != null) {
										val favoriteButton = ViewBindings.findChildViewById<AppCompatImageButton>(root, R.id.details_menu_favorite)
										if (favoriteButton != null) {
											val menuGradient = ViewBindings.findChildViewById<View>(root, R.id.details_menu_gradient)
											if (menuGradient != null) {
												val interestButton = ViewBindings.findChildViewById<AppCompatImageButton>(root, R.id.details_menu_interest)
												if (interestButton != null) {
													val rateButton = ViewBindings.findChildViewById<AppCompatImageButton>(root, R.id.details_menu_rate)
													if (rateButton != null) {
														val streamButton = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.details_menu_stream)
														if (streamButton != null) {
															val releaseDate = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.details_release_date)
															if (releaseDate != null) {
																val showcaseImage = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.details_showcase_image)
																if (showcaseImage != null) {
																	val streamGradient = ViewBindings.findChildViewById<View>(root, R.id.details_stream_gradient)
																	if (streamGradient != null) {
																		val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, R.id.details_tab_layout)
																		if (tabLayout != null) {
																			val titleView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.details_title)
																			if (titleView != null) {
																				val tmdbGradient = ViewBindings.findChildViewById<View>(root, R.id.details_tmdb_gradient)
																				if (tmdbGradient != null) {
																					val totalVotes = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.details_total_votes)
																					if (totalVotes != null) {
																						val pager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.details_view_pager)
																						if (pager != null) {
																							// The layout's root must be a CoordinatorLayout, or
																							// this cast throws ClassCastException; the view is
																							// returned only when every lookup above has
																							// succeeded.
																							this.binding = SeeAllBinding(root as CoordinatorLayout, appBarLayout, averageVote, closeButton, closeGradient, imageView2, imageView3, collectButton, favoriteButton, interestButton, rateButton, streamButton, releaseDate, showcaseImage, streamGradient, tabLayout, titleView, totalVotes, pager)
																							val coordinatorLayout = binding!!.root
																							return coordinatorLayout
																						}
																						// getResourceName gives the full package:id/name
																						// form, so the exception names exactly which view
																						// the layout lacks.
																						val name = root.resources.getResourceName(R.id.details_view_pager)
																						throw NullPointerException("Missing required view with ID: $name")
																					}
																					val name2 = root.resources.getResourceName(R.id.details_total_votes)
																					throw NullPointerException("Missing required view with ID: $name2")
																				}
																				val name3 = root.resources.getResourceName(R.id.details_tmdb_gradient)
																				throw NullPointerException("Missing required view with ID: $name3")
																			}
																			val name4 = root.resources.getResourceName(R.id.details_title)
																			throw NullPointerException("Missing required view with ID: $name4")
																		}
																		val name5 = root.resources.getResourceName(R.id.details_tab_layout)
																		throw NullPointerException("Missing required view with ID: $name5")
																	}
																	val name6 = root.resources.getResourceName(R.id.details_stream_gradient)
																	throw NullPointerException("Missing required view with ID: $name6")
																}
																val name7 = root.resources.getResourceName(R.id.details_showcase_image)
																throw NullPointerException("Missing required view with ID: $name7")
															}
															val name8 = root.resources.getResourceName(R.id.details_release_date)
															throw NullPointerException("Missing required view with ID: $name8")
														}
														val name9 = root.resources.getResourceName(R.id.details_menu_stream)
														throw NullPointerException("Missing required view with ID: $name9")
													}
													val name10 = root.resources.getResourceName(R.id.details_menu_rate)
													throw NullPointerException("Missing required view with ID: $name10")
												}
												val name11 = root.resources.getResourceName(R.id.details_menu_interest)
												throw NullPointerException("Missing required view with ID: $name11")
											}
											val name12 = root.resources.getResourceName(R.id.details_menu_gradient)
											throw NullPointerException("Missing required view with ID: $name12")
										}
										val name13 = root.resources.getResourceName(R.id.details_menu_favorite)
										throw NullPointerException("Missing required view with ID: $name13")
									}
									val name14 = root.resources.getResourceName(R.id.details_menu_collect)
									throw NullPointerException("Missing required view with ID: $name14")
								}
								val name15 = root.resources.getResourceName(R.id.details_image_tmdb)
								throw NullPointerException("Missing required view with ID: $name15")
							}
							val name16 = root.resources.getResourceName(R.id.details_image)
							throw NullPointerException("Missing required view with ID: $name16")
						}
						val name17 = root.resources.getResourceName(R.id.details_close_gradient)
						throw NullPointerException("Missing required view with ID: $name17")
					}
					val name18 = root.resources.getResourceName(R.id.details_close)
					throw NullPointerException("Missing required view with ID: $name18")
				}
				val name19 = root.resources.getResourceName(R.id.details_average_vote)
				throw NullPointerException("Missing required view with ID: $name19")
			}
			val name20 = root.resources.getResourceName(R.id.details_app_bar_layout)
			throw NullPointerException("Missing required view with ID: $name20")
		}
		val name21 = root.resources.getResourceName(R.id.collapsing_tool_layout)
		throw NullPointerException("Missing required view with ID: $name21")
	}

	/**
	 * Removing the static reference to this fragment's lambda keeps the companion from holding
	 * this fragment after its view is gone; the binding is then dropped so no view is reached
	 * through it.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		clearReviewsLoaded(reviewsLoadedAction)
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// A media item that is neither Movie nor Tv leaves the header unfilled here and produces
		// no pages below.
		val media = DetailsActivity.getMediaItem(intent)

		when (media) {
			is Movie -> {
				// The size segment passed with each path selects the image width: wide for the
				// backdrop, narrower for the poster.
				ImageLoader.loadTmdbImage(
						binding!!.detailsImage,
						media.backdropPath,
						"w1280"
				)

				ImageLoader.loadTmdbImage(
						binding!!.detailsShowcaseImage,
						media.posterPath,
						"w780"
				)

				// A date such as 2019-07-26 is parsed with a fixed ROOT pattern and reformatted in
				// the device's long style, which is July 26, 2019 in US English; an empty or
				// differently shaped string makes parse throw, and the raw text is shown instead.
				binding!!.detailsReleaseDate.text = media.releaseDate.ifEmpty { "" }.let { date ->
					try {
						val originFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
						val resultDate = originFormat.parse(date)
						DateFormat.getDateInstance(DateFormat.LONG).format(resultDate!!)
					} catch (_: Exception) {
						date
					}
				}

				// The count is followed by the localized label for votes.
				binding!!.detailsTotalVotes.text = "${media.voteCount} ${context?.getString(R.string.details_votes)}"
				// The one-decimal average is shown as a percentage by dropping the decimal separator
				binding!!.detailsAverageVote.text = String.format("%.1f", media.voteAverage)
						.replace(",", "")
						.replace(".", "")
						.plus("%")
				binding!!.detailsTitle.text = media.title
			}

			is Tv -> {
				ImageLoader.loadTmdbImage(
						binding!!.detailsImage,
						media.background,
						"w1280"
				)

				ImageLoader.loadTmdbImage(
						binding!!.detailsShowcaseImage,
						media.foreground,
						"w780"
				)

				// Same parsing as the movie branch: a yyyy-MM-dd date is shown in long local form,
				// and anything that fails to parse is shown unchanged.
				binding!!.detailsReleaseDate.text = media.releaseDate.ifEmpty { "" }.let { date ->
					try {
						val originFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
						val resultDate = originFormat.parse(date)
						DateFormat.getDateInstance(DateFormat.LONG).format(resultDate!!)
					} catch (_: Exception) {
						date
					}
				}

				binding!!.detailsTotalVotes.text = "${media.voteCount} ${context?.getString(R.string.details_votes)}"
				// Same as the movie branch: 7.8 formats to 7.8 and becomes 78%, a comma-decimal
				// locale's 7,8 also becomes 78%, and 10.0 becomes 100%.
				binding!!.detailsAverageVote.text = String.format("%.1f", media.voteAverage)
						.replace(",", "")
						.replace(".", "")
						.plus("%")
				binding!!.detailsTitle.text = media.tvName
			}
		}

		// The block runs only while the view lifecycle is at least STARTED, suspends when it falls
		// below, and is cancelled when the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted(ObserveTableCoroutine(this))

		// Each emission refreshes the favorite selection and the star: a rateRating of -1 shows
		// the plain star and any other value shows the rated one.
		detailsViewModel.accountState.observe(
				viewLifecycleOwner
		) {
			binding?.detailsMenuFavorite?.isSelected = it.isFavorite

			binding?.detailsMenuRate?.setImageResource(
					if (it.rateRating != -1) R.drawable.ic_star_rated
					else R.drawable.ic_star
			)

			// Signed in (the account states arrived): the header buttons act on them; otherwise
			// they keep the login toasts set below.
			if (it is Result.Success && it.data != null) {
				// Each of these listeners replaces the login-toast listener that was set further
				// down, and receives the emitted state.
				binding?.detailsMenuFavorite?.setOnClickListener(DebouncedClickListener(SetItemStateAction(this, it)))
				binding?.detailsMenuRate?.setOnClickListener(DebouncedClickListener(ShowStatesDialogAction(this, it)))
				binding?.detailsMenuInterest?.setOnClickListener(DebouncedClickListener(ApplyStateAction(this, it)))
			}
		}

		detailsViewModel.loading.observe(viewLifecycleOwner) { }

		binding!!.detailsTabLayout.addOnTabSelectedListener(DetailsTabListener(this))

		// These toast listeners are installed before any observer delivery, because LiveData
		// delivers only once the view lifecycle is started, which comes after onViewCreated
		// returns; a successful state then overrides them.
		binding!!.detailsMenuFavorite.setOnClickListener(DebouncedClickListener(ShowLoginToastAction(this)))

		binding!!.detailsMenuRate.setOnClickListener(DebouncedClickListener(ShowLoginToastAction2(this)))

		binding!!.detailsMenuInterest.setOnClickListener(DebouncedClickListener(ShowLoginToastAction3(this)))

		binding!!.detailsClose.setOnClickListener(DebouncedClickListener(FinishActivityAction(this)))

		binding!!.detailsMenuCollect.setOnClickListener(DebouncedClickListener(ShowListDialogAction(this)))

		// Overwrites the shared slot, so the stream button of the most recently created view
		// receives provider lists.
		onReviewsLoaded = reviewsLoadedAction


		// The pages are hosted by this fragment's child manager and tied to the fragment's own
		// lifecycle, not to the view lifecycle.
		val fragment = childFragmentManager
		val lifecycle: Lifecycle = this.lifecycle

		val tabMedia = DetailsActivity.getMediaItem(intent)

		val trailer = DetailSection.TRAILER
		val similar = DetailSection.SIMILAR
		val recommend = DetailSection.RECOMMEND
		val review = DetailSection.REVIEW
		val crew = DetailSection.CREW

		val pageAdapter = PageAdapter(fragment, lifecycle)
		val fragmentList = pageAdapter.fragments

		// Movies get six pages: info, crew, reviews, recommendations, similar and trailers. TV
		// adds a seasons page right after info, for seven. Each list page's bundle carries its
		// section under extra_category_type, plus the details, the id as a string and the media
		// kind.
		val listFragments = when (tabMedia) {
			is Movie -> {
				listOf(
						DetailsFragment().apply {
							arguments = Bundle().apply {
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.MOVIE)
							}
						},

						DetailsListFragment().apply {
							arguments = Bundle().apply {
								putSerializable("extra_category_type", crew)
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.MOVIE)
							}
						},

						DetailsListFragment().apply {
							arguments = Bundle().apply {
								putSerializable("extra_category_type", review)
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.MOVIE)
							}
						},

						DetailsListFragment().apply {
							arguments = Bundle().apply {
								putSerializable("extra_category_type", recommend)
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.MOVIE)
							}
						},

						DetailsListFragment().apply {
							arguments = Bundle().apply {
								putSerializable("extra_category_type", similar)
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.MOVIE)
							}
						},

						DetailsListFragment().apply {
							arguments = Bundle().apply {
								putSerializable("extra_category_type", trailer)
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.MOVIE)
							}
						}
				)
			}

			is Tv -> {
				listOf(
						DetailsFragment().apply {
							arguments = Bundle().apply {
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.TV)
							}
						},

						DetailsListFragment().apply {
							arguments = Bundle().apply {
								putSerializable("extra_category_type", DetailSection.SEASON)
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.TV)
							}
						},

						DetailsListFragment().apply {
							arguments = Bundle().apply {
								putSerializable("extra_category_type", crew)
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.TV)
							}
						},

						DetailsListFragment().apply {
							arguments = Bundle().apply {
								putSerializable("extra_category_type", review)
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.TV)
							}
						},

						DetailsListFragment().apply {
							arguments = Bundle().apply {
								putSerializable("extra_category_type", recommend)
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.TV)
							}
						},

						DetailsListFragment().apply {
							arguments = Bundle().apply {
								putSerializable("extra_category_type", similar)
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.TV)
							}
						},

						DetailsListFragment().apply {
							arguments = Bundle().apply {
								putSerializable("extra_category_type", trailer)
								BaseFragment.putDetails(this, tabMedia)
								BaseFragment.putMediaId(this, tabMedia.id.toString())
								putSerializable("extra_media_type", MediaKind.TV)
							}
						}
				)
			}

			else -> emptyList()
		}

		// The pages go into the adapter's list before the adapter is set on the pager, so the
		// pager sees the full set when it first lays out.
		fragmentList.addAll(listFragments)

		// A null outline provider gives the app bar no outline, so it casts no elevation shadow.
		binding!!.detailsAppBarLayout.setOutlineProvider(null)

		// Pages within three positions of the current one stay created; from the info page at
		// position 0, pages 1 to 3 exist before they are shown.
		binding!!.detailsViewPager.setOffscreenPageLimit(3)
		binding!!.detailsViewPager.setAdapter(pageAdapter)

		// attach requires the pager to already have its adapter, which is why this comes after
		// setAdapter; each tab's title is the string resource the adapter gives for that position.
		TabLayoutMediator(
				binding!!.detailsTabLayout,
				binding!!.detailsViewPager
		) { tab, position ->
			tab.text = getString(pageAdapter.getTitleRes(position))
		}.attach()

		// Applies the selected-tab style to the tab layout once the tabs exist.
		TabStyleHelper.applyStyle(
				binding!!.detailsTabLayout,
				R.style.detailsTabSelected,
				null
		)
	}

	/**
	 * Recomputed on each read from the intent; any kind other than MOVIE or TV maps to EPISODE.
	 */
	val pageType: ContentKind
		get() = when (DetailsActivity.getMediaKind(intent)) {
			MediaKind.MOVIE -> ContentKind.MOVIE
			MediaKind.TV -> ContentKind.TV
			else -> ContentKind.EPISODE
		}

	/**
	 * Delegates to intentLazy, so the activity's intent is fetched on the first read and reused
	 * afterwards.
	 */
	private val intent: Intent by intentLazy

	/** The activity intent, by the name the header actions read it. */
	fun getIntent2(): Intent = intent
}
