/*
 * Triggers a profile sync for the account key fixed at construction; the AccountDetails argument
 * plays no part in it.
 */
package app.data.repository

import app.account2.AccountDetails

class AccountDetailsLocalFetcher(
    private val repository: ProfileRepositoryImpl,
    private val accountKey: String
) {
    suspend operator fun invoke(account: AccountDetails) {
        repository.syncProfileFlow(accountKey)
    }
}
