package views

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

/**
 * Adapter: the code's name for androidx.viewbinding ViewBindings.findChildViewById and androidx.lifecycle
 * `LifecycleOwner.lifecycleScope`.
 */
object ViewFinder {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    /** The name the genre rows use. */
    @JvmStatic
    fun <T : View> findChildById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
