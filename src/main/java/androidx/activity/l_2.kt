package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

/**
 * Adapter: the code's name (an R8-merged holder) for two library calls. `u(scope, null, 0, block, 3)`
 * is kotlinx.coroutines `scope.launch(block = block)`; `q(owner, KClass)` is Koin's view model lookup
 * for a ViewModelStoreOwner (what `by viewModel()` resolves).
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object l_2 {
    @JvmStatic
    fun u(scope: CoroutineScope, context: Any?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(block = block)

    @JvmStatic
    fun <T : ViewModel> q(owner: ViewModelStoreOwner, clazz: KClass<T>): T =
        resolveViewModel(clazz, owner.viewModelStore, null, CreationExtras.Empty, null, GlobalContext.get().scopeRegistry.rootScope, null)
}
