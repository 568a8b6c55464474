package app.dialog.selectlist;

import app.base.Args;

import app.collect.viewmodel.CollectViewModel;
import app.collect.viewmodel.InsertItemsContinuation;

import app.collection2.Collect;

import app.lifecycle.ViewModelScopes;

import app.model.MediaKind;

import collect.dto.CollectItemsDto;
import collect.dto.CollectMediaTypeMap;

import app.function.OneArgFunction;

import app.lambda.LambdaBase;

import java.util.ArrayList;

import app.eventloop.Intrinsics;

import app.unit.Unit;

/**
 * Adds the current movie or show to the list the user picked.
 */
public final class ListSubmitAction extends LambdaBase implements OneArgFunction {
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
        String mediaId = Args.Companion.getMediaId(fragment.w);
        MediaKind mediaKind = Args.Companion.getMediaType(fragment.w);
        // Only the kind mapped to case 1 becomes "movie". Every other kind is sent as "tv".
        String mediaType = switch (CollectMediaTypeMap.$SwitchMap$app$model$MediaKind[mediaKind.ordinal()]) {
            case 1:
                yield "movie";
            default:
                yield "tv";
        };
        // Each submit sends exactly one item, built from the fragment's media id and type.
        items[0] = new CollectItemsDto.CollectItemDto(mediaType, mediaId, null);
        ArrayList collectItemDtoList = androidx.activity.l_2.h(items);
        CollectItemsDto itemsDto = new CollectItemsDto(collectItemDtoList);

        CollectViewModel viewModel = fragment.getSharedViewModel();
        // The list id is sent as text, so id 42 becomes "42".
        String listId = String.valueOf(item.id);
        androidx.activity.l_2.u(ViewModelScopes.scopeOf(viewModel), null, 0,
                new InsertItemsContinuation(viewModel, itemsDto, listId, null), 3);

        return Unit.INSTANCE;
    }
}
