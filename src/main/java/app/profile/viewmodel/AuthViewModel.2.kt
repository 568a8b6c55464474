/*
 * Exchanges a request token for a v4 token and splits the outcome across two flows and one
 * LiveData flag. getV4Token collects the use case's flow inside viewModelScope: onStart sets
 * successState to true, and every emitted result sets it back to false. Success results go to
 * authEvents as a session authorization. Failure, error and invalid-token results go to
 * stateEvents.
 */
package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AuthToken
import app.auth2.V4Redirect
import app.flow.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AuthViewModel(val authUseCase: AuthUseCase) : ViewModel() {
    
    val successState = MutableLiveData<Boolean>()
    val authEvents = MutableStateFlow<AuthResult?>(null)
    val stateEvents = MutableStateFlow<Result<V3RequestToken>?>(null)
    
    fun getV4Token(requestToken: String) {
        viewModelScope.launch {
            // Each call starts a new collection, and earlier ones keep running until
            // viewModelScope is cancelled, since launchIn makes the launched coroutine their
            // parent.
            authUseCase.tokenRequest(V4Redirect(requestToken)).onEach { state ->
                when(state) {
                    is Result.Success -> {
                        authEvents.emit(
                            AuthResult.SessionAuthorization(
                                AuthToken((state.data as AuthToken).requestToken)
                            )
                        )
                        successState.value = false
                    }
                    is Result.Failure -> {
                        stateEvents.emit(
                            Result.Failure(
                                state.data, state.throwable
                            )
                        )
                        successState.value = false
                    }
                    is Result.Error -> {
                        stateEvents.emit(
                            Result.Error(
                                state.data, state.error
                            )
                        )
                        successState.value = false
                    }
                    is Result.InvalidToken -> {
                        // Any data carried by the upstream invalid-token result is dropped, and
                        // null is emitted in its place.
                        stateEvents.emit(
                            Result.InvalidToken(
                                null
                            )
                        )
                        successState.value = false
                    }
                }
            }.onStart { 
                successState.value = true
            }.launchIn(scope = this)
        }
    }
}
