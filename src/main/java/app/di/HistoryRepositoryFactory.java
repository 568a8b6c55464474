package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import data.repository.ListRepository;
import app.values.ValueArray;
import app.data.repository.HistoryRepositoryImpl;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;

/**
 * Builds a HistoryRepositoryImpl from the ListRepository in the scope. The casts run before the
 * null checks.
 */
public final class HistoryRepositoryFactory extends LambdaBase implements TwoArgFunction {
    public static final HistoryRepositoryFactory INSTANCE = new HistoryRepositoryFactory();

    public HistoryRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        return new HistoryRepositoryImpl((ListRepository) $this$single.resolve(ClassReferences.kotlinClassOf(ListRepository.class), null, null));
    }
}
