package data.repository;

import entity.PeopleFavoriteRequest;

import people.Person;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface MediaRepository {

    Flow<List<Person>> getPeopleFavoriteList();


    Flow<Boolean> setPeopleAsFavorite(PeopleFavoriteRequest data);

    Flow<Boolean> getPeopleFavorite(int id);

    /**
     * deletePeople emits true once the person is no longer a favourite.
     */
    Flow<Boolean> deletePeople(int id);
}
