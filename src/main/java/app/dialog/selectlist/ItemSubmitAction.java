package app.dialog.selectlist;

import app.collect.viewmodel.CollectViewModel;
import app.collect.viewmodel.CreateV4ListCoroutine;

import app.lifecycle.ViewModelScopes;

import collect.dto.CollectCreateDto;
import collect.dto.CollectEditDto;

import app.function.OneArgFunction;

import app.lambda.LambdaBase;

import java.util.Locale;

import app.eventloop.Intrinsics;

import app.unit.Unit;

/**
 * Creates a new list from the values submitted in the editor.
 */
public final class ItemSubmitAction extends LambdaBase implements OneArgFunction {
    public final SelectListDialogFragment fragment;

    public ItemSubmitAction(SelectListDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object o) {
        CollectEditDto item = (CollectEditDto) o;
        Intrinsics.checkNotNullParameter(item, "item");
        CollectViewModel viewModel = fragment.getSharedViewModel();
        // Language and country come from the device locale when submitting, for example "en" and
        // "US".
        CollectCreateDto createDto = new CollectCreateDto(
                item.name,
                Locale.getDefault().getLanguage(),
                Locale.getDefault().getCountry(),
                item.description,
                item.isPublic
        );
        androidx.activity.l_2.u(ViewModelScopes.scopeOf(viewModel), null, 0,
                new CreateV4ListCoroutine(viewModel, createDto, false, null), 3);
        return Unit.INSTANCE;
    }
}
