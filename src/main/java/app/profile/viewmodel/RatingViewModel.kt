/*
 * Turns rating, favorite and watchlist actions into calls on RatingUseCase and reports their
 * outcomes to the screen. Each action method launches in viewModelScope, collects the flow the use
 * case returns, sets loading to true when collection starts, and maps every Result variant to a
 * message with a string resource on messageChannel. On success the action also calls
 * getAccountStates, which refreshes accountState with the item's current states. loading is one
 * flag shared by every call, and each branch clears it.
 */
package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torletix.tmdb.R
import app.flow.Result
import app.flow.UiText
import app.domain.usecase.RatingUseCase
import app.model.ContentKind
import app.model.MediaKind
import app.model2.MediaStates
import app.model2.Rating
import app.details2.postSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RatingViewModel(
    internal val useCase: RatingUseCase
) : ViewModel() {

    /**
     * A MutableSharedFlow built with no arguments keeps no replay or buffer, so a message emitted
     * while no collector is subscribed is dropped rather than held for later.
     */
    val messageChannel = MutableSharedFlow<Result<Any>>()
    val eventChannel = MutableSharedFlow<Result<Any>>()

    /**
     * Written with .value, which LiveData only allows on the main thread; viewModelScope runs on
     * the main dispatcher, so the writes below meet that rule.
     */
    val accountState = MutableLiveData<Result<MediaStates>>()
    /**
     * Shared by all actions at once, so whichever flow delivers a result last sets its final
     * value.
     */
    val loading = MutableLiveData<Boolean>()

    /** The loading flag under the name the account-list tabs observe. */
    val callbackState get() = loading

    /**
     * id.toInt() throws NumberFormatException for a non-numeric id, before the flow is built and
     * before loading turns on; page and pages are passed through unchanged to the use case.
     */
    fun deleteRating(id: String, type: ContentKind, page: Int, pages: Int) = viewModelScope.launch {
        // launchIn(this) collects inside the coroutine started by launch, so the Job this method
        // returns completes only when the delete flow finishes.
        useCase.deleteRating(id.toInt(), page, pages, type)
            .onStart { loading.value = true }
            .onEach { result ->
                when (result) {
                    is Result.Error -> {
                        // Keeps the original error next to the generic text so collectors can show
                        // or log both.
                        messageChannel.emit(Result.Error(
                            UiText.ResourceString(R.string.toast_message_error),
                            result.error
                        ))
                        loading.value = false
                    }
                    is Result.Failure -> {
                        messageChannel.emit(Result.Failure(UiText.ResourceString(
                            R.string.toast_message_failure),
                            result.throwable
                        ))
                        loading.value = false
                    }
                    is Result.InvalidToken -> {
                        messageChannel.emit(Result.InvalidToken(UiText.ResourceString(R.string.toast_message_token)))
                        loading.value = false
                    }
                    is Result.Success -> {
                        // Starts a separate coroutine and does not wait for it, so the removal
                        // message below can reach collectors before the refreshed states arrive.
                        getAccountStates(id, page, pages, type)
                        messageChannel.emit(Result.Success(UiText.ResourceString(R.string.toast_message_removed_rating), id))
                        loading.value = false
                    }
                }
            }.launchIn(this)
    }

    /**
     * With no onStart step, this flow never turns loading on, but each result turns it off. page
     * and pages default to 0 when callers such as the favorite and watchlist actions have no list
     * position.
     */
    fun getAccountStates(id: String, page: Int = 0, pages: Int = 0, t: ContentKind) = viewModelScope.launch {
        useCase.getAccountStates(id.toInt(), page, pages, t)
            .onEach { result ->
                when (result) {
                    is Result.Error -> {
                        // Failures are published with no message text, so observers of
                        // accountState must handle a null message.
                        accountState.value = Result.Error(null, result.error)
                        loading.value = false
                    }
                    is Result.Failure -> {
                        accountState.value = Result.Failure(null, result.throwable)
                        loading.value = false
                    }
                    is Result.InvalidToken -> {
                        // An expired token is handed to postSuccess with null data instead of
                        // being stored as an InvalidToken result.
                        postSuccess(null, accountState)
                        loading.value = false
                    }
                    is Result.Success -> {
                        accountState.value = Result.Success(result.data, null)
                        loading.value = false
                    }
                }
            }.launchIn(this)
    }

    /**
     * Takes an Int id and a MediaKind, unlike the rating methods, which take a String id and a
     * ContentKind.
     */
    fun setAsFavorite(id: Int, type: MediaKind, favorite: Boolean) =
        viewModelScope.launch {
            useCase.setAsFavorite(id, type, favorite)
                .onStart { loading.value = true }
                .onEach { result ->
                    when (result) {
                        is Result.Error -> {
                            messageChannel.emit(Result.Error(
                                UiText.ResourceString(R.string.toast_message_error),
                                result.error
                            ))
                            loading.value = false
                        }
                        is Result.Failure -> {
                            messageChannel.emit(Result.Failure(
                                UiText.ResourceString(R.string.toast_message_failure),
                                result.throwable
                            ))
                            loading.value = false
                        }
                        is Result.InvalidToken -> {
                            messageChannel.emit(Result.InvalidToken(UiText.ResourceString(R.string.toast_message_token)))
                            loading.value = false
                        }
                        is Result.Success -> {
                            // Only MOVIE maps to ContentKind.MOVIE; every other MediaKind becomes
                            // ContentKind.TV.
                            val contentType = if (type == MediaKind.MOVIE) ContentKind.MOVIE else ContentKind.TV
                            val message = UiText.ResourceString(R.string.toast_message_success_favorite)
                            val unmarked = UiText.ResourceString(R.string.toast_message_removed_favorite)

                            // Named argument t skips page and pages, so the refresh uses their
                            // defaults of 0.
                            getAccountStates(id.toString(), t = contentType)

                            // The text follows the requested flag, not data from the server:
                            // favorite = false gives the removed-favorite message, and true gives
                            // the success message.
                            messageChannel.emit(Result.Success(
                                if (!favorite) unmarked else message, id.toString()
                            ))
                            loading.value = false
                        }
                    }
                }.launchIn(this)
        }

    /**
     * The raw Float is wrapped in Rating without any range check here.
     */
    fun setRating(id: String, rating: Float, type: ContentKind, page: Int, pages: Int) =
        viewModelScope.launch {
            useCase.setRating(id.toInt(), page, pages, Rating(rating), type)
                .onStart { loading.value = true }
                .onEach { result ->
                    when (result) {
                        is Result.Error -> {
                            messageChannel.emit(Result.Error(
                                UiText.ResourceString(R.string.toast_message_error),
                                result.error
                            ))
                            loading.value = false
                        }
                        is Result.Failure -> {
                            messageChannel.emit(Result.Failure(
                                UiText.ResourceString(R.string.toast_message_failure),
                                result.throwable
                            ))
                            loading.value = false
                        }
                        is Result.InvalidToken -> {
                            messageChannel.emit(Result.InvalidToken(UiText.ResourceString(R.string.toast_message_token)))
                            loading.value = false
                        }
                        is Result.Success -> {
                            // Passes page and pages on so the refresh targets the same list
                            // position the rating came from.
                            getAccountStates(id, page, pages, type)
                            messageChannel.emit(Result.Success(UiText.ResourceString(R.string.toast_message_success_rating), id))
                            loading.value = false
                        }
                    }
                }.launchIn(this)
        }

    /**
     * The method and parameter say wishlist, but the call goes to the use case's watchlist
     * operation.
     */
    fun setToWishlist(id: Int, type: MediaKind, wishlist: Boolean) =
        viewModelScope.launch {
            useCase.setToWatchlist(id, type, wishlist)
                .onStart { loading.value = true }
                .onEach { result ->
                    when (result) {
                        is Result.Error -> {
                            messageChannel.emit(Result.Error(
                                UiText.ResourceString(R.string.toast_message_error),
                                result.error
                            ))
                            loading.value = false
                        }
                        is Result.Failure -> {
                            messageChannel.emit(Result.Failure(
                                UiText.ResourceString(R.string.toast_message_failure),
                                result.throwable
                            ))
                            loading.value = false
                        }
                        is Result.InvalidToken -> {
                            messageChannel.emit(Result.InvalidToken(UiText.ResourceString(R.string.toast_message_token)))
                            loading.value = false
                        }
                        is Result.Success -> {
                            // Same mapping as in setAsFavorite: MOVIE stays MOVIE, and every other
                            // kind is treated as TV.
                            val contentType = if (type == MediaKind.MOVIE) ContentKind.MOVIE else ContentKind.TV
                            val message = UiText.ResourceString(R.string.toast_message_success_wishlist)
                            val unmarked = UiText.ResourceString(R.string.toast_message_removed_wishlist)

                            getAccountStates(id.toString(), t = contentType)

                            // wishlist = true picks the added message; false picks the removed
                            // one.
                            messageChannel.emit(Result.Success(
                                if (!wishlist) unmarked else message, id.toString()
                            ))
                            loading.value = false
                        }
                    }
                }.launchIn(this)
        }
}
