package app.gateway;

import app.model.AccountList;

/**
 * Every method returns Object; add and remove take the same AccountList and id pair.
 */
public interface EntryStore {
    Object getCount();

    Object clearAll();

    Object addEntry(AccountList accountList, int id);

    Object removeEntry(AccountList accountList, int id);
}
