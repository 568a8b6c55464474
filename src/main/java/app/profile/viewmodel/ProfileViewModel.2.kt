/*
 * Loads account details for a session and publishes them through LiveData.
 * getAccountDetailsNetwork launches in the view model scope and sets loadFinished to true when
 * collection starts. It then maps each Result onto accountDetails, emptyState and loadFinished.
 * Error, Failure and InvalidToken keep any data they carry, and emptyState shows whether that data
 * is missing.
 */
package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.AccountDetails
import app.domain.usecase.ProfileUseCase
import app.flow.Result
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val useCase: ProfileUseCase
) : ViewModel() {

    val accountDetails: MutableLiveData<Result<AccountDetails>> = MutableLiveData()
    val emptyState: MutableLiveData<Boolean> = MutableLiveData()
    val toggleResult: MutableLiveData<Result<Boolean>> = MutableLiveData()
    val loadFinished = MutableLiveData<Boolean>()

    fun getAccountDetailsNetwork(sessionId: String) =
        viewModelScope.launch {
            useCase.getAccountDetailsNetwork.getAccountDetails(sessionId)
                .onEach { flow ->
                    when (flow) {
                        is Result.Success -> {
                            // The success is rewrapped with a null second argument, so any extra
                            // value on the incoming result is dropped.
                            accountDetails.value = Result.Success(flow.data, null)
                            emptyState.value = false
                            // Every handled branch resets loadFinished to false, so it stays true
                            // only from start until the first result.
                            loadFinished.value = false
                        }

                        is Result.Error -> {
                            accountDetails.value = Result.Error(flow.data, flow.error)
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
                    loadFinished.value = true
                }
                .launchIn(this)
        }
}
