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
}
