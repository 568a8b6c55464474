/*
 * Opens a CastDialogFragment over the host activity and hands it the providers as a list of
 * profile items stored in a new argument bundle.
 */
package app.details;

import android.os.Bundle;

import app.base.BaseFragment;
import app.dialog.CastDialogFragment;
import app.movie3.PersonListItem;
import app.tmdb.model.ProviderFlatRate;
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ShowItemsSheetAction extends Lambda implements Function0 {
    public final DetailsTableFragment fragment;
    public final List<ProviderFlatRate> items;

    @Override
    public final Object invoke() {
        CastDialogFragment dialog = new CastDialogFragment();
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "");

        Bundle bundle = new Bundle();

        BaseFragment.Args args = BaseFragment.args;
        ArrayList list = new ArrayList<>();

        // Each provider maps to a ProfileItem of logo, name and id as a string; for example, id 8
        // becomes "8". An empty provider list yields an empty argument list.
        for (ProviderFlatRate provider : items) {
            list.add(new PersonListItem.ProfileItem(provider.logo, provider.name, String.valueOf(provider.id)));
        }

        // The shared BaseFragment.args helper writes the list into the bundle, which then becomes
        // the dialog's arguments.
        args.putListArg(bundle, list);
        dialog.setArguments(bundle);
        return Unit.INSTANCE;
    }

    public ShowItemsSheetAction(DetailsTableFragment fragment, List<ProviderFlatRate> items) {
        super(0);
        this.fragment = fragment;
        this.items = items;
    }
}
