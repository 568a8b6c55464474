/*
 * Each class wraps one suspend call on an auth or profile view model as a block that takes the
 * coroutine scope and finishes when that call returns. The scope argument is not used by any
 * block. The secondary constructors accept a completion but neither store nor use it, so both
 * forms build the same block.
 */
package app.profile.viewmodel

import app.auth2.AuthToken
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine blocks the profile screen's Java handlers start with `scope.launch(block)`.
 */
class RequestTokenCoroutine(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AuthViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getRequestToken()
    }
}

/**
 * Keeps the token given at construction and passes it unchanged to getSessionToken each time the
 * block runs.
 */
class SessionTokenCoroutine(private val viewModel: AuthViewModel, private val token: AuthToken) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AuthViewModel, token: AuthToken, completion: Continuation<*>?) : this(viewModel, token)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getSessionToken(token)
    }
}

/**
 * Unlike the two auth blocks above, this and the two session blocks below run their call on a
 * ProfileViewModel.
 */
class GetAccountDetailsLocalContinuation(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ProfileViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getAccountDetailsLocal()
    }
}

/**
 * The v3 and v4 session deletions are separate blocks; launching one does not run the other.
 */
class DeleteV3SessionContinuation(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ProfileViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteV3Session()
    }
}

class DeleteV4SessionContinuation(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ProfileViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteV4Session()
    }
}
