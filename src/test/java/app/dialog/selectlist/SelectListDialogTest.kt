package app.dialog.selectlist

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.collection2.CollectDetails
import app.data.WebApi
import app.data.repository.CollectRepositoryImpl
import app.data.source.CollectDataSourceImpl
import app.flow.Result
import app.model.MediaKind
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The "add to list" sheet, opened as the details screen opens it, against the web API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SelectListDialogTest {
    @get:Rule val web = WebApi()
    private val lists by lazy { CollectRepositoryImpl(CollectDataSourceImpl(web.v4, web.storage)) }
    private val messages = mutableListOf<String>()
    private lateinit var dialog: SelectListDialogFragment

    @Before
    fun open() {
        runBlocking { web.signInV4() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        dialog = SelectListDialogFragment()
        dialog.show(activity.supportFragmentManager, "")
        dialog.snackBarListener = { messages += it }
        dialog.arguments = Bundle().apply {
            putSerializable("extra_string", "The Lantern Keepers")
            putSerializable("extra_media_type", MediaKind.MOVIE)
            putString("extra_media_id", "1001")
        }
        waitFor { dialog.adapter.items.isNotEmpty() }
    }

    @After
    fun stop() = stopKoin()

    private fun held() = runBlocking { (lists.getV4ListId("8001", 1).first() as Result.Success<CollectDetails>).data.totalResults }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(30)
        }
    }

    private fun pickFirstList() {
        val recycler = dialog.requireView().findViewById<RecyclerView>(R.id.dialog_list_recycler_view)!!
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        // Clicks closer than 600 ms to the clock's start are taken as double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun addingATitleToAListPutsItThereAndReportsSuccess() {
        assertEquals(listOf("Rainy day picks"), dialog.adapter.items.map { it.name })
        assertEquals(3, held())
        pickFirstList()
        waitFor { messages.isNotEmpty() }
        assertEquals(listOf(dialog.getString(R.string.dialog_list_dismiss)), messages)
        assertEquals(4, held())
    }
}
