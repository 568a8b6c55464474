package data.repository;

import app.flow.Result;

import app.account2.AccountDetails;

import flow.Flow;

import core.Unit;

import coroutines.context.Continuation;

public interface AccountRepository {
    Flow<Result<AccountDetails>> observeAccount();

    Object saveAccount(AccountDetails accountDetails, Continuation<? super Unit> completion);

    /**
     * Like saveAccount, logout reports back through a completion of Unit.
     */
    Object logout(Continuation<? super Unit> completion);
}
