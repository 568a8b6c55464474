package gender.viewmodel;

import androidx.activity.l_2;

import be.i_2;

import he.p_2;

import app.flow.Result;

import app.util.u_2;

@be.e_2(c = "com.example.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getMovieGendersLocal$1$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class LocalGendersResultCollector extends i_2 implements p_2 {

    public Object resource;
    public final GenderViewModel viewModel;

    public LocalGendersResultCollector(GenderViewModel genderViewModel, zd.d_2<? super LocalGendersResultCollector> continuation) {
        super(2, (zd.d_2) continuation);
        this.viewModel = genderViewModel;
    }

    @Override
    public final zd.d_2<wd.l_2> a(Object obj, zd.d_2<?> continuation) {
        LocalGendersResultCollector collector = new LocalGendersResultCollector(this.viewModel, (zd.d_2) continuation);
        collector.resource = obj;
        return (zd.d_2<wd.l_2>) (zd.d_2) collector;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        LocalGendersResultCollector collector = (LocalGendersResultCollector) a((Result) obj, (zd.d_2) obj2);
        wd.l_2 unit = wd.l_2.a;
        collector.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        u_2.h(obj);
        Result resource = (Result) this.resource;
        // Only a Success from the cache reaches tvGenders. Error, Failure, InvalidToken and any
        // other type go to the remote fallback instead.
        if (resource instanceof Result.Success) {
            this.viewModel.tvGenders.j(new Result.Success<>(((Result.Success) resource).data, null));
            this.viewModel.loading.j(false);
        } else {
            // Nothing usable cached: fall back to the remote source
            this.viewModel.loading.j(false);
            GenderViewModel genderViewModel = this.viewModel;
            // Every non-Success cached emission starts its own separate remote request.
            l_2.u(d.c_2.f(genderViewModel), null, 0, new GetMovieGendersCollector(genderViewModel, null), 3);
        }
        return wd.l_2.a;
    }
}
