package gender.viewmodel;

import be.i_2;

import he.p_2;

import i4.j_2;

import app.eventloop.a0_2;

import ue.f_2;
import ue.o;

import app.util.u_2;

import wd.l_2;

@be.e_2(c = "com.example.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getMovieGendersLocal$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetMovieGendersLocal extends i_2 implements p_2 {

    public Object scope;
    public final GenderViewModel viewModel;

    public GetMovieGendersLocal(GenderViewModel genderViewModel, zd.d_2<? super GetMovieGendersLocal> continuation) {
        super(2, (zd.d_2) continuation);
        this.viewModel = genderViewModel;
    }

    // Each invocation gets a fresh instance, so scope is never shared between runs.
    @Override
    public final zd.d_2<l_2> a(Object obj, zd.d_2<?> continuation) {
        GetMovieGendersLocal collector = new GetMovieGendersLocal(this.viewModel, (zd.d_2) continuation);
        collector.scope = obj;
        return (zd.d_2<l_2>) (zd.d_2) collector;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        GetMovieGendersLocal collector = (GetMovieGendersLocal) a(obj, (zd.d_2) obj2);
        l_2 unit = l_2.a;
        collector.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        u_2.h(obj);
        // scope is set only in a, and m calls a before h, so it is non-null here.
        a0_2 coroutineScope = (a0_2) this.scope;
        ue.b_2 genders = this.viewModel.useCase.localGenders.execute();
        GenderViewModel genderViewModel = this.viewModel;
        // Sets the loading flag on start and publishes each cached result as it arrives
        j_2.n(new f_2(new LocalLoadingFlagReset(genderViewModel, null),

                new o(genders, new LocalGendersResultCollector(genderViewModel, null))), coroutineScope);
        return l_2.a;
    }
}
