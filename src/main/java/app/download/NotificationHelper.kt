/*
 * Posts one notification from a title, text and optional file name. When a name is given, the
 * matching image is looked up in MediaStore and used both as the expanded big picture and as the
 * tap target. showNotification drives the flow: it creates the channel, then calls
 * buildFilePendingIntent and loadBitmap. Each of those resolves the name through findFilePath and
 * wraps the path in a FileProvider content URI. Any exception while building the notification,
 * including one from that lookup or from decoding, is printed and nothing is posted.
 */
package app.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.torletix.tmdb.R

import java.io.File
import java.io.IOException

import kotlin.random.Random

class NotificationHelper(private val context: Context) {
    private val channelId = "CHANNEL_NOTIFICATION"

    fun showNotification(title: String?, content: String?, fileName: String?) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // create a random int, to send as a unique id for each notification
        val currentTimeMillis = System.currentTimeMillis()
        val rand: Random = Random(currentTimeMillis)
        // The upper bound of nextInt is exclusive, so ids fall in 0..999, and posting with an id
        // that is already shown replaces that notification.
        val id = rand.nextInt(0, 1000)
        // create a notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelPrivate =
                NotificationChannel(channelId, "Tmdb", NotificationManager.IMPORTANCE_DEFAULT)
            // The pattern alternates off and on durations in milliseconds: start at once, vibrate
            // 1000, pause 500, vibrate 1000.
            channelPrivate.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channelPrivate.enableVibration(true)
            channelPrivate.enableLights(true)
            notificationManager.createNotificationChannel(
                channelPrivate
            )
        }
        var n: Notification? = null
        var builder: NotificationCompat.Builder? = null
        try {
            builder = NotificationCompat.Builder(
                context
            )

            builder.setContentTitle(title)
            builder.setContentText(content)
            builder.setSmallIcon(R.drawable.ic_movies)
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            builder.setDefaults(Notification.DEFAULT_SOUND)
            // The builder is created without a channel id, so this call is what ties the
            // notification to the channel on Android 8 and later.
            builder.setChannelId(channelId)
            if (fileName != null) {
                builder.setContentIntent(buildFilePendingIntent(fileName))
            }
            // set big picture style if an image file is given
            if (fileName != null) {
                val bigpictureStyle = NotificationCompat.BigPictureStyle()
                bigpictureStyle.bigPicture(loadBitmap(fileName))
                // Clearing the big large icon hides the large icon while the notification is
                // expanded.
                bigpictureStyle.bigLargeIcon(null as Bitmap?)
                builder.setStyle(bigpictureStyle)
            } else {
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(title)
                bigTextStyle.bigText(content)
                builder.setStyle(bigTextStyle)
            }

            builder.setAutoCancel(true)
        } catch (e: Exception) {
            e.printStackTrace()
            // Nulling the builder skips both build and notify, so a failure in file lookup, URI
            // creation or decoding drops the whole notification.
            builder = null
        }

        if (builder != null) {
            n = builder.build()
        }

        if (n != null) {
            notificationManager.notify(id, n)
        }
    }

    fun buildFilePendingIntent(fileName: String): PendingIntent {
        // The authority must match a FileProvider declared for this package whose paths cover the
        // file, otherwise getUriForFile throws IllegalArgumentException.
        val authority = context.applicationContext.packageName + ".provider"
        val imagePath = findFilePath(fileName)
        val f = File(imagePath)
        val photoURI =
            FileProvider.getUriForFile(
                context,
                authority,
                f
            )
        val intent = Intent(Intent.ACTION_VIEW, photoURI)
        // Grants the receiving activity read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The request code is fixed, but the intent's data URI takes part in PendingIntent
        // matching, so each distinct file gets its own PendingIntent.
        return PendingIntent.getActivity(
            context.applicationContext, 1234, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    @Throws(IOException::class)
    private fun loadBitmap(fileName: String): Bitmap {
        val authority = context.applicationContext.packageName + ".provider"
        val imagePath = findFilePath(fileName)
        val f = File(imagePath)
        val uri = FileProvider.getUriForFile(context, authority, f)
        val bitmap: Bitmap

        // ImageDecoder exists from API 28, and older versions fall back to MediaStore getBitmap;
        // either may throw IOException, which showNotification catches.
        if (Build.VERSION.SDK_INT >= 28) {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            bitmap = ImageDecoder.decodeBitmap(source)
        } else {
            bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }

        return bitmap
    }

    private fun findFilePath(fileName: String): String {
        var path = ""
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID)
        val status = Environment.getExternalStorageState()
        // The external image collection is used only when storage is mounted; every other state,
        // removed included, queries the internal one.
        val contentUri: Uri = when {
            status == Environment.MEDIA_MOUNTED -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            status == Environment.MEDIA_REMOVED -> MediaStore.Images.Media.INTERNAL_CONTENT_URI
            else -> MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }

        // Sorting by _ID descending scans the newest images first, so when several files share the
        // name, the most recently added one wins.
        val cursor = context.contentResolver.query(
            contentUri,
            projection,
            null,
            null,
            MediaStore.Images.Media._ID + " DESC"
        )

        if (cursor != null) {
            try {
            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                val imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                Log.d(ContentValues.TAG, "getPathDir: " + imagePath.substringAfterLast("/"))
                Log.d(ContentValues.TAG, "getPathDir: " + fileName.replace("/", ""))
                // Only the last path segment is compared, against the name with slashes turned
                // into underscores; for example, fileName "a/b.jpg" matches
                // "/sdcard/Pictures/a_b.jpg".
                if (imagePath.substringAfterLast("/") == fileName.replace("/", "_")) {
                    path = imagePath
                    break
                }
            }
            } finally {
                cursor.close()
            }
            // Returns an empty string when no row matches.
            return path
        } else
            return path
    }
}
