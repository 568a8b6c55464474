/*
 * Implements several unrelated callback interfaces in one class that holds two untyped references
 * and an integer. Each callback casts first and second to the types it expects, so an instance
 * works only through the method it was built for, and any other method fails with a
 * ClassCastException. Only call reads kind. The callbacks record a fetch outcome in preferences,
 * do event-store work for an uploader, bind arguments into a compiled SQL statement, label
 * discovery tabs and launch an in-app review flow.
 */
package app.callbacks2

import android.content.Intent
import android.os.Handler
import android.widget.Toast
import app.review.ReviewInfoBase
import app.review.ReviewResultReceiver
import callback.ReviewCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.domain.enums.ItemType
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.fragment.discovery.table.DiscoveryTableFragment
import com.torletix.tmdb.feature.presentation.fragment.information.FeedbackFragment
import fetch.FetchThrottledException
import java.util.Date
import metrics.DroppedEvent
import pager.DiscoveryPagerAdapter
import playtask.ListenerEntry
import playtask.ReviewExecutors
import playtask.TaskCompleteListener
import playtask.UpdateTaskSource
import sqlite.SqlDatabase
import sync.SyncGuard
import tasks.FetchTask
import tasks.TaskContinuation
import transport.BackendContext
import upload.EventUploader
import util.Mapper

/**
 * Shared callback; [kind] selects the work done in [call].
 */
class CallbackHandler(val first: Any?, val second: Any?, val kind: Int) :
    Mapper, SyncGuard.GuardedBlock, TaskContinuation, TabLayoutMediator.TabConfigurationStrategy,
    TaskCompleteListener {

    /**
     * Writes the fetch outcome under last_fetch_status: -1 together with the creation time on
     * success, 2 for a FetchThrottledException, and 1 for any other exception. A failed task with
     * no exception writes nothing. The task is returned unchanged.
     */
    override fun onFetchComplete(task: FetchTask): FetchTask {
        val handler = first as com.google.firebase.remoteconfig.internal.a_2
        val creationDate = second as Date

        if (task.isSuccessful()) {
            val metadata = handler.g
            synchronized(metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", creationDate.time).apply()
            }
        } else {
            val exception = task.getException()
            if (exception != null) {
                val metadata = handler.g
                if (exception is FetchThrottledException) {
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply()
                    }
                } else {
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply()
                    }
                }
            }
        }

        return task
    }

    override fun call(): Any? {
        // Kind 1 returns whether the store has pending events for the context. Kind 2 records the
        // given events and returns null. Every other value treats second as a map of names to
        // dropped counts.
        return when (kind) {
            1 -> {
                val receiver = first as EventUploader

                val context = second as BackendContext

                receiver.eventStore.hasPendingEventsFor(context)
            }

            2 -> {
                val receiver = first as EventUploader

                val elements = second as Iterable<*>

                receiver.eventStore.recordEvents(elements)
                null
            }

            else -> {
                val receiver = first as EventUploader

                val payload = second as Map<*, *>

                // Each entry is recorded as its own dropped-events metric, and a key that is not a
                // String or a value that is not an Int throws.
                for ((key, value) in payload) {
                    receiver.healthMetrics.recordDroppedEvents(
                        value as Int,
                        DroppedEvent.Reason.INVALID_PAYLOD,
                        key as String
                    )
                }

                null
            }
        }
    }

    /**
     * Compiles the pending statement's SQL on the database passed in and binds its arguments. It
     * then hands the statement to the mapper held in second and returns that mapper's result.
     */
    override fun apply2(input: Any?): Any? {
        val it = first as SqlHelper.PendingStatement

        val block = second as Mapper
        val statement = (input as SqlDatabase).compileStatement(it.sql)

        // Bind indexes are 1-based
        for ((index, blob) in it.bindArgs.withIndex()) {
            // An argument of any type other than these five gets no bind call at its index. For
            // example, args ["a", null, 3L] give bindString(1, "a"), bindNull(2) and bindLong(3,
            // 3).
            when (blob) {
                null -> statement.bindNull(index + 1)
                is Long -> statement.bindLong(index + 1, blob)
                is Double -> statement.bindDouble(index + 1, blob)
                is String -> statement.bindString(index + 1, blob)
                is ByteArray -> statement.bindBlob(index + 1, blob)
            }
        }

        return block.apply2(statement)
    }

    /**
     * For item-type ordinals 0 and 2 the label depends only on the item type in the activity's
     * intent, not on position. Other types use the adapter's title at that position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = first as DiscoveryTableFragment

        val adapter = second as DiscoveryPagerAdapter

        val intent = fragment.getActivityIntent()
        val itemType = intent.getSerializableExtra("extra_item_type") as ItemType

        tab.setText(
            when (itemType.ordinal) {
                0 -> fragment.getString(R.string.discovery_tv)

                // With ordinal 2, a category equal to the discovery_cinema string labels the tab
                // as movie, and any other category labels it as TV.
                2 -> {
                    fragment.getString(
                        if (DetailsActivity.getCategory(fragment.getActivityIntent()) == fragment.getString(R.string.discovery_cinema)) {
                            R.string.discovery_movie
                        } else {
                            R.string.discovery_tv
                        }
                    )
                }

                else -> adapter.titles[position]
            }
        )
    }

    /**
     * On success, starts the review dialog activity with the review's confirmation intent and a
     * result receiver built on the Handler taken from manager. On failure, only an error toast is
     * shown.
     */
    override fun onReviewResult(onRequest: UpdateTaskSource) {
        val manager = first as androidx.appcompat.widget.k_2
        val fragment = second as FeedbackFragment

        if (onRequest.isSuccessful()) {
            val info = onRequest.getResult() as ReviewInfoBase
            val activity = fragment.requireActivity()
            // Opens the in-app review dialog; its outcome is delivered to the result receiver
            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            intent.putExtra("confirmation_intent", info.confirmationIntent())
            val callback = ReviewCallback(10)
            val resultReceiver = ReviewResultReceiver(
                manager.s as Handler,
                callback
            )
            intent.putExtra("result_receiver", resultReceiver)
            activity.startActivity(intent)

            // After launch, the callback's value is read as a task source, a review-flow listener
            // is registered on it with the default executor, and its listeners are notified at
            // once.
            val flow = callback.value as UpdateTaskSource
            flow.listeners.add(ListenerEntry(ReviewExecutors.DEFAULT, ReviewFlowListener.INSTANCE))
            flow.notifyListeners()
        } else {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.toast_message_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
