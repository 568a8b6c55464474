package gender.viewmodel;

import be.i_2;

import he.p_2;

import app.util.u_2;

import wd.l_2;

@be.e_2(c = "com.example.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getMovieGenders$1$2", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadingFlagReset extends i_2 implements p_2 {

    public final GenderViewModel viewModel;

    public LoadingFlagReset(GenderViewModel genderViewModel, zd.d_2<? super LoadingFlagReset> continuation) {
        super(2, (zd.d_2) continuation);
        this.viewModel = genderViewModel;
    }

    @Override
    public final zd.d_2<l_2> a(Object obj, zd.d_2<?> continuation) {
        return (zd.d_2<l_2>) (zd.d_2) new LoadingFlagReset(this.viewModel, (zd.d_2) continuation);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        LoadingFlagReset collector = (LoadingFlagReset) a((ue.c_2) obj, (zd.d_2) obj2);
        l_2 unit = l_2.a;
        collector.h(unit);
        return unit;
    }

    // Passes true to loading and ignores its argument. GendersResultCollector later passes false.
    @Override
    public final Object h(Object obj) {
        u_2.h(obj);
        this.viewModel.loading.j(true);
        return l_2.a;
    }
}
