/*
 * Turns a submitted list form into a create request stamped with the device's current language and
 * country. It then passes that request to the shared view model through createList.
 */
package app.dialog.selectlist;

import app.collect.viewmodel.CollectViewModel;


import collect.dto.CollectCreateDto;
import collect.dto.CollectEditDto;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ItemSubmitAction extends Lambda implements Function1 {
    public final SelectListDialogFragment fragment;

    public ItemSubmitAction(SelectListDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object o) {
        CollectEditDto item = (CollectEditDto) o;
        // A null form throws NullPointerException here, before any request is built.
        Intrinsics.checkNotNullParameter(item, "item");
        CollectViewModel viewModel = fragment.getSharedViewModel();
        // The locale is read at submit time, so a device set to en_US sends "en" and "US". Name,
        // description and the public flag are copied from the form unchanged.
        CollectCreateDto createDto = new CollectCreateDto(
                item.name,
                Locale.getDefault().getLanguage(),
                Locale.getDefault().getCountry(),
                item.description,
                item.isPublic
        );
        SelectListSupportKt.createList(viewModel, createDto);
        return Unit.INSTANCE;
    }
}
