/*
 * Extension functions on CollectViewModel load paged lists and insert items through its use cases,
 * turning each emitted Result into LiveData or event updates. getV4Lists passes results to
 * handleV4Result, which appends to collects and advances page. insertItems passes results to
 * handleInsertResult, which reports through collectEvents. Both set loading to true when the flow
 * starts and back to false in every result branch.
 */
package app.collect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection2.Collect
import app.collection2.CollectResults
import app.flow.Result
import app.flow.UiText
import app.response.CollectResponse
import app.collect.viewmodel.CollectViewModel.CollectEvent
import collect.dto.CollectItemsDto
import com.torletix.tmdb.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch


	/**
	 * Returns listsJob while it is still active, so repeated calls during a load start no second
	 * request; otherwise it launches a new collection and stores it in listsJob.
	 */
	fun CollectViewModel.getV4Lists(): Job = listsJob?.takeIf { it.isActive } ?: viewModelScope.launch {
		useCase.getV4Lists.getLists(page).onEach {
			handleV4Result(it)
		}.onStart {
			loading.postValue(true)
		}.launchIn(this)
	}.also { listsJob = it }

	private fun CollectViewModel.handleV4Result(result: Result<CollectResponse>) {
		when (result) {
			is Result.Success -> {
				collects.addAll(result.data.results)
				// firstLoad stays true while more pages remain: totalPage 5 with currentPage 2
				// gives true, and the last page gives false.
				firstLoad = result.data.totalPage != result.data.currentPage
				// page advances only on success, so after a failure the next call asks for the
				// same page again.
				page += 1
				// Posts the whole accumulated list, not just the page that just arrived.
				collectResult.postValue(Result.Success(collects, null))
				loading.postValue(false)
			}
			is Result.Failure -> {
				// Non-success branches post a null payload with the cause and leave collects and
				// page unchanged.
				collectResult.postValue(Result.Failure(null, result.throwable))
				loading.postValue(false)
			}
			is Result.Error -> {
				collectResult.postValue(Result.Error(null, result.error))
				loading.postValue(false)
			}
			is Result.InvalidToken -> {
				collectResult.postValue(Result.InvalidToken(null))
				loading.postValue(false)
			}
		}
	}


	/**
	 * Unlike getV4Lists, there is no job reuse here, so each call launches its own insert.
	 */
	fun CollectViewModel.insertItems(item: CollectItemsDto, listName: String) = viewModelScope.launch {
		useCase.insertItems.insertItems(item, listName).onEach {
			handleInsertResult(it)
		}.onStart {
			loading.postValue(true)
		}.launchIn(this)
	}

	private suspend fun CollectViewModel.handleInsertResult(result: Result<CollectResults>) {
		when (result) {
			is Result.Success -> {
				// A successful insert is sent as CollectInserted carrying the returned results.
				collectEvents.emit(CollectEvent.CollectInserted(result.data))
				loading.postValue(false)
			}
			is Result.Failure -> {
				// Failure, Error and InvalidToken each send only a fixed resource message, not the
				// underlying cause.
				collectEvents.emit(
					CollectEvent.CollectSearchResult(
						UiText.ResourceString(R.string.toast_message_failure)
					)
				)
				loading.postValue(false)
			}
			is Result.Error -> {
				collectEvents.emit(
					CollectEvent.CollectSearchResult(
						UiText.ResourceString(R.string.toast_message_error)
					)
				)
				loading.postValue(false)
			}
			is Result.InvalidToken -> {
				collectEvents.emit(
					CollectEvent.CollectSearchResult(
						UiText.ResourceString(R.string.toast_message_token)
					)
				)
				loading.postValue(false)
			}
		}
	}
