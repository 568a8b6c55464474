/*
 * Adds the media item this fragment was opened for to the list the user picked. The media id and
 * kind come from the fragment's arguments, and the kind is reduced to a "movie" or "tv" type
 * string. The single resulting item is wrapped in a CollectItemsDto and inserted by list id
 * through the shared view model.
 */
package app.dialog.selectlist;

import app.base.BaseFragment;

import app.collect.viewmodel.CollectViewModel;
import app.collect.viewmodel.CollectViewModelKt;

import app.collection2.Collect;


import app.model.MediaKind;

import collect.dto.CollectItemsDto;
import collect.dto.CollectMediaTypeMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ListSubmitAction extends Lambda implements Function1 {
    public final SelectListDialogFragment fragment;

    public ListSubmitAction(SelectListDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object o) {
        Collect item = (Collect) o;
        Intrinsics.checkNotNullParameter(item, "item");
        CollectItemsDto.CollectItemDto[] items = new CollectItemsDto.CollectItemDto[1];
        String mediaId = BaseFragment.args.getMediaId(fragment.getArguments());
        MediaKind mediaKind = BaseFragment.args.getMediaType(fragment.getArguments());
        // A kind whose switch-map entry is 1 becomes "movie"; every other entry falls through to
        // "tv".
        String mediaType = switch (CollectMediaTypeMap.$SwitchMap$app$model$MediaKind[mediaKind.ordinal()]) {
            case 1:
                yield "movie";
            default:
                yield "tv";
        };
        // The third value is always null for items built here.
        items[0] = new CollectItemsDto.CollectItemDto(mediaType, mediaId, null);
        ArrayList collectItemDtoList = kotlin.collections.CollectionsKt.arrayListOf(items);
        CollectItemsDto itemsDto = new CollectItemsDto(collectItemDtoList);

        CollectViewModel viewModel = fragment.getSharedViewModel();
        // The list id travels as a string, so an id of 42 is sent as "42".
        String listId = String.valueOf(item.getId());
        CollectViewModelKt.insertItems(viewModel, itemsDto, listId);

        return Unit.INSTANCE;
    }
}
