package scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as scopeOf
import kotlinx.coroutines.CoroutineScope

/** Adapter: the code's name for androidx.lifecycle `ViewModel.viewModelScope`. */
object ViewModelScopes {
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.scopeOf
}
