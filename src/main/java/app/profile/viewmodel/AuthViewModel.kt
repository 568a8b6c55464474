/*
 * Connects AuthUseCase's token flows to the UI through two shared flows and a loading flag. Each
 * request starts a coroutine in viewModelScope that collects one use-case flow. On start it sets
 * successState to true. For each Result it sends a successful token to authEvents as an
 * AuthResult, sends every other outcome to stateEvents, and then sets successState back to false.
 * createRequestToken reaches getV4Token through launchApproval, which passes a fixed redirect
 * string.
 */
package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AuthToken
import app.auth2.SessionToken
import app.auth2.V4Redirect
import app.domain.usecase.AuthUseCase
import app.flow.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AuthViewModel(
  val authUseCase: AuthUseCase
) : ViewModel() {

  /**
   * Only successful outcomes arrive here, as AuthResult. With default settings the flow keeps no
   * replay or buffer, so a result emitted while nothing is collecting is lost.
   */
  val authEvents = MutableSharedFlow<AuthResult>()

  /**
   * Failure, Error and InvalidToken results arrive here, rebuilt from the use case's values;
   * Success never does.
   */
  val stateEvents = MutableSharedFlow<Result<*>>()

  /**
   * This is true while a request is running. The onStart blocks set it, and every result branch
   * clears it. Overlapping requests share this one flag, so the first result to arrive clears it.
   */
  val successState = MutableLiveData<Boolean>()

  fun getRequestToken() = viewModelScope.launch {
    // launchIn(this) makes the collection a child of the launched Job, so cancelling that Job or
    // clearing the ViewModel stops it.
    authUseCase.requestToken().onEach { result ->
      when (result) {
        is Result.Success -> {
          // The use case's request token is wrapped in a new AuthToken, so collectors receive a
          // SessionAuthorization.
          authEvents.emit(AuthResult.SessionAuthorization(AuthToken(result.data.requestToken)))
          successState.value = false
        }
        is Result.Failure -> {
          stateEvents.emit(Result.Failure(result.data, result.throwable))
          successState.value = false
        }
        is Result.Error -> {
          stateEvents.emit(Result.Error(result.data, result.error))
          successState.value = false
        }
        is Result.InvalidToken -> {
          // Any payload carried by InvalidToken is dropped, so collectors learn only which kind of
          // outcome happened.
          stateEvents.emit(Result.InvalidToken(null))
          successState.value = false
        }
      }
    }.onStart {
      successState.value = true
    }.launchIn(this)
  }

  /**
   * The raw string is wrapped in an AuthToken before the use case receives it.
   */
  fun getV4Session(token: String) = viewModelScope.launch {
    authUseCase.v4Session(AuthToken(token)).onEach { result ->
      when (result) {
        is Result.Success -> {
          authEvents.emit(AuthResult.SessionTokenAuth(SessionToken("")))
          successState.value = false
        }
        is Result.Failure -> {
          stateEvents.emit(Result.Failure(result.data, result.throwable))
          successState.value = false
        }
        is Result.Error -> {
          stateEvents.emit(Result.Error(result.data, result.error))
          successState.value = false
        }
        is Result.InvalidToken -> {
          stateEvents.emit(Result.InvalidToken(null))
          successState.value = false
        }
      }
    }.onStart {
      successState.value = true
    }.launchIn(this)
  }

  fun getSessionToken(request: AuthToken) = viewModelScope.launch {
    authUseCase.sessionToken(request).onEach { result ->
      when (result) {
        is Result.Success -> {
          // The use case's SessionToken is passed on unchanged.
          authEvents.emit(AuthResult.SessionTokenAuth(result.data))
          successState.value = false
        }
        is Result.Failure -> {
          stateEvents.emit(Result.Failure(result.data, result.throwable))
          successState.value = false
        }
        is Result.Error -> {
          stateEvents.emit(Result.Error(result.data, result.error))
          successState.value = false
        }
        is Result.InvalidToken -> {
          stateEvents.emit(Result.InvalidToken(null))
          successState.value = false
        }
      }
    }.onStart {
      successState.value = true
    }.launchIn(this)
  }

  /**
   * The outer launch only calls getV4Token, which starts its own coroutine and returns at once, so
   * this Job completes without waiting for any result.
   */
  fun launchApproval() = viewModelScope.launch {
    getV4Token("http://success-url/approved")
  }

  /**
   * The argument is wrapped in a V4Redirect. The success branch expects the use case's data to be
   * an AuthToken.
   */
  fun getV4Token(requestToken: String) {
    viewModelScope.launch {
      authUseCase.v4Auth(V4Redirect(requestToken)).onEach { state ->
        when(state) {
          is Result.Success -> {
            // A successful token goes to authEvents and every other outcome goes to
            // stateEvents. An emit waits until every collector has taken it.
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
            stateEvents.emit(
              Result.InvalidToken(
                null
              )
            )
            successState.value = false
          }
        }
      }.onStart { 
        // This runs before the upstream flow is collected, so the flag is true even when the first
        // result arrives at once.
        successState.value = true
      }.launchIn(scope = this)
    }
  }

  /** The auth results under the name the select-list dialog collects. */
  val authEvent get() = authEvents

  /** Starts the v4 sign-in: a v4 request token, then the approval page. */
  fun createRequestToken() = launchApproval()

  /**
   * Collectors of authEvents handle exactly these two kinds: a request token still to be approved,
   * or a session token.
   */
  sealed class AuthResult {
    data class SessionAuthorization(val data: AuthToken) : AuthResult()
    data class SessionTokenAuth(val data: SessionToken) : AuthResult()
  }
}
