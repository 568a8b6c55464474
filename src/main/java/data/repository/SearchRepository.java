package data.repository;

import app.model2.Recommendation;

import core.Unit;

import coroutines.context.Continuation;

public interface SearchRepository {

    /**
     * fetchTitle delivers the String for the given id through the completion.
     */
    Object fetchTitle(int id, Continuation<? super String> completion);

    Object saveRecommendation(Recommendation item, Continuation<? super Unit> completion);
}
