/*
 * Receives the list of streaming providers and makes the stream button of the details layout open
 * a sheet listing them. The click goes through a DebouncedClickListener that wraps a
 * ShowItemsSheetAction built with that list.
 */
package app.details;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.SeeAllBinding;
import app.ui2.DebouncedClickListener;
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BindStreamButtonAction extends Lambda implements Function1 {
    public final DetailsTableFragment fragment;

    @Override
    public final Object invoke(Object p) {
        List providers = (List) p;

        Intrinsics.checkNotNullParameter(providers, "it");

        DetailsTableFragment fragment = this.fragment;
        SeeAllBinding binding = fragment.binding;

        // Throws a NullPointerException when the fragment's binding is null, so this must run only
        // while the view binding is set.
        Intrinsics.checkNotNull(binding);

        AppCompatButton playButton = binding.getDetailsMenuStream();
        Intrinsics.checkNotNullExpressionValue(playButton, "binding.detailsMenuStream");

        ShowItemsSheetAction showItems = new ShowItemsSheetAction(fragment, providers);
        // Each new list replaces the button's previous listener, so a click shows the most
        // recently received providers.
        playButton.setOnClickListener(new DebouncedClickListener(showItems));

        return Unit.INSTANCE;
    }

    public BindStreamButtonAction(DetailsTableFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
