package com.torletix.tmdb.feature.presentation.dialog.image_zoom

import android.Manifest
import java.time.Duration
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Implementation
import com.torletix.tmdb.feature.presentation.activity.ProfileActivity
import app.model.MenuItem2
import app.gallery2.GalleryAdapter
import app.dialog.MessageDialog
import app.dialog.ImageZoomDialog
import android.graphics.Bitmap
import android.app.WallpaperManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryListFragment
import app.data.WebApi
import app.data.idleUntil
import app.model.MediaKind
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.fragment.people.PeopleTableFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/** The device's shared image collection, as files in a folder; like MediaStore, "/" in a display name becomes "_". */
class MediaFolder : ContentProvider() {
    companion object { lateinit var dir: File }
    private val files = mutableListOf<File>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        files += File(dir, values!!.getAsString("_display_name").replace("/", "_"))
        return ContentUris.withAppendedId(uri, files.size.toLong())
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(arrayOf("_data", "_id"))
        .apply { files.forEachIndexed { i, f -> addRow(arrayOf(f.path, i + 1)) } }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** The device's wallpaper service: keeps the bitmap it is given (Robolectric's own shadow needs Android 16 classes). */
@Implements(WallpaperManager::class)
class Wallpaper {
    companion object { var bitmap: Bitmap? = null }
    @Implementation fun setBitmap(image: Bitmap) { bitmap = image }
    @Implementation fun getDesiredMinimumWidth() = 1080
    @Implementation fun getDesiredMinimumHeight() = 1920
}

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [Wallpaper::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageSaveTest {
    @get:Rule val web = WebApi()

    @Before
    fun start() {
        MediaFolder.dir = File(Environment.getExternalStorageDirectory(), "Pictures").apply { mkdirs() }
        Robolectric.setupContentProvider(MediaFolder::class.java, "media")
    }

    /** Opens the zoom pager on the person's first picture, as a tap in the Images tab does. */
    private fun openZoom(): Pair<DetailsActivity, ImageDialogFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java)
        DetailsActivity.putMediaKind(intent, MediaKind.PEOPLE)
        DetailsActivity.putId(intent, "3001")
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.details_nav_host) as NavHostFragment
        val page = host.childFragmentManager.fragments.single() as PeopleTableFragment
        idleUntil { (page.pagerAdapter.pages[3] as CategoryListFragment).adapter.itemCount > 0 }
        val list = page.pagerAdapter.pages[3].requireView().findViewById<RecyclerView>(R.id.details_recycler_view)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).performClick()
        idleUntil { host.childFragmentManager.fragments.any { it is ImageDialogFragment } }
        return activity to host.childFragmentManager.fragments.filterIsInstance<ImageDialogFragment>().single()
    }

    /** Opens the gallery, as the profile screen's gallery entry does. */
    private fun openGallery(): ProfileActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java).putExtra("extra_screen_name", MenuItem2.GALLERY)
        return Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
    }

    // With the storage permission, the download button saves the shown picture, fetched from the
    // image host at original size.
    @Test
    fun downloadSavesTheShownImage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val (_, zoom) = openZoom()
        zoom.binding!!.imageZoomDownload.performClick()
        val path = JSONObject(URL("${web.host}3/person/3001/images?api_key=k").readText())
            .getJSONArray("profiles").getJSONObject(0).getString("file_path")
        val saved = File(MediaFolder.dir, path.replace("/", "_tmdb_pdm_"))
        idleUntil { saved.length() > 0 }
        assertTrue(saved.name, saved.length() > 0)
        // Written as a JPEG, whatever format the host served.
        assertEquals(0xD8FF, saved.readBytes().let { (it[1].toInt() and 0xFF shl 8) or (it[0].toInt() and 0xFF) })
        // A notification tells of the start and one of the saved image, which opens it.
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        idleUntil { notifications.allNotifications.size == 2 }
        assertEquals(listOf("Downloading image", "Image saved"),
            notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }.sorted())
        assertTrue(notifications.allNotifications.any { it.contentIntent != null })
    }

    // Without it, the button asks for the permission and saves nothing.
    @Test
    fun downloadAsksForThePermission() {
        val (activity, zoom) = openZoom()
        zoom.binding!!.imageZoomDownload.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES,
            shadowOf(activity).lastRequestedPermission?.requestedPermissions?.single())
        assertEquals(0, MediaFolder.dir.list()!!.size)
    }

    // The gallery lists the image the zoom pager saved; a tap zooms it, a tap on the image asks, and
    // confirming sets it as the wallpaper.
    @Test
    fun theGalleryListsTheSavedImageAndSetsItAsTheWallpaper() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        openZoom().second.binding!!.imageZoomDownload.performClick()
        idleUntil { MediaFolder.dir.listFiles()!!.any { it.length() > 0 } }
        val saved = MediaFolder.dir.listFiles()!!.single()
        val gallery = openGallery()
        val grid = gallery.findViewById<RecyclerView>(R.id.gallery_recycler_view)!!
        assertEquals(listOf(saved.path), (grid.adapter as GalleryAdapter).items)
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        // Taps within 600 ms of the clock's start are debounced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        grid.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        gallery.supportFragmentManager.fragments.filterIsInstance<ImageZoomDialog>().single().binding!!.imageView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        gallery.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single().binding!!.options.performClick()
        idleUntil { Wallpaper.bitmap != null }
        // Scaled to the wallpaper's desired height.
        assertEquals(1080, Wallpaper.bitmap!!.height)
    }

    // Without the permission, the gallery asks for it.
    @Test
    fun theGalleryAsksForThePermission() {
        val gallery = openGallery()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(gallery).lastRequestedPermission?.requestedPermissions?.single())
    }
}
