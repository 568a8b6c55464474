package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import data.repository.SearchRepository;
import app.values.ValueArray;
import app.data.repository.ProfileSourceAdapter;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;

/**
 * Builds a ProfileSourceAdapter from the SearchRepository in the scope. The casts run before the
 * null checks.
 */
public final class ProfileRepositoryFactory extends LambdaBase implements TwoArgFunction {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        return new ProfileSourceAdapter((SearchRepository) $this$single.resolve(ClassReferences.kotlinClassOf(SearchRepository.class), null, null));
    }
}
