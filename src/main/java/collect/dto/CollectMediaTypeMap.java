package collect.dto;

import app.model.MediaKind;

/**
 * Switch table of the kinds a list item can be sent as: case 1 is a movie, case 2 a show.
 */
public final class CollectMediaTypeMap {
    public static final int[] $SwitchMap$app$model$MediaKind;

    static {
        int[] mapping = new int[MediaKind.values().length];
        mapping[MediaKind.MOVIE.ordinal()] = 1;
        mapping[MediaKind.TV.ordinal()] = 2;
        $SwitchMap$app$model$MediaKind = mapping;
    }
}
