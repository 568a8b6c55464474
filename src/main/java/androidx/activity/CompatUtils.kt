package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.reflect.KClass

/** Adapter: the code's second name for the calls of [l_2] (coroutine launch, Koin view model lookup). */
object CompatUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: Any?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        l_2.u(scope, context, start, block, mask)

    @JvmStatic
    fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, clazz: KClass<T>): T = l_2.q(owner, clazz)
}
