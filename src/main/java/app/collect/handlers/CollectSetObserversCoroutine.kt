package app.collect.handlers

import androidx.lifecycle.whenStarted
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment

/** Inicia a coroutine para coletar o flow vinculada ao ciclo de vida da View. */
suspend fun CollectMainFragment.collectSetObservers() {

    // The block is tied to viewLifecycleOwner rather than the fragment itself.
    viewLifecycleOwner.whenStarted {
        /** Coleta o flow aqui. collectStateFlow faz a coleta de fato. */
        collectStateFlow()
    }

}
