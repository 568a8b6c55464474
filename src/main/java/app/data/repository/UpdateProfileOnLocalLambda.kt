/*
 * Saves account details locally when given a Result.Success and ignores every other Result.
 */
package app.data.repository

import app.account2.AccountDetails
import app.flow.Result

class UpdateProfileOnLocalLambda(

    private val dataSource: ProfileRepositoryImpl
) {

    suspend operator fun invoke(value: Result<AccountDetails>) {
        if (value is Result.Success) {
            dataSource.dataBase.saveAccountDetails(value.data)
        }
    }
}
