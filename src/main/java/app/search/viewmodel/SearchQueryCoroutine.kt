/*
 * Runs one page of a search and folds each outcome into the view model's shared state: the loading
 * flag, the accumulated item list and the paging counters. The flow sets loading on start and
 * clears it on every outcome. A success appends to items rather than replacing them, so pages
 * build up across calls. SearchQueryCoroutine exposes runSearch as a suspend function value that
 * takes the scope to collect in.
 */
package app.search.viewmodel

import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal suspend fun SearchViewModel.runSearch(scope: CoroutineScope, text: String) {
    // The current page is sent with the request and is advanced only on success, so a failed call
    // can be retried for the same page.
    useCase.getSearch.search(text, query, page)
        .onEach {
            when (it) {
                is Result.Error -> {
                    // Error, failure and invalid-token outcomes publish null data even though
                    // items still holds earlier pages.
                    results.value = Result.Error(null, it.error)
                    loading.value = false
                }

                is Result.Failure -> {
                    results.value = Result.Failure(null, it.throwable)
                    loading.value = false
                }

                is Result.InvalidToken -> {
                    results.value = Result.InvalidToken(null)
                    loading.value = false
                }

                is Result.Success -> {
                    val result = it.data
                    items.addAll(result.results)
                    // With page 2 of 3 this gives true; with page 3 of 3 it gives false.
                    canLoadMore = result.page != result.totalPages
                    page++

                    results.value = Result.Success(items, null)
                    loading.value = false
                }
            }
        }.onStart { loading.value = true }.launchIn(scope)
}

/**
 * The search of one text as a coroutine block: SearchViewModel launches it under its job.
 */
class SearchQueryCoroutine(
    private val viewModel: SearchViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runSearch(scope, text)
}
