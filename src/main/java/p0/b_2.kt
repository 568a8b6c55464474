/*
 * Routes many unrelated callback interfaces through one object that holds a target and an integer
 * kind. Each override casts target, and often its argument, to the type its kind implies and runs
 * the matching branch. The methods never call one another and share only these two fields, so the
 * kind given at construction must agree with the target passed beside it, or the first cast throws
 * ClassCastException. Branches cover a gzip-encoded HTTP POST, bottom-menu navigation, activity
 * and permission results, tab titles, window insets, task chaining, content committed from an
 * input method, and rendering Resource states into several fragments' lists and status views.
 */
package p0

import android.content.ClipData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.lifecycle.w_2

import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.config.RemoteConfigManager
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.dialog.image_zoom.ImageDialogFragment
import com.torletix.tmdb.feature.presentation.fragment.cast.CastTableFragment
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment
import com.torletix.tmdb.feature.presentation.fragment.collection.CollectionFragment
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsListFragment
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment
import com.torletix.tmdb.feature.presentation.fragment.gallery.GalleryFragment
import com.torletix.tmdb.feature.presentation.fragment.gender.GenderTableFragment
import com.torletix.tmdb.feature.presentation.fragment.history.HistoryFragment

import details.DetailsItem

import discover.DiscoverFragment

import domain.CollectionDetails
import domain.ResultsPage

import i4.v3_2

import info.DetailsInfoFragment

import j3.h_2
import j3.n_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import k1.u_2

import listing.ListingFragment

import m0.a0_2
import m0.m0_2

import app.collection2.CollectDetails

import q3.k_2
import q3.m_2

import r3.o
import r3.q_2

import register.RegisterLauncher

import remote.CountryProviders
import remote.Provider

import results.ResultsFragment

import sheet.InfoBottomSheet

import state.Resource

import status.StatusFragment

/**
 * Holds target, the object each callback acts on, and kind, which only the methods with several
 * branches switch on; c, d, i, l, m, b and h ignore kind. Every cast here is unchecked at compile
 * time, hence the suppression, so a target or argument of the wrong type fails at run time with
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class b_2(
    val target: Any,
    val kind: Int
) : f_2,
    i5.g_2.b_2,
    n.a_2<Any?, Any?>,
    s3.b_2.a_2<Any?>,
    q_2.c_2<Any?>,
    q_2.a_2<Any?, Any?>,
    k7.a_2.a_3<Any?>,
    n4.a_2<Any?, Any?>,
    n4.e_2<Any?>,
    n4.g_2<Any?, Any?>,
    androidx.activity.result.b_2<Any?>,
    m0.q_2,
    w_2<Any?>,
    com.google.android.material.tabs.c_2.b_2 {

    /**
     * Kind 2 hands target, as a String, to ctx's s. Kind 4 performs the POST below and returns a
     * response value. Any other kind treats target as a store and ctx as a cursor. Only kind 4
     * returns a non-null result.
     */
    override fun a(ctx: Any?): Any? {
        when (kind) {
            2 -> {
                (ctx as t1.a_2).s(target as String)
                return null
            }

            4 -> {
                // backend writes the body through its a and supplies the read timeout g; builder
                // supplies the destination URL a, the payload b and an optional key c.
                val backend = target as i3.b_2
                val builder = ctx as i3.b_2.a_2
                o3.a_2.e("Making request to: %s", builder.a)
                // openConnection does not connect yet; the connection is made when the output
                // stream is first requested inside the try below, which is why connection failures
                // are caught there.
                val urlConnection = builder.a.openConnection() as HttpURLConnection

                // Connect timeout is 30 * 1000 = 30000 milliseconds, while the read timeout comes
                // from backend.g.
                urlConnection.connectTimeout = 30 * 1000
                urlConnection.readTimeout = backend.g

                // doOutput must be set before the output stream is requested, or the body cannot
                // be written; with redirects not followed, a 3xx reply and its Location reach the
                // status check below instead of being handled inside the connection.
                urlConnection.doOutput = true
                urlConnection.instanceFollowRedirects = false
                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                // The body is gzip-compressed below, so this header and the gzip wrapper must
                // change together; Accept-Encoding allows a compressed reply, which is unwrapped
                // after the status check.
                urlConnection.setRequestProperty("Content-Encoding", "gzip")
                urlConnection.setRequestProperty("Content-Type", "application/json")
                urlConnection.setRequestProperty("Accept-Encoding", "gzip")
                val k = builder.c
                // The key header is sent only when builder.c is non-null.
                if (k != null) {
                    urlConnection.setRequestProperty("X-Goog-Api-Key", k)
                }

                try {
                    // The nested use blocks close the gzip stream first, which finishes its
                    // trailer, and then the connection's output stream, once backend.a.a has
                    // written the payload.
                    urlConnection.outputStream.use { os -> GZIPOutputStream(os).use { gzip -> backend.a.a(builder.b, BufferedWriter(OutputStreamWriter(gzip))) } }
                } catch (e: ConnectException) {
                    o3.a_2.c(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    // Failure results carry the status code, no redirect URL, and 0L as the third
                    // value.
                    return i3.b_2.b_3(500, null, 0L)
                } catch (e: UnknownHostException) {
                    o3.a_2.c(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    return i3.b_2.b_3(500, null, 0L)
                } catch (e: e7.b_2) {
                    o3.a_2.c(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    return i3.b_2.b_3(400, null, 0L)
                } catch (e: IOException) {
                    o3.a_2.c(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    return i3.b_2.b_3(400, null, 0L)
                }

                // Reading responseCode waits for the server's status line, bounded by the read
                // timeout set above.
                val statusCode = urlConnection.responseCode
                o3.a_2.e("Status Code: %d", statusCode)
                // These headers are only logged; Content-Encoding is read again below to decide
                // how to decode the body.
                o3.a_2.a(
                    "CctTransportBackend",
                    "Content-Type: %s",
                    urlConnection.getHeaderField("Content-Type")
                )
                o3.a_2.a(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    urlConnection.getHeaderField("Content-Encoding")
                )

                // For 301, 302 and 307, the status is returned with the Location header parsed as
                // a URL, and the body is never read.
                if (statusCode == HttpURLConnection.HTTP_MOVED_PERM || statusCode == HttpURLConnection.HTTP_MOVED_TEMP || statusCode == 307) {
                    val redirect = urlConnection.getHeaderField("Location")
                    return i3.b_2.b_3(statusCode, URL(redirect), 0L)
                }

                // Any other status except 200, for example 404 or 503, returns with a null URL and
                // 0L without reading the body.
                if (statusCode != HttpURLConnection.HTTP_OK) {
                    return i3.b_2.b_3(statusCode, null, 0L)
                }

                urlConnection.inputStream.use { inputStream ->
                    val stream = if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                    // n_2.a parses the reader and the result is cast to h_2, whose a becomes the
                    // third value of the 200 result; a reply parsed into another type makes that
                    // cast throw.
                    stream.use { r ->
                        return i3.b_2.b_3(
                            statusCode,
                            null,
                            (n_2.a(BufferedReader(InputStreamReader(r))) as h_2).a
                        )
                    }
                }
            }

            else -> {
                // Each cursor row gives an int in column 0 and a string in column 1, and each row
                // leads to one store.e call with MESSAGE_TOO_OLD; an empty cursor makes no calls.
                val store = target as q_2
                val cursor = ctx as Cursor
                while (cursor.moveToNext()) {
                    val queryId = cursor.getInt(0)
                    val slotName = cursor.getString(1)
                    store.e(queryId, n3.c_2.a_2.MESSAGE_TOO_OLD, slotName)
                }
                return null
            }
        }
    }

    /**
     * Navigates to the destination whose id matches the menu item, and reports whether the
     * controller ended up there.
     */
    override fun c(item: MenuItem): Boolean {
        var handled = false
        val controller = target as k1.h_2
        // Both g() and its s must be non-null, otherwise the !! operators throw before any
        // navigation happens.
        val index = controller.g()!!
        val graph = index.s!!
        // graph.w looks up the destination for the item id, with true as its second argument; only
        // the type of the result is used, to choose between animation resources.
        val something = graph.w(item.getItemId(), true)
        val isDialog = (something is k1.a_2.a_3)

        var enterAnim = R.anim.nav_default_enter_anim
        var exitAnim = R.anim.nav_default_exit_anim
        var popInAnim = R.anim.nav_default_pop_enter_anim
        var popOutAnim = R.anim.nav_default_pop_exit_anim

        // When the found destination is not a k1.a_2.a_3, the R.animator variants replace the
        // R.anim ones.
        if (!isDialog) {
            enterAnim = R.animator.nav_default_enter_anim
            exitAnim = R.animator.nav_default_exit_anim
            popInAnim = R.animator.nav_default_pop_enter_anim
            popOutAnim = R.animator.nav_default_pop_exit_anim
        }

        var popUpTo = -1
        var popUpToSaveState = false
        // CATEGORY_SECONDARY is a mask on the item's order. An order of 5 masks to 0, so the back
        // stack is popped to the id from k1.q_2.F.a(controller.h()) with state saved, while an
        // order of 0x30001 masks to 0x30000 and leaves popUpTo at -1.
        if ((item.getOrder() and Menu.CATEGORY_SECONDARY) == 0) {
            popUpTo = k1.q_2.F.a(controller.h()).y
            popUpToSaveState = true
        }

        // The two leading true values and the false are fixed; the rest are popUpTo, the save flag
        // and the four animation ids, in the order chosen above.
        val options = u_2(
            true, true, popUpTo, false, popUpToSaveState,
            enterAnim, exitAnim, popInAnim, popOutAnim
        )
        // An IllegalArgumentException from controller.l is swallowed and leaves handled false.
        try {
            controller.l(item.getItemId(), null, options)

            // Return true only if the destination we've navigated to matches the MenuItem
            val destination = controller.g()
            handled = destination != null && v3_2.b(destination, item.getItemId())
        } catch (e: IllegalArgumentException) {
            // navigation failed, the item is reported as not selected
        }

        return handled
    }

    /**
     * Stores the object the provider yields into proxy.b; the cast to q6.a_2 throws if the
     * provider returns another type.
     */
    override fun d(provider: k7.b_2<Any?>) {
        val proxy = target as q6.c_2
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        proxy.b.set(provider.get() as q6.a_2)
    }

    /**
     * Kind 5 returns what target's a yields; kind 6 and every other kind run a side effect and
     * return null.
     */
    override fun e(): Any? {
        return when (kind) {
            5 -> (target as r3.d_2).a()
            6 -> {
                val uploader = target as k_2
                val metricsStore = uploader.i
                // Kind 6 only calls h on the uploader's i.
                metricsStore.h()
                null
            }
            else -> {
                val initializer = target as m_2
                // Calls initializer.c.a once for each context returned by initializer.b.U(),
                // always with 1 as the second argument; an empty collection does nothing.
                for (transportContext in initializer.b.U()) {
                    initializer.c.a(transportContext, 1)
                }
                null
            }
        }
    }

    override fun f(ctx: Any?) {
        when (kind) {
            15 -> {
                val launcher = target as RegisterLauncher
                val result = ctx as androidx.activity.result.a_2
                // result.r picks the branch: 1234 passes the token on, 4321 reports failure, and
                // any other value is ignored. With 1234 but null data, nothing happens either.
                when (result.r) {
                    1234 -> {
                        val data = result.s
                        if (data != null) {
                            // The token extra is required here, since it is cast to a non-null
                            // String.
                            val token = data.getStringExtra("token") as String
                            launcher.registerActivityDelegate.onTokenReceived(token)
                        }
                    }

                    4321 -> {
                        launcher.registerActivityDelegate.onRegisterFailed()
                    }
                }
            }

            17 -> {
                val fragment = target as ImageDialogFragment
                val map = ctx as MutableMap<String, Boolean>
                // Granted means no entry is false, so an empty map also counts as granted; for
                // example, {A=true, B=false} has a false entry and goes to onPermissionDenied.
                val value = map.isEmpty() || !map.any { entry -> !entry.value }
                if (!value) {
                    fragment.permissionHandler.onPermissionDenied()
                } else {
                    fragment.downloadImage(true)
                }
            }

            else -> {
                val fragment = target as GalleryFragment
                val map = ctx as MutableMap<String, Boolean>
                // Same rule as kind 17, but a grant goes to the handler's onPermissionGranted
                // instead of starting a download.
                val value = map.isEmpty() || !map.any { entry -> !entry.value }
                val handler = fragment.permissionHandler
                if (!value) {
                    handler.onPermissionDenied()
                } else {
                    handler.onPermissionGranted()
                }
            }
        }
    }

    /**
     * Kind 19 titles tabs for CastTableFragment, and any other kind for GenderTableFragment.
     * Positions 0 and 1 get a string resource; any other position returns without setting a title.
     */
    override fun g(tab: TabLayout.g_2, position: Int) {
        when (kind) {
            19 -> {
                val fragment = target as CastTableFragment
                tab.b(
                    fragment.r(
                        when (position) {
                            0 -> R.string.details_people_title
                            1 -> R.string.details_cast
                            else -> return
                        }
                    )
                )
            }

            else -> {
                val fragment = target as GenderTableFragment
                tab.b(
                    fragment.r(
                        when (position) {
                            0 -> R.string.gender_movie
                            1 -> R.string.gender_tv
                            else -> return
                        }
                    )
                )
            }
        }
    }

    /**
     * The insets are returned unchanged, so later consumers still receive them. As a side effect,
     * the scroll view's bottom padding becomes the d value of insets.c(8), and the other three
     * sides are set to 0; binding must be non-null.
     */
    override fun i(v: View, insets: m0_2): m0_2 {
        return insets.also {
            val padding = insets.c(8).d
            val sheet = target as InfoBottomSheet
            sheet.binding!!.scrollView.setPadding(0, 0, 0, padding)
        }
    }

    override fun j(ctx: Any?): n4.h_2<Any?> {
        return when (kind) {
            // Kind 13 joins the tasks from c.b() and d.b() through n4.k_2.g, then chains f with
            // remoteConfig.b and an r3.o built from the config, both tasks and 3.
            13 -> {
                val remoteConfig = target as e8.a_2
                val task1 = remoteConfig.c.b()
                val task2 = remoteConfig.d.b()
                n4.k_2.g(task1, task2).f(remoteConfig.b, o(remoteConfig, task1, task2, 3))
            }

            else -> {
                val fetchResponse = target as com.google.firebase.remoteconfig.internal.a_2.a_3
                // Any other kind returns n4.k_2.e applied to target.
                n4.k_2.e(fetchResponse)
            }
        }
    }

    /**
     * Renders a value from ctx into the fragment chosen by kind; kind 25 expects a Boolean and all
     * others a Resource. Success branches replace the adapter's items wholesale and pass adapter.h
     * the old and new counts, while the else -> {} branches ignore any other Resource state.
     */
    override fun k(ctx: Any?) {
        when (kind) {
            18 -> {
                val fragment = target as ListingFragment
                val state = ctx as Resource
                when (state) {
                    is Resource.Success -> {
                        val adapter = fragment.listingAdapter
                        val newList = state.data as List<Nothing>
                        // The list is replaced only if it differs by equals from the current
                        // items, so an identical page leaves the adapter untouched; the scroll
                        // listener steps and onListUpdated below still run either way.
                        if (adapter.items != newList) {
                            // oldSize must be read before clear(), or it would always be 0; for
                            // example, 20 old items and 40 new ones give adapter.h(20, 40).
                            val oldSize = adapter.items.size
                            val newSize = newList.size
                            adapter.items.clear()
                            adapter.items.addAll(newList)
                            adapter.h(oldSize, newSize)
                        }

                        // removeScrollListener runs before recyclerView.h receives the listener,
                        // keeping a remove-then-add order on every update.
                        fragment.removeScrollListener()
                        // Every binding!! in these branches needs a non-null binding when the
                        // update arrives, or it throws NullPointerException.
                        fragment.binding!!.recyclerView.h(fragment.scrollListener)
                        fragment.onListUpdated()
                    }

                    else -> {}
                }
            }

            20 -> {
                val fragment = target as CollectListFragment
                val state = ctx as Resource
                when (state) {
                    is Resource.Success -> {
                        val adapter = fragment.collectAdapter
                        val details = state.data as CollectDetails
                        val newList = details.results
                        val oldSize = adapter.items.size
                        val newSize = newList.size
                        adapter.items.clear()
                        adapter.items.addAll(newList)
                        adapter.h(oldSize, newSize)

                        // Visible only when details.items is empty; the adapter itself is filled
                        // from details.results above.
                        fragment.binding!!.empty.root.visibility = (if (details.items.isNotEmpty()) View.GONE else View.VISIBLE)

                        fragment.binding!!.error.root.visibility = View.GONE

                        val recyclerView = fragment.binding!!.collectRecyclerView
                        val listener = fragment.scrollListener
                        // An existing listener is first passed to recyclerView.a0 and then to h,
                        // the same order the listing branch follows with removeScrollListener.
                        if (listener != null) {
                            recyclerView.a0(listener)
                        }
                        fragment.binding!!.collectRecyclerView.h(fragment.scrollListener)
                    }

                    is Resource.Error -> {
                        // Error shows only the error view, while Failure and Empty show the empty
                        // view; none of them hides the other view or clears the list.
                        fragment.binding!!.error.root.visibility = View.VISIBLE
                    }

                    is Resource.Failure -> {
                        fragment.binding!!.empty.root.visibility = View.VISIBLE
                    }

                    is Resource.Empty -> {
                        fragment.binding!!.empty.root.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }

            21 -> {
                val fragment = target as CollectionFragment
                val state = ctx as Resource
                when (state) {
                    is Resource.Success -> {
                        val adapter = fragment.collectionAdapter
                        val details = state.data as CollectionDetails
                        val newList = details.parts
                        val oldSize = adapter.items.size
                        val newSize = newList.size
                        adapter.items.clear()
                        adapter.items.addAll(newList)
                        adapter.h(oldSize, newSize)

                        // The title is set from the collection's name on every success.
                        fragment.binding!!.title.text = details.name

                        fragment.binding!!.error.root.visibility = View.GONE
                    }

                    is Resource.Error,
                    is Resource.Failure,
                    is Resource.Empty -> {
                        // All three non-success states share the error view and leave any earlier
                        // list in place.
                        fragment.binding!!.error.root.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }

            22 -> {
                val fragment = target as DetailsInfoFragment
                val state = ctx as Resource
                when (state) {
                    is Resource.Success -> {
                        val adapter = fragment.infoAdapter
                        val newList = state.data as List<DetailsItem>
                        val oldSize = adapter.items.size
                        val newSize = newList.size
                        adapter.items.clear()
                        adapter.items.addAll(newList)
                        adapter.h(oldSize, newSize)

                        fragment.binding!!.error.root.visibility = View.GONE

                        // Only the first Providers item is used; if the list has none, no provider
                        // update is sent.
                        var providersItem = newList.firstOrNull { it is DetailsItem.Providers } as DetailsItem.Providers?
                        if (providersItem != null) {
                            val creditDetails = providersItem.watchProviders
                            val countries = mutableListOf<CountryProviders>()
                            val providers = mutableListOf<Provider>()

                            // collect every entry that is present
                            countries.apply {
                                creditDetails.results.r?.let { add(it) }
                                creditDetails.results.s?.let { add(it) }
                                creditDetails.results.t?.let { add(it) }
                                creditDetails.results.u?.let { add(it) }
                                creditDetails.results.v?.let { add(it) }
                                creditDetails.results.w?.let { add(it) }
                                creditDetails.results.x?.let { add(it) }
                                creditDetails.results.y?.let { add(it) }
                                creditDetails.results.z?.let { add(it) }
                                creditDetails.results.A?.let { add(it) }
                                creditDetails.results.B?.let { add(it) }
                                creditDetails.results.C?.let { add(it) }
                                creditDetails.results.D?.let { add(it) }
                                creditDetails.results.E?.let { add(it) }
                                creditDetails.results.F?.let { add(it) }
                                creditDetails.results.G?.let { add(it) }
                                creditDetails.results.H?.let { add(it) }
                                creditDetails.results.I?.let { add(it) }
                                creditDetails.results.J?.let { add(it) }
                                creditDetails.results.K?.let { add(it) }
                                creditDetails.results.L?.let { add(it) }
                                creditDetails.results.M?.let { add(it) }
                                creditDetails.results.N?.let { add(it) }
                                creditDetails.results.k0?.let { add(it) }
                                creditDetails.results.P?.let { add(it) }
                                creditDetails.results.Q?.let { add(it) }
                                creditDetails.results.R?.let { add(it) }
                                creditDetails.results.S?.let { add(it) }
                                creditDetails.results.T?.let { add(it) }
                                creditDetails.results.U?.let { add(it) }
                                creditDetails.results.V?.let { add(it) }
                                creditDetails.results.W?.let { add(it) }
                                creditDetails.results.X?.let { add(it) }
                                creditDetails.results.Y?.let { add(it) }
                                creditDetails.results.Z?.let { add(it) }
                                creditDetails.results.a0?.let { add(it) }
                                creditDetails.results.b0?.let { add(it) }
                                creditDetails.results.c0?.let { add(it) }
                                creditDetails.results.d0?.let { add(it) }
                                creditDetails.results.e0?.let { add(it) }
                                creditDetails.results.f0?.let { add(it) }
                                creditDetails.results.g0?.let { add(it) }
                                creditDetails.results.h0?.let { add(it) }
                                creditDetails.results.i0?.let { add(it) }
                                creditDetails.results.j0?.let { add(it) }
                                creditDetails.results.O?.let { add(it) }
                            }

                            // unique providers, in their first order
                            countries.forEach { country -> country.providers.forEach { provider -> providers.add(provider) } }
                            // For providers [X, Y, X, Z], the LinkedHashSet copy gives [X, Y, Z],
                            // which relies on Provider's equals; that list goes through xd.l_2.Z
                            // to the static providerListener.
                            DetailsTableFragment.providerListener(xd.l_2.Z(ArrayList(LinkedHashSet(providers))))
                        }

                        // Seasons and cast are forwarded independently, each only when a matching
                        // item exists; these listeners are called on DetailsTableFragment itself,
                        // not on this fragment.
                        var seasonsItem = newList.firstOrNull { it is DetailsItem.Seasons } as DetailsItem.Seasons?
                        if (seasonsItem != null) {
                            DetailsTableFragment.seasonListener(seasonsItem.seasons)
                        }

                        var castItem = newList.firstOrNull { it is DetailsItem.Cast } as DetailsItem.Cast?
                        if (castItem != null) {
                            DetailsTableFragment.castListener(castItem.credits.cast)
                        }
                    }

                    is Resource.Error,
                    is Resource.Failure,
                    is Resource.Empty -> {
                        fragment.binding!!.error.root.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }

            23 -> {
                val fragment = target as DetailsListFragment
                val state = ctx as Resource
                when (state) {
                    is Resource.Success -> {
                        val adapter = fragment.detailsAdapter
                        val newList = state.data as List<Nothing>
                        val oldSize = adapter.items.size
                        val newSize = newList.size
                        adapter.items.clear()
                        adapter.items.addAll(newList)
                        adapter.h(oldSize, newSize)

                        // Unlike the error view, the empty view follows the new list, so an empty
                        // success shows it.
                        fragment.binding!!.empty.root.visibility = (if (newList.isNotEmpty()) View.GONE else View.VISIBLE)

                        fragment.binding!!.error.root.visibility = View.GONE

                        fragment.removeScrollListener()

                        fragment.binding!!.recyclerView.h(fragment.scrollListener)
                    }

                    is Resource.Error -> {
                        // The error view appears only while nothing is loaded. For example, with
                        // 20 items already shown, a failed later load keeps the list and leaves
                        // the error view hidden.
                        fragment.binding!!.error.root.apply { visibility = (if (fragment.detailsAdapter.items.isEmpty()) View.VISIBLE else View.GONE) }
                    }

                    is Resource.Failure -> {
                        // Same rule as Error: hidden while the adapter holds items.
                        fragment.binding!!.error.root.apply { visibility = (if (fragment.detailsAdapter.items.isEmpty()) View.VISIBLE else View.GONE) }
                    }

                    is Resource.Empty -> {
                        fragment.binding!!.error.root.apply { visibility = (if (fragment.detailsAdapter.items.isEmpty()) View.VISIBLE else View.GONE) }
                    }

                    else -> {}
                }
            }

            24 -> {
                val fragment = target as DiscoverFragment
                val state = ctx as Resource
                when (state) {
                    is Resource.Success -> {
                        val adapter = fragment.discoverAdapter
                        val newList = state.data as List<Nothing>
                        val oldSize = adapter.items.size
                        val newSize = newList.size
                        adapter.items.clear()
                        adapter.items.addAll(newList)
                        adapter.h(oldSize, newSize)

                        // There is no empty view in this branch; a success always hides the error
                        // view.
                        fragment.binding!!.error.root.visibility = View.GONE

                        fragment.removeScrollListener()

                        fragment.binding!!.recyclerView.h(fragment.scrollListener)
                    }

                    is Resource.Error -> {
                        // As in kind 23, errors are shown only while the adapter holds no items.
                        fragment.binding!!.error.root.apply { visibility = (if (fragment.discoverAdapter.items.isEmpty()) View.VISIBLE else View.GONE) }
                    }

                    is Resource.Failure -> {
                        fragment.binding!!.error.root.apply { visibility = (if (fragment.discoverAdapter.items.isEmpty()) View.VISIBLE else View.GONE) }
                    }

                    is Resource.Empty -> {
                        fragment.binding!!.error.root.apply { visibility = (if (fragment.discoverAdapter.items.isEmpty()) View.VISIBLE else View.GONE) }
                    }

                    else -> {}
                }
            }

            25 -> {
                val fragment = target as StatusFragment
                // true shows the loading view and false hides it; a null ctx fails the cast.
                val bo = ctx as Boolean

                fragment.binding!!.loading.root.apply { visibility = (if (bo) View.VISIBLE else View.GONE) }
            }

            27 -> {
                val fragment = target as ResultsFragment
                val state = ctx as Resource
                when (state) {
                    is Resource.Success -> {
                        val adapter = fragment.resultsAdapter
                        // The adapter takes the page's results list, not the page itself.
                        val list = (state.data as ResultsPage).results
                        val oldSize = adapter.items.size
                        val newSize = list.size
                        adapter.items.clear()
                        adapter.items.addAll(list)
                        adapter.h(oldSize, newSize)

                        fragment.binding!!.error.root.visibility = View.GONE
                    }

                    is Resource.Error,
                    is Resource.Failure,
                    is Resource.Empty -> {
                        fragment.binding!!.error.root.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }

            else -> {
                // Every kind not matched above lands here and is treated as HistoryFragment with a
                // Resource.
                val history = target as HistoryFragment
                val state = ctx as Resource
                when (state) {
                    is Resource.Success -> {
                        val historyList = state.data as List<Nothing>
                        val adapter = history.historyAdapter
                        val oldSize = adapter.items.size
                        val newSize = historyList.size
                        adapter.items.clear()
                        adapter.items.addAll(historyList)
                        adapter.h(oldSize, newSize)

                        // The empty view is recomputed from the adapter after the swap, so it
                        // shows for an empty history.
                        history.binding!!.empty.root.apply { visibility = (if (history.historyAdapter.items.isEmpty()) View.VISIBLE else View.GONE) }
                    }

                    is Resource.Error,
                    is Resource.Failure,
                    is Resource.Empty -> {
                        // These states do not clear the adapter, so the empty view appears only if
                        // the list was already empty.
                        history.binding!!.empty.root.apply { visibility = (if (history.historyAdapter.items.isEmpty()) View.VISIBLE else View.GONE) }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Commits content from an input method into the target view; returns true only when a0_2.l
     * returns null for the built payload.
     */
    override fun l(inputContentInfo: g_2, flags: Int, opts: Bundle?): Boolean {
        var opts = opts
        val view = target as View
        val sdk = Build.VERSION.SDK_INT
        // flag 1 asks for read permission on the content URI
        if (sdk >= 25 && (flags and 1) != 0) {
            // If requesting permission throws, the content is refused and false is returned before
            // any payload is built.
            try {
                inputContentInfo.a.d()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            // After permission is requested, the platform InputContentInfo from b() is stored in
            // the bundle under the androidx extra key.
            val r = inputContentInfo.a.b() as InputContentInfo
            // The caller's bundle is copied rather than modified before the extra is added; a null
            // bundle is replaced by a new one.
            if (opts == null) {
                opts = Bundle()
            } else {
                opts = Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", r)
        }

        // The clip pairs the ClipDescription from a() with one item built from c().
        val clip = ClipData(
            inputContentInfo.a.a(),
            ClipData.Item(
                inputContentInfo.a.c()
            )
        )

        // API 31 and above use m0.c_2.a_2 and older levels m0.c_2.c_3; both receive the clip and
        // 2.
        val builder: m0.c_2.b_2 = if (sdk >= 31) {
            m0.c_2.a_2(clip, 2)
        } else {
            m0.c_2.c_3(clip, 2)
        }
        // The value from e() and the possibly copied bundle are set on the builder before a()
        // builds the payload.
        builder.c(inputContentInfo.a.e())
        builder.b(opts)
        return a0_2.l(view, builder.a()) == null
    }

    /**
     * Opens a transaction on target and returns null; nothing here marks it successful or ends it,
     * so the caller must.
     */
    override fun m(): Any? {
        (target as SQLiteDatabase).beginTransaction()
        return null
    }

    /**
     * Passes target and the nullable Boolean unchanged to RemoteConfigManager.a.
     */
    override fun b(ctx: Any?) {
        RemoteConfigManager.a(target as RemoteConfigManager, ctx as Boolean?)
    }

    /**
     * Copies a finished task's outcome into source: when k() is true, h() goes to source.b;
     * otherwise g() goes to source.a.
     */
    override fun h(task: n4.h_2<Any?>): Any? {
        val source = target as n4.i_2<Any?>
        if (task.k()) {
            source.b(task.h())
        } else {
            // g() must be non-null on this path, or the !! throws.
            source.a(task.g()!!)
        }
        return null
    }
}
