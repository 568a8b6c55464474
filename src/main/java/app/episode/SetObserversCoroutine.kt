/*
 * Shows a Snackbar for each message that the episode table's ViewModel sends on messageChannel,
 * but only while that fragment's view is at least started. The outer class waits on the view
 * lifecycle and the middle class collects the flow. The inner class resolves each result's text
 * and maps the result kind to a color code.
 */
package app.episode

import androidx.lifecycle.whenStarted
import app.flow.Result
import app.flow.UiText
import com.torletix.tmdb.feature.presentation.fragment.episode.EpisodeTableFragment
import kotlinx.coroutines.flow.collectLatest

internal class SetObserversCoroutine(private val fragment: EpisodeTableFragment) {
    /**
     * whenStarted pauses the block while the view lifecycle is below STARTED and cancels it when
     * the lifecycle is destroyed.
     */
    suspend fun invokeSuspend() {
        // Подписываем наблюдателя на lifecycle фрагмента и начинаем собирать состояния.
        this@SetObserversCoroutine.fragment.viewLifecycleOwner.whenStarted {
            CollectUiStateCoroutine(this@SetObserversCoroutine.fragment).invokeSuspend()
        }
    }

    private class CollectUiStateCoroutine(private val fragment: EpisodeTableFragment) {
        /**
         * collectLatest cancels the handling of a message still in progress when a newer one
         * arrives.
         */
        suspend fun invokeSuspend() {
            // Подписываемся на поток состояний.
            fragment.viewModel.messageChannel.collectLatest { value ->
                HandleStateCoroutine(this@CollectUiStateCoroutine.fragment).invokeSuspend(value)
            }
        }

        private class HandleStateCoroutine(private val fragment: EpisodeTableFragment) {
            /**
             * Success shows gray (2), Error and Failure show black (1), and InvalidToken shows red
             * (3); null or any other kind shows nothing. data must be a UiText.ResourceString, or
             * the cast throws.
             */
            suspend fun invokeSuspend(value: Result<*>?) {
                // Показываем сообщение, соответствующее состоянию.
                if (value is Result.Success) { // Успех: показываем локализованное сообщение.
                    // Resolving needs requireContext, so the fragment must still be attached.
                    val text =
                        (value.data as UiText.ResourceString).resolve(
                            this@HandleStateCoroutine.fragment.requireContext()
                        )
                    this@HandleStateCoroutine.fragment.showSnackbar(text, 2)
                } else {
                    if (value is Result.Error) { // Ошибка: выводим предупреждение.
                        val text1 = (value.data!! as UiText.ResourceString).resolve(
                            this@HandleStateCoroutine.fragment.requireContext()
                        )
                        this@HandleStateCoroutine.fragment.showSnackbar(text1, 1)
                    } else if (value is Result.Failure) { // Сбой: выводим сообщение.
                        val text2 = (value.data!! as UiText.ResourceString).resolve(
                            this@HandleStateCoroutine.fragment.requireContext()
                        )
                        this@HandleStateCoroutine.fragment.showSnackbar(text2, 1)
                    } else if (value is Result.InvalidToken) { // Отсутствует токен: информируем пользователя.
                        val text3 = (value.data!! as UiText.ResourceString).resolve(
                            this@HandleStateCoroutine.fragment.requireContext()
                        )
                        this@HandleStateCoroutine.fragment.showSnackbar(text3, 3)
                    }
                }
            }
        }
    }
}
