package app.di;

import app.domain.usecase.CollectUseCase;
import app.list.usecase.CleanV4List;
import app.list.usecase.CreateV4List;
import app.list.usecase.DeleteItems;
import app.list.usecase.DeleteV4List;
import app.list.usecase.EditV4List;
import app.list.usecase.GetV4ListId;
import app.list.usecase.GetV4Lists;
import app.list.usecase.InsertItems;
import network.api.PeopleApi;
import review.ReviewCallback;

/**
 * Builds one CollectUseCase from nine list operations, each backed by PeopleApi.
 */
public final class UseCaseFactory extends ie.h_2 implements he.p_2 {
    public static final UseCaseFactory instance = new UseCaseFactory();

    public UseCaseFactory() {
        super(2);
    }

    @Override
    public final Object m(Object o, Object o2) {
        bg.a_2 scope = (bg.a_2) o;
        zf.a_2 it = (zf.a_2) o2;
        re.e0_2.j(scope, "$this$single");
        re.e0_2.j(it, "it");
        // Each of the nine parts makes its own PeopleApi lookup in the scope. The parts are passed
        // by position, so their order must follow the CollectUseCase constructor.
        CollectUseCase collectUseCase = new CollectUseCase(new GetV4Lists((PeopleApi) scope.a(ie.q_2.a(PeopleApi.class), null, null)), new GetV4ListId((PeopleApi) scope.a(ie.q_2.a(PeopleApi.class), null, null)), new CreateV4List((PeopleApi) scope.a(ie.q_2.a(PeopleApi.class), null, null)), new EditV4List((PeopleApi) scope.a(ie.q_2.a(PeopleApi.class), null, null)), new CleanV4List((PeopleApi) scope.a(ie.q_2.a(PeopleApi.class), null, null)), new DeleteV4List((PeopleApi) scope.a(ie.q_2.a(PeopleApi.class), null, null)), new InsertItems((PeopleApi) scope.a(ie.q_2.a(PeopleApi.class), null, null)), new ReviewCallback((PeopleApi) scope.a(ie.q_2.a(PeopleApi.class), null, null)), new DeleteItems((PeopleApi) scope.a(ie.q_2.a(PeopleApi.class), null, null)));
        return collectUseCase;
    }
}
