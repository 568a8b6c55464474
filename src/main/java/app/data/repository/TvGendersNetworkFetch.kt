package app.data.repository

import app.response.GenderResponse
import data.repository.CollectRepository

// Hands a fetched TV gender response to the data source.
private suspend fun CollectRepository.collectTvGenders(response: GenderResponse) {
    // The infix save call's result is returned and its exceptions reach the caller unchanged.
    return this save response
}
