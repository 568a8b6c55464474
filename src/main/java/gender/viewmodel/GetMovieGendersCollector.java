package gender.viewmodel;

import be.i_2;

import he.p_2;

import i4.j_2;

import app.eventloop.a0_2;

import ue.f_2;
import ue.o;

import app.util.u_2;

import wd.l_2;

@be.e_2(c = "com.example.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getMovieGenders$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetMovieGendersCollector extends i_2 implements p_2 {

    public Object scope;
    public final GenderViewModel viewModel;

    public GetMovieGendersCollector(GenderViewModel genderViewModel, zd.d_2<? super GetMovieGendersCollector> continuation) {
        super(2, (zd.d_2) continuation);
        this.viewModel = genderViewModel;
    }

    // Each invocation gets a fresh instance, so scope is never shared between runs.
    @Override
    public final zd.d_2<l_2> a(Object obj, zd.d_2<?> continuation) {
        GetMovieGendersCollector collector = new GetMovieGendersCollector(this.viewModel, (zd.d_2) continuation);
        collector.scope = obj;
        return (zd.d_2<l_2>) (zd.d_2) collector;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        GetMovieGendersCollector collector = (GetMovieGendersCollector) a(obj, (zd.d_2) obj2);
        l_2 unit = l_2.a;
        collector.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        u_2.h(obj);
        // scope is set only in a, so h must run on an instance made there. m guarantees this by
        // calling a first.
        a0_2 coroutineScope = (a0_2) this.scope;
        ue.b_2 genders = this.viewModel.useCase.remoteGenders.execute();
        GenderViewModel genderViewModel = this.viewModel;
        // Sets the loading flag on start and publishes each result as it arrives
        j_2.n(new f_2(new LoadingFlagReset(genderViewModel, null),

                new o(genders, new GendersResultCollector(genderViewModel, null))), coroutineScope);
        return l_2.a;
    }
}
