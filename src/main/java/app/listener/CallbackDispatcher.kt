package app.listener

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.auth.ImageActionListener

/**
 * Result of the approval page (WebViewActivity): 1234 brings the approved token, 4321 means the
 * page was closed.
 */
class CallbackDispatcher(private val listener: ImageActionListener) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            1234 -> result.data?.getStringExtra("token")?.let { listener.onPathSelected(it) }
            4321 -> listener.onRefresh()
        }
    }
}
