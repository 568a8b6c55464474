package app.gateway;

import app.model.ContentKind;
import app.model.MediaKind;

/**
 * Every method returns Object, so callers cast each result to the type they expect.
 */
public interface QueryApi {
    Object computeRange(int start, int end);

    Object buildQuery(String query, int page, MediaKind mediaKind, String filter);

    Object getLimit(int id);

    Object computeOffset(int id, int page, int count, ContentKind contentKind);
}
