/*
 * Two suspending calls that deliver a plain String or Unit through the continuation, with no Flow.
 */
package network.api;

import kotlin.coroutines.Continuation;
import app.model2.Recommendation;
import kotlin.Unit;

public interface SearchApi {

    Object getSearchSuggestion(int id, Continuation<? super String> continuation);

    Object setRecommend(Recommendation recommendation, Continuation<? super Unit> continuation);
}
