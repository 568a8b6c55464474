package gender.viewmodel;

import be.i_2;

import he.p_2;

import app.flow.Result;

import app.util.u_2;

import wd.l_2;

@be.e_2(c = "com.example.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getMovieGenders$1$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class GendersResultCollector extends i_2 implements p_2 {

    public Object resource;
    public final GenderViewModel viewModel;

    public GendersResultCollector(GenderViewModel genderViewModel, zd.d_2<? super GendersResultCollector> continuation) {
        super(2, (zd.d_2) continuation);
        this.viewModel = genderViewModel;
    }

    @Override
    public final zd.d_2<l_2> a(Object obj, zd.d_2<?> continuation) {
        GendersResultCollector collector = new GendersResultCollector(this.viewModel, (zd.d_2) continuation);
        collector.resource = obj;
        return (zd.d_2<l_2>) (zd.d_2) collector;
    }

    // The first argument is cast to Result, so the collected flow must emit Result values.
    @Override
    public final Object m(Object obj, Object obj2) {
        GendersResultCollector collector = (GendersResultCollector) a((Result) obj, (zd.d_2) obj2);
        l_2 unit = l_2.a;
        collector.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        u_2.h(obj);
        Result resource = (Result) this.resource;
        // Each handled variant is republished to tvGenders, keeping its data and error or
        // throwable, before loading gets false.
        if (resource instanceof Result.Success) {
            this.viewModel.tvGenders.j(new Result.Success<>(((Result.Success) resource).data, null));
            this.viewModel.loading.j(false);
        } else if (resource instanceof Result.Error) {
            this.viewModel.tvGenders.j(new Result.Error<>(((Result.Error) resource).data, ((Result.Error) resource).error));
            this.viewModel.loading.j(false);
        } else if (resource instanceof Result.Failure) {
            this.viewModel.tvGenders.j(new Result.Failure<>(((Result.Failure) resource).data, ((Result.Failure) resource).throwable));
            this.viewModel.loading.j(false);
        } else if (resource instanceof Result.InvalidToken) {
            this.viewModel.tvGenders.j(new Result.InvalidToken<>(((Result.InvalidToken) resource).data));
            this.viewModel.loading.j(false);
        }
        return l_2.a;
    }
}
