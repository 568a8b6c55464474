package app.collect.handlers

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment
import kotlinx.coroutines.flow.collectLatest

// Faz a coleta do flow de eventos e interage com a lista de dados e o snackBar de feedback na UI.
suspend fun CollectMainFragment.collectStateFlow() {
    // collectEventHandler is a suspend function, so this lambda must be suspending.
    getMainViewModel().collectEvents.collectLatest { collectEventHandler(it) }
}
