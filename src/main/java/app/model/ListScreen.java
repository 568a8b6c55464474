/*
 * Eight list screens: filter, gender and discover for movies and TV, plus two people lists.
 */
package app.model;

public enum ListScreen {
    MOVIE_FILTER,
    MOVIE_GENDER,
    MOVIE_DISCOVER,
    TV_FILTER,
    TV_GENDER,
    TV_DISCOVER,
    PEOPLE_LIST,
    PEOPLE_FAVORITE
}
