package app.data.dao;

import entity.GenderTv;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GenderTvDao {
    /**
     * Despite its name, getAll yields at most one row, or null when empty.
     */
    Object getAll(Continuation<? super GenderTv> continuation);

    Object insert(GenderTv[] genderTvArr, Continuation<? super Unit> continuation);
}
