package data.repository;

import requests.PeopleFavoriteRequest;

import people.Person;

import java.util.List;

import flow.Flow;

public interface MediaRepository {

    Flow<List<Person>> observePeople();


    Flow<Boolean> setFavorite(PeopleFavoriteRequest data);

    Flow<Boolean> observeFavorite(int id);

    /**
     * getPerson returns a bare Object, unlike the methods here that return flows.
     */
    Object getPerson(int id);
}
