package app.auth

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.listener.CallbackDispatcher
import app.storage.DataStorageImpl
import com.torletix.tmdb.feature.presentation.activity.WebViewActivity
import androidx.activity.result.ActivityResultCaller
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/**
 * Both lateinit fields throw if read before onCancel or onPickerResult has set them.
 */
class AuthIntentHandler(@JvmField val activity: AppCompatActivity) : ImageActionListener {

    lateinit var registerActivityForResult: ActivityResultLauncher<Intent>
    lateinit var registerActivityDelegate: ActivityDelegate

    /**
     * Registers the approval-page launcher on the fragment that owns this handler, which androidx
     * allows whenever the fragment attaches (the activity may already be started by then).
     */
    private var resultCaller: ActivityResultCaller = activity

    constructor(fragment: Fragment) : this(fragment.requireActivity() as AppCompatActivity) {
        resultCaller = fragment
    }

    override fun onStart() {
        activity.lifecycleScope.launchWhenStarted {
            if (DataStorageImpl(activity).isCached("user_v4_token")) {
                registerActivityDelegate.onTokenFound()
            } else {
                registerActivityDelegate.onLoggedOut()
            }
        }
    }

    override fun onPathSelected(path: String) {
        registerActivityDelegate.handleToken(path)
    }

    override fun onPickerResult(delegate: ActivityDelegate) {
        registerActivityDelegate = delegate
    }

    /**
     * androidx only allows this registration before the activity reaches STARTED. It must also run
     * before onDelete.
     */
    override fun onCancel() {
        registerActivityForResult = resultCaller.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this)
        )
    }

    override fun onRefresh() {
        registerActivityDelegate.onRegister()
    }

    override fun onClear() {
        activity.lifecycleScope.launchWhenStarted {
            // The v3 check looks for "user_token", while the v4 check uses "user_v4_token".
            if (DataStorageImpl(activity).isCached("user_token")) {
                registerActivityDelegate.onTokenFound()
            } else {
                registerActivityDelegate.onLoggedOut()
            }
        }
    }

    override fun onDelete(requestToken: String) {
        val browserIntent =
            Intent(activity, WebViewActivity::class.java)
        browserIntent.putExtra("token", requestToken)
        browserIntent.putExtra("version", "v3")
        registerActivityForResult.launch(browserIntent)
    }

    override fun onRename(requestToken: String) {
        val browserIntent =
            Intent(activity, WebViewActivity::class.java)
        browserIntent.putExtra("token", requestToken)
        browserIntent.putExtra("version", "v4")
        // Unlike the v3 intent, this one is not launched here. The delegate decides what to do
        // with it, and the default handleIntent ignores it.
        registerActivityDelegate.handleIntent(browserIntent)
    }

    /**
     * The defaults of handleToken, onLoggedOut and onTokenFound throw, so a subclass must override
     * each one its callers reach.
     */
    open class ActivityDelegate {
        open fun handleToken(token: String) {
            throw NullPointerException()
        }

        open fun handleIntent(intent: Intent) {
        }

        open fun onLoggedOut() {
            throw NullPointerException()
        }

        open fun onRegister() {
        }

        open fun onTokenFound() {
            throw NullPointerException()
        }
    }
}
