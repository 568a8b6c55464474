package data.repository;

import app.model2.Recommendation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SearchRepository {

    /**
     * getSearchSuggestion delivers the String for the given id through the completion.
     */
    Object getSearchSuggestion(int id, Continuation<? super String> completion);

    Object setRecommend(Recommendation item, Continuation<? super Unit> completion);
}
