/*
 * One class implements many callback interfaces so that a single object type can serve cursor
 * mapping, update checks, task continuations, LiveData observers and tab setup. Each override
 * casts [target] to the type that handler needs, so pairing a handler with the wrong target fails
 * with ClassCastException at the first cast. Where one interface has several handlers (then,
 * onChanged, onConfigureTab), [kind] picks the branch; the other overrides ignore it. Data moves
 * from the callback argument into the target: cursor rows into a map, task outcomes into latches,
 * completion sources or config, and observed values into fragment view bindings, which are read
 * with !! and so must be set while observers fire.
 */
package app.callbacks2

import abtesting.AbTestingException
import analytics.EventRelay
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import appupdate.UpdateInfo
import appupdate.UpdateOptions
import browse.BrowseFragment
import bundles.BundleReceiver
import catalog.CatalogFragment
import clicks.SafeClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.perf.config.RemoteConfigManager
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.activity.SplashActivity
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment
import com.torletix.tmdb.feature.presentation.fragment.collection.CollectionFragment
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsListFragment
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment
import com.torletix.tmdb.feature.presentation.fragment.episode.EpisodeTableFragment
import com.torletix.tmdb.feature.presentation.fragment.history.HistoryFragment
import com.torletix.tmdb.feature.presentation.fragment.home.HomeFragment
import com.torletix.tmdb.feature.presentation.fragment.information.UpdateFragment
import com.torletix.tmdb.feature.presentation.fragment.search.SearchFragment
import com.torletix.tmdb.feature.presentation.fragment.see_all.SeeAllTableFragment
import configstore.ConfigSnapshot
import crashlogging.CrashLogger
import crashreport.SessionReport
import details.DetailsInfoFragment
import details.FavoriteMenuAction
import details.InterestMenuAction
import details.RateMenuAction
import episodes.EpisodeListFragment
import episodes.RateEpisodeAction
import episodetabs.EpisodePagerAdapter
import events.BundleListener
import eventstore.EventStore
import eventstore.ValueSource
import function.Function
import guard.Guard
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listing.ListingFragment
import marks.MediaMarks
import org.json.JSONArray
import org.json.JSONException
import paging.PagedListFragment
import app.eventloop.n0_2
import remoteconfig.RemoteConfig
import searchtabs.CategoryTabListener
import splash.SplashExitListener
import splash.SplashViewProvider
import splashflow.SplashLaunch
import state.SearchCategory
import state.UiState
import tasks.Continuation
import tasks.OnFailureListener
import tasks.Task
import tasks.TaskCompletionSource
import tasks.Tasks
import updates.SuccessListener

/**
 * Routes callbacks from several sources to their handlers; [kind] selects the handler
 * and [target] is the object the handler works on.
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
    Function, Guard.Section, EventStore.Producer, EventStore.Function, BundleReceiver, SuccessListener,
    Continuation<Any?, Any?>, OnFailureListener, SplashExitListener, Observer<Any?>,
    TabLayoutMediator.TabConfigurationStrategy, BundleListener {

    /**
     * Groups cursor rows by the id in column 0 into the target map, building one Metadata from
     * columns 1 and 2 for each row; the result is written into the map and the method returns
     * null. For example, rows (5,a,b), (5,c,d), (7,e,f) give {5: {(a,b),(c,d)}, 7: {(e,f)}}.
     */
    override fun apply(value: Any?): Any? {
        val dst = target as MutableMap<Long?, MutableSet<EventStore.Metadata>>
        val cursor = value as Cursor
        // Reading starts from the cursor's current position, and this method does not close the
        // cursor. An empty cursor leaves the map unchanged.
        while (cursor.moveToNext()) {
            val id: Long? = cursor.getLong(0)
            var actorSet = dst[id]
            // A set is created the first time an id appears, so later rows with that id add to it,
            // including sets already in the map before this call.
            if (actorSet == null) {
                actorSet = HashSet()
                dst[id] = actorSet
            }
            actorSet.add(EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    /**
     * Decides which update flows to start. An update counts as available only when availability()
     * returns 2, and a type counts as allowed when the info yields an intent for that type's
     * default options.
     */
    override fun onSuccess(result: Any?) {
        val fragment = target as UpdateFragment
        val info = result as UpdateInfo
        val available = info.availability() == 2
        val type1Allowed = info.intentFor(UpdateOptions.defaultOptions(1)) != null
        val type0Allowed = info.intentFor(UpdateOptions.defaultOptions(0)) != null
        // The two checks are independent, so when both types are allowed both flows start, type 0
        // first. The request codes 12345 and 54321 tell their results apart.
        if (available && type0Allowed) {
            fragment.repository.startUpdateFlow(info, 0, fragment.requireActivity(), 12345)
        }
        if (available && type1Allowed) {
            fragment.repository.startUpdateFlow(info, 1, fragment.requireActivity(), 54321)
        }
        // This is true only when neither branch above ran. For example, available with neither
        // type allowed, or not available at all, shows the toast.
        if ((!available || !type0Allowed) && (!available || !type1Allowed)) {
            Toast.makeText(fragment.activity, "No update available", Toast.LENGTH_LONG).show()
        }
    }

    override fun onExit(provider: SplashViewProvider) {
        val activity = target as SplashActivity
        // Each call builds a new scope from n0_2.c and launches SplashLaunch for the splash
        // activity with a null second argument.
        CoroutineScope(n0_2.c).launch(block = SplashLaunch(activity, null))
    }

    override fun onFailure(e: Exception) {
        RemoteConfigManager.b(target as RemoteConfigManager, e)
    }

    override fun produce(): Any? {
        return (target as ValueSource).read()
    }

    /**
     * Hands the bundle unchanged to the relay's receiver.
     */
    override fun receive(bundle: Bundle) {
        (target as EventRelay).receiver.receive(bundle)
    }

    /**
     * Sets a tab's label by position. Kind 20 reads the label from the argument "extra_string" of
     * the fragment at that position, and the String cast throws if that argument is missing.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        when (kind) {
            20 -> {
                val adapter = target as EpisodePagerAdapter
                tab.text = adapter.fragments[i].arguments?.get("extra_string") as String
            }
            else -> {
                val fragment = target as SeeAllTableFragment
                // The discovery type is compared with a localized resource string, so it must come
                // from the same string resources. The actor type gets two labels and any other
                // type gets five, and the pager's page count must not exceed that, or [i] goes out
                // of range. For example, the actor type with i = 1 gives the discovery_favorite
                // label.
                val key: String = DetailsActivity.discoveryType(fragment.hostIntent())
                val realContext: Context = fragment.requireContext()
                tab.text = (
                    if (key == realContext.getString(R.string.discovery_actor)) {
                        arrayListOf(
                            realContext.getString(R.string.discovery_explore),
                            realContext.getString(R.string.discovery_favorite)
                        )
                    } else {
                        arrayListOf(
                            realContext.getString(R.string.discovery_on_airing),
                            realContext.getString(R.string.discovery_upcoming),
                            realContext.getString(R.string.discovery_popular),
                            realContext.getString(R.string.discovery_rated),
                            realContext.getString(R.string.discovery_trailer)
                        )
                    }
                    )[i]
            }
        }
    }

    /**
     * Kind 6 handles a crash report enqueue, kind 7 releases a latch, kind 8 forwards the outcome
     * to a completion source, and any other kind finishes a remote config activation. Only kind 6
     * and the default branch return the Boolean flag. It starts true and becomes false only when
     * the task failed.
     */
    override fun then(task: Task<Any?>): Any? {
        var result = true
        return when (kind) {
            6 -> {
                if (task.isSuccessful) {
                    val reportWithSessionId = task.result as SessionReport
                    val logger = CrashLogger.instance
                    logger.debug(
                        "Crashlytics report successfully enqueued to DataTransport: " +
                            reportWithSessionId.sessionId()
                    )
                    val reportFile: File = reportWithSessionId.reportFile()
                    // The report file is deleted only after a successful enqueue. A failed enqueue
                    // keeps the file and returns false.
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.path)
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.exception
                    )
                    result = false
                }
                result
            }
            7 -> {
                // The latch is counted down whether or not the task succeeded, so a waiting thread
                // is released in both cases.
                val latch = target as CountDownLatch
                latch.countDown()
                null
            }
            8 -> {
                val source = target as TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    source.setResult(task.result)
                } else {
                    // A task that is not successful must carry an exception here, because !!
                    // throws otherwise.
                    source.setException(task.exception!!)
                }
                null
            }
            else -> {
                val config = target as RemoteConfig
                // On success the cached task is reset to a completed null result and the storage
                // file is deleted, each under a lock on its own object. Experiments are then
                // pushed from the task result.
                if (task.isSuccessful) {
                    val cache = config.configCache
                    synchronized(cache) { cache.cachedTask = Tasks.forResult(null) }
                    val storage = cache.storage
                    synchronized(storage) { storage.context.deleteFile(storage.fileName) }
                    // A null result is logged but still returns true.
                    if (task.result != null) {
                        val experiments: JSONArray = (task.result as ConfigSnapshot).experiments
                        if (config.abTesting != null) {
                            try {
                                // Parse and A/B testing errors are logged and swallowed, so the
                                // method still returns true.
                                val experimentMaps: List<Map<String, String>> =
                                    RemoteConfig.toExperimentMaps(experiments)
                                config.abTesting.replaceExperiments(experimentMaps)
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    e
                                )
                            } catch (e: AbTestingException) {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "Could not update ABT experiments.",
                                    e
                                )
                            }
                        }
                    } else {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Activated configs written to disk are null."
                        )
                    }
                } else {
                    result = false
                }
                result
            }
        }
    }

    /**
     * Kinds 12 to 15, 17, 21, 22 and 25 show or hide a fragment's progress bar from a Boolean.
     * Kinds 16 and 19 refresh menu selection and click handlers. Kind 18 and the default branch
     * refresh a list, kind 23 drives a shimmer, and kind 26 builds search tabs. A null value makes
     * the Boolean casts throw.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            12 -> {
                val fragment = target as CollectListFragment
                // true makes the bar VISIBLE and false makes it GONE (not INVISIBLE), so it takes
                // no layout space while hidden.
                val binding: ProgressBar = fragment.binding!!.loading.root
                binding.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE
            }
            13 -> {
                val fragment = target as CollectionFragment
                val binding: ProgressBar = fragment.binding!!.loading.root
                binding.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE
            }
            14 -> {
                val fragment = target as DetailsInfoFragment
                val binding: ProgressBar = fragment.binding!!.loading.root
                binding.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE
            }
            15 -> {
                val fragment = target as DetailsListFragment
                val binding: ProgressBar = fragment.binding!!.loading.root
                binding.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE
            }
            16 -> {
                val fragment = target as DetailsTableFragment
                val state = value as UiState
                // Only a Success state changes the menu; any other state leaves the selection and
                // listeners as they were.
                if (state is UiState.Success) {
                    fragment.binding!!.detailsMenuInterest.isSelected = (state.data as MediaMarks).interested
                    fragment.binding!!.detailsMenuFavorite.isSelected = (state.data as MediaMarks).favorite
                    fragment.binding!!.detailsMenuRate.isSelected = (state.data as MediaMarks).rated
                    // Each listener is cleared and then replaced with one bound to this state, so
                    // clicks act on the latest marks and not on an older emission.
                    fragment.binding!!.detailsMenuFavorite.setOnClickListener(null)
                    fragment.binding!!.detailsMenuRate.setOnClickListener(null)
                    fragment.binding!!.detailsMenuInterest.setOnClickListener(null)
                    fragment.binding!!.detailsMenuFavorite
                        .setOnClickListener(SafeClickListener(FavoriteMenuAction(fragment, state)))
                    fragment.binding!!.detailsMenuRate
                        .setOnClickListener(SafeClickListener(RateMenuAction(fragment, state)))
                    fragment.binding!!.detailsMenuInterest
                        .setOnClickListener(SafeClickListener(InterestMenuAction(fragment, state)))
                }
            }
            17 -> {
                val fragment = target as ListingFragment
                val binding: ProgressBar = fragment.binding!!.loading.root
                binding.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE
            }
            18 -> {
                val fragment = target as EpisodeListFragment
                val state = value as UiState
                if (state is UiState.Success) {
                    val adapter = fragment.adapter
                    @Suppress("UNCHECKED_CAST")
                    val newList = state.data as List<Nothing>
                    // Both sizes are taken before clear(), because after clearing, the old size is
                    // gone. For example, replacing 10 items with 4 passes (10, 4) to adapter.h.
                    val oldSize = adapter.items.size
                    val newSize = newList.size
                    adapter.items.clear()
                    adapter.items.addAll(newList)
                    adapter.h(oldSize, newSize)
                    fragment.binding!!.error.root.visibility = View.GONE
                } else if (state is UiState.Error || state is UiState.Failure || state is UiState.Empty) {
                    fragment.binding!!.error.root.visibility = View.VISIBLE
                }
            }
            19 -> {
                val fragment = target as EpisodeTableFragment
                val state = value as UiState
                if (state is UiState.Success) {
                    fragment.binding!!.detailsMenuRate.isSelected = (state.data as MediaMarks).rated
                    fragment.binding!!.detailsMenuRate.setOnClickListener(null)
                    fragment.binding!!.detailsMenuRate
                        .setOnClickListener(SafeClickListener(RateEpisodeAction(fragment, state)))
                }
            }
            21 -> {
                val fragment = target as CatalogFragment
                val binding: ProgressBar = fragment.binding!!.loading.root
                binding.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE
            }
            22 -> {
                val fragment = target as HistoryFragment
                val binding: ProgressBar = fragment.binding!!.loading.root
                binding.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE
            }
            23 -> {
                val fragment = target as HomeFragment
                val loading = value as Boolean
                fragment.binding!!.shimmer.visibility = if (loading) View.VISIBLE else View.GONE
                // Visibility follows the flag, and the branches only start or stop the shimmer
                // effect.
                if (loading) {
                    // Start the shimmer animation only if it is not running and the drawable is attached
                    val drawable = fragment.binding!!.shimmer.s
                    val animator = drawable.e
                    if (animator != null && !animator.isStarted && drawable.callback != null) {
                        drawable.e.start()
                    }
                } else {
                    fragment.binding!!.shimmer.b()
                }
            }
            25 -> {
                val fragment = target as BrowseFragment
                val binding: ProgressBar = fragment.binding!!.loading.root
                binding.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE
            }
            26 -> {
                val fragment = target as SearchFragment
                // Only the second element of the pair is used. It holds the categories, one tab
                // per item.
                val pair = value as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val categories = pair.second as List<SearchCategory.Item>
                // The listener is added before the tabs, and each emission adds another listener
                // and more tabs without removing the existing ones.
                fragment.binding!!.tabLayout.addOnTabSelectedListener(CategoryTabListener(fragment))
                for (category in categories) {
                    val tabLayout = fragment.binding!!.tabLayout
                    val tab = tabLayout.newTab()
                    tab.text = category.title(fragment.requireContext())
                    // A tab is selected only while the layout is still empty, so the first tab
                    // added is selected. For categories A, B and C, tab A is added selected and B
                    // and C are not. Because the listener is already attached, selecting A reaches
                    // it.
                    tabLayout.addTab(tab, tabLayout.tabCount == 0)
                }
            }
            else -> {
                // The default kind. Success replaces the adapter items the same way kind 18 does.
                // It then hides the error view, calls onListLoaded, and passes the fragment's
                // scroll listener to recyclerView.h, in that order.
                val fragment = target as PagedListFragment
                val state = value as UiState
                if (state is UiState.Success) {
                    val adapter = fragment.adapter
                    @Suppress("UNCHECKED_CAST")
                    val newList = state.data as List<Nothing>
                    val oldSize = adapter.items.size
                    val newSize = newList.size
                    adapter.items.clear()
                    adapter.items.addAll(newList)
                    adapter.h(oldSize, newSize)
                    fragment.binding!!.error.root.visibility = View.GONE
                    fragment.onListLoaded()
                    fragment.binding!!.recyclerView.h(fragment.scrollListener)
                } else {
                    // The error view shows only while the list is still empty
                    val errorView: View
                    // For example, an Error arriving while 20 items are shown sets GONE, and the
                    // same Error with no items sets VISIBLE. The Failure and Empty branches follow
                    // the same rule.
                    var visibility = View.VISIBLE
                    if (state is UiState.Error) {
                        errorView = fragment.binding!!.error.root
                        if (fragment.adapter.items.isNotEmpty()) {
                            visibility = View.GONE
                        }
                    } else if (state is UiState.Failure) {
                        errorView = fragment.binding!!.error.root
                        if (fragment.adapter.items.isNotEmpty()) {
                            visibility = View.GONE
                        }
                    } else {
                        // States other than Error, Failure and Empty return here, before errorView
                        // is assigned, so they change nothing.
                        if (state !is UiState.Empty) {
                            return
                        }
                        errorView = fragment.binding!!.error.root
                        if (fragment.adapter.items.isNotEmpty()) {
                            visibility = View.GONE
                        }
                    }
                    errorView.visibility = visibility
                }
            }
        }
    }
}
