package app.util.compat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as scopeOf
import kotlinx.coroutines.CoroutineScope

/** Adapter: the code's name for androidx.lifecycle `ViewModel.viewModelScope` (ViewModelKt.getViewModelScope). */
object CompatUtils {
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.scopeOf

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.scopeOf

    /** androidx.viewbinding `ViewBindings.findChildViewById`: the view with this id under [view], or null. */
    @JvmStatic
    fun findChildViewById(view: android.view.View, id: Int): android.view.View? =
        androidx.viewbinding.ViewBindings.findChildViewById(view, id)
}
