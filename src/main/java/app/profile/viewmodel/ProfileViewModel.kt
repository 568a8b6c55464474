/*
 * Logs out of v3 or v4 sessions and loads account details, reading local data first and falling
 * back to the network. Every operation collects a use-case flow in viewModelScope with the same
 * pattern: onStart sets loadFinished to true and every emission sets it to false, so the flag
 * stays true only until the first result arrives. Logout results land in toggleResult, account
 * results land in accountDetails, and emptyState tells whether any details can be shown. Each call
 * starts an independent collection, and repeated calls are neither cancelled nor deduplicated.
 */
package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.AccountDetails
import app.domain.usecase.AuthUseCase
import app.domain.usecase.ProfileUseCase
import app.flow.Result
import viewmodel.invoke
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProfileViewModel(val useCase: ProfileUseCase, private val authUseCase: AuthUseCase) : ViewModel() {
    
    /**
     * Both logout methods share this value, so an observer cannot tell from the value alone
     * whether a v3 or v4 logout produced it.
     */
    val toggleResult = MutableLiveData<Result<Boolean>>()
    val accountDetails = MutableLiveData<Result<AccountDetails>>()
    val loadFinished = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()
    
    fun deleteV3Session() {
        viewModelScope.launch {
            useCase.getLogout.getLogout().onEach { state ->
                when(state) {
                    is Result.Success -> {
                        // The upstream success is rebuilt with null as its second argument,
                        // whatever it carried there.
                        toggleResult.value = Result.Success(
                            state.data, null
                        )
                        loadFinished.value = false
                    }
                    is Result.Error -> {
                        toggleResult.value = Result.Error(
                            state.data, state.error
                        )
                        loadFinished.value = false
                    }
                    is Result.Failure -> {
                        toggleResult.value = Result.Failure(
                            state.data, state.throwable
                        )
                        loadFinished.value = false
                    }
                    is Result.InvalidToken -> {
                        toggleResult.value = Result.InvalidToken(
                            state.data
                        )
                        loadFinished.value = false
                    }
                }                
            }.onStart { 
                loadFinished.value = true
            }.launchIn(scope = this)
        }
    }
    
    /**
     * Revokes the v4 access token, with the same result mapping as deleteV3Session.
     */
    fun deleteV4Session() {
        viewModelScope.launch {
            // This is the only method here that depends on authUseCase instead of useCase.
            authUseCase.deleteV4Session().onEach { state ->
                when(state) {
                    is Result.Success -> {
                        toggleResult.value = Result.Success(
                            state.data, null
                        )
                        loadFinished.value = false
                    }
                    is Result.Error -> {
                        toggleResult.value = Result.Error(
                            state.data, state.error
                        )
                        loadFinished.value = false
                    }
                    is Result.Failure -> {
                        toggleResult.value = Result.Failure(
                            state.data, state.throwable
                        )
                        loadFinished.value = false
                    }
                    is Result.InvalidToken -> {
                        toggleResult.value = Result.InvalidToken(
                            state.data
                        )
                        loadFinished.value = false
                    }
                }
            }.onStart {
                loadFinished.value = true 
            }.launchIn(scope = this)
        }
    }
    
    fun getAccountDetailsLocal() {
        viewModelScope.launch {
            useCase.getAccountDetailsLocal.getAccountDetails("").onEach {
                if (it is Result.Success) {
                    accountDetails.value = Result.Success(it.data, null)
                    // A local success ends the lookup without touching the network path.
                    emptyState.value = false
                    loadFinished.value = false
                }
                else {
                    // Any non-success local result, including one that carries cached data,
                    // triggers a network fetch with an empty session id. If the local flow emits
                    // several non-success results, each one starts its own network collection.
                    loadFinished.value = false
                    getAccountDetailsNetwork("")
                }
            }.onStart {
                loadFinished.value = true
            }.launchIn(scope = this)
        }
    }

    /**
     * The expression body returns the Job of the launched collection, so callers can cancel or
     * join it, and getAccountDetailsLocal ignores that Job.
     */
    fun getAccountDetailsNetwork(sessionId: String) =
        viewModelScope.launch {
            useCase.getAccountDetailsNetwork.getAccountDetails(sessionId)
                .onEach { flow ->
                    when (flow) {
                        is Result.Success -> {
                            accountDetails.value = Result.Success(flow.data, null)
                            emptyState.value = false
                            loadFinished.value = false
                        }

                        is Result.Error -> {
                            accountDetails.value = Result.Error(flow.data, flow.error)
                            // emptyState is true only when the error carries no data, so stale
                            // details still count as showable. For example, Error(data = null)
                            // gives true and Error(data = details) gives false.
                            emptyState.value = flow.data == null
                            loadFinished.value = false
                        }

                        is Result.Failure -> {
                            accountDetails.value = Result.Failure(flow.data, flow.throwable)
                            emptyState.value = flow.data == null
                            loadFinished.value = false
                        }

                        is Result.InvalidToken -> {
                            accountDetails.value = Result.InvalidToken(flow.data)
                            emptyState.value = flow.data == null
                            loadFinished.value = false
                        }

                        else -> Unit
                    }
                }.onStart {
                    // This runs before the first emission, so observers see true and then false
                    // once a result arrives. A flow that completes without emitting leaves
                    // loadFinished at true.
                    loadFinished.value = true
                }
                .launchIn(this)
        }
}
