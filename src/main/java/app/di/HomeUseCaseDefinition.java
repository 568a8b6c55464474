package app.di;

import network.api.AccountApi;
import network.api.ChangesApi;
import network.api.CompanyApi;
import network.api.MovieApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.movie.usecase.GetMovie;
import app.people.usecase.GetPeopleUseCase;
import domain.usecase.tv.GetTv;
import app.domain.usecase.HomeUseCase;
import app.domain.video.GetVideoUseCase;

/**
 * Koin single definition that creates the {@link HomeUseCase}.
 */
public final class HomeUseCaseDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final HomeUseCaseDefinition INSTANCE = new HomeUseCaseDefinition();

    public HomeUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bg.a_2 single = (bg.a_2) obj;
        zf.a_2 it = (zf.a_2) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The four collaborators follow HomeUseCase's constructor order. Whatever the names
        // suggest, GetMovie takes MovieApi, GetPeopleUseCase takes AccountApi, GetTv takes
        // CompanyApi and GetVideoUseCase takes ChangesApi.
        return new HomeUseCase(new GetMovie((MovieApi) single.a(Reflection.getOrCreateKotlinClass(MovieApi.class), null, null)), new GetPeopleUseCase((AccountApi) single.a(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)), new GetTv((CompanyApi) single.a(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null)), new GetVideoUseCase((ChangesApi) single.a(Reflection.getOrCreateKotlinClass(ChangesApi.class), null, null)));
    }
}
