package app.gateway;

import app.flow.Result;
import app.response.SearchResponse;
import kotlinx.coroutines.flow.Flow;

/**
 * The single method returns a flow of Result.
 */
public interface MessageSender {
    Flow<Result<SearchResponse>> search(String query, String category, int page);
}
