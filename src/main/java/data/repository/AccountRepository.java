package data.repository;

import app.flow.Result;

import app.account2.AccountDetails;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AccountRepository {
    Flow<Result<AccountDetails>> getAccount();

    Object insertAccount(AccountDetails accountDetails, Continuation<? super Unit> completion);

    /**
     * Like insertAccount, deleteAccount reports back through a completion of Unit.
     */
    Object deleteAccount(Continuation<? super Unit> completion);
}
