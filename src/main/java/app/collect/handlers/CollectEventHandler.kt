package app.collect.handlers

import app.collect.viewmodel.CollectViewModel.CollectEvent
import app.collect.viewmodel.CollectViewModel.CollectEvent.CollectFailure
import app.collect.viewmodel.CollectViewModel.CollectEvent.CollectItemSelected
import app.collect.viewmodel.CollectViewModel.CollectEvent.CollectPageLoaded
import app.collect.viewmodel.CollectViewModel.CollectEvent.CollectPageRequested
import app.collect.viewmodel.CollectViewModel.CollectEvent.CollectResult
import app.collect.viewmodel.CollectViewModel.CollectEvent.CollectSearchResult
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment

/**
 * Gerenciamento de eventos relacionados a operações de coletas.
 *
 * Esta função lida com diferentes tipos de eventos definidos na classe [app.collect.viewmodel.CollectViewModel.CollectEvent],
 * como a criação de uma nova coleção, a atualização de uma coleção existente, a limpeza de uma coleção,
 * a remoção de uma coleção e a exibição de mensagens. Ela também exibe mensagens de feedback para o usuário com base nos eventos.
 *
 * @param event O evento a ser processado.
 */
suspend fun CollectMainFragment.collectEventHandler(event: CollectEvent) {

    when (event) {

        is CollectPageLoaded ->{
            val handler = getString(R.string.collect_list_clean)
            showSnackbar(handler, 2)

            // position must be a valid index into the adapter items, or the lookup below throws
            // IndexOutOfBoundsException.
            val index = event.page
            // Acessa o item específico no 'position' da lista de coleções e define contagem de itens (itemCount) como 0.
            getCollectAdapter().items[index].itemCount = 0
            // The item is changed in place, so its row is refreshed by the same index.
            getCollectAdapter().notifyItemChanged(index)
        }

        is CollectResult -> {
            // The new collection goes to position 0, so the insert notice below covers exactly
            // that one slot.
            val handler = getString(R.string.collect_list_created)
            showSnackbar(handler, 2)
            // Realiza a atualização da lista imediatamente do adapter.
            val index = getCollectAdapter()
            /** Adiciona no início da lista. */
            index.items.add(0, event.collect)
            /** Atualiza a lista do adapter. */
            index.notifyItemRangeInserted(0, 1)
        }

        is CollectPageRequested -> {
            val handler = getString(R.string.collect_list_deleted)
            showSnackbar(handler, 2)

            // Remove o elemento da lista a partir do índice da coleção.
            val index = event.page
            // The ViewModel list and the adapter list are cut at the same index, so both must hold
            // the collections in the same order; otherwise each drops a different item, or
            // removeAt throws.
            getMainViewModel().collects.removeAt(index)
            // Remove a coleção da lista do adapter.
            getCollectAdapter().items.removeAt(index)
            getCollectAdapter().notifyItemRemoved(index)
            // Reseta a posição de remoção da coleção.
            CollectMainFragment.pendingRemovalPosition = null
        }

        //---------------------------------------------------------------------------------------//
        // Eventos para nome/descrição de coleções.
        is CollectItemSelected -> {
            val handler = getString(R.string.collect_list_change)
            showSnackbar(handler, 2)

            // Atualiza os dados e notifica a atualização da lista baseada na posição do item selecionado.
            val index = event.index
            val item = getCollectAdapter().items[index]
            // isPublic is stored as an Int: true becomes 1, false becomes 0.
            with(item) {
                // Atualiza a descrição.
                description = event.edit.description
                // Publica/privado a coleção.
                `public` = if (event.edit.isPublic) 1 else 0
                // Atualiza o nome.
                name = event.edit.name
            }
            getCollectAdapter().notifyItemChanged(index)
        }

        //---------------------------------------------------------------------------------------//
        // Exibe a mensagem trazida pelo evento.
        is CollectSearchResult -> {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // event arrives.
            val message = event.text.asString(requireContext())
            showSnackbar(message, 3)
        }

        is CollectFailure -> {
            // Não fazer nada.
        }

    }
}
