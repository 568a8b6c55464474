/*
 * Turns a throwable caught from an account-details flow into one Result emitted to the given
 * collector, so a failure reaches collectors as a value rather than an exception.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.data.repository

import app.account2.AccountDetails
import app.flow.Result
import app.model2.ApiError
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class AccountDetailsLocalErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<AccountDetails>>,
        cause: Throwable
    ) {
        when (cause) {
            is HttpException -> {
                collector.emit(Result.Error(data = null, error = ApiError(cause.message(), cause.code())))
            }
            is IOException -> {
                collector.emit(Result.Failure(data = null, throwable = cause))
            }
            else -> {
                // Other causes use the message text, which is the string "null" when absent, and
                // the hash code in place of a status code.
                collector.emit(Result.Error(data = null, error = ApiError(cause.message.toString(), cause.hashCode())))
            }
        }
    }
}
