package app.di;

import checks.NullChecks;
import functions.TwoArgFunction;
import app.gateway.LookupApi;
import data.repository.MediaRepository;
import app.values.ValueArray;
import app.data.repository.PeopleRepositoryImpl;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DependencyScope;

/**
 * Builds a PeopleRepositoryImpl from LookupApi and MediaRepository.
 */
public final class PeopleRepositoryFactory extends LambdaBase implements TwoArgFunction {
    public static final PeopleRepositoryFactory INSTANCE = new PeopleRepositoryFactory();

    public PeopleRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ValueArray it = (ValueArray) args;
        NullChecks.checkParameter($this$single, "$this$single");
        NullChecks.checkParameter(it, "it");
        // LookupApi is resolved first, so its failure stops the factory before MediaRepository is
        // looked up.
        LookupApi lookupApi = (LookupApi) $this$single.resolve(ClassReferences.kotlinClassOf(LookupApi.class), null, null);
        return new PeopleRepositoryImpl(lookupApi, (MediaRepository) $this$single.resolve(ClassReferences.kotlinClassOf(MediaRepository.class), null, null));
    }
}
