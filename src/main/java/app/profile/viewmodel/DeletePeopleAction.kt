/*
 * Sends a person's removal through the rating view model's delete use case and emits a success
 * event for each result the flow returns.
 */
package app.profile.viewmodel

import app.flow.Result
import app.flow.UiText
import com.torletix.tmdb.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun RatingViewModel.deletePeople(personId: Int, scope: CoroutineScope) {

    scope.launch {

        useCase.deletePeopleUseCase
            .invoke(personId)
            .onEach {

                // Every emission becomes a success, whatever its value, and the id travels as
                // text, so 42 becomes "42".
                eventChannel.emit(
                    Result.Success(
                        UiText.ResourceString(
                            R.string.toast_message_removed_favorite
                        ),
                        personId.toString()
                    )
                )
            }
            .launchIn(this)
    }
}
