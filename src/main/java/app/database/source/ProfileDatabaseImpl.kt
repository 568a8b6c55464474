/*
 * Keeps account details as a Profile row in the database's tv service and rebuilds AccountDetails
 * from it. insertAccount writes the row, getAccount emits it wrapped in a Result, and
 * deleteAccount calls clear(). Insert and delete print exceptions and return normally, so their
 * callers get no failure signal.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.database.source

import app.account2.AccountDetails
import entity.Profile
import app.flow.Result
import app.model2.ApiError
import app.repository.DataSourceProvider
import data.repository.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileDatabaseImpl(private val database: DataSourceProvider) : AccountRepository {


    override suspend fun insertAccount(account: AccountDetails) {
        try {
            // getAccount maps these columns back, passing the stored accountName to the name
            // parameter.
            val newItem = Profile(
                id = account.accountId,
                accountName = account.accountName,
                avatar = account.avatar,

                language = account.language,
                country = account.country,
                completeName = account.completeName,
                adult = account.adult,
            )

            // insert takes an array, so the single profile is wrapped in a one-element array.
            database.getTvService().insert(arrayOf(newItem))

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun getAccount(): Flow<Result<AccountDetails?>> = flow {
        val data = database.getTvService().get()?.let {
            AccountDetails(
                accountId = it.id,
                name = it.accountName,
                avatar = it.avatar,
                language = it.language,
                country = it.country,
                completeName = it.completeName,
                adult = it.adult
            )
        }
        // A missing profile is reported as Result.Error with a null value and a default ApiError,
        // never as Success(null), even though the type allows null.
        if (data != null) emit(Result.Success(data, null)) else emit(Result.Error(data, ApiError()))
    }

    override suspend fun deleteAccount() {
        // Failures are printed and swallowed, as in insertAccount.
        try {
            database.getTvService().clear()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
