/*
 * Supplies six DAOs: GenderTvDao, HistoryDao, ProfileDao, PeopleDao, MediaListDao and
 * GenderMovieDao. The getter names do not follow their return types, so go by the type.
 */
package app.repository;

import app.data.dao.GenderMovieDao;
import app.data.dao.GenderTvDao;
import app.data.dao.HistoryDao;
import app.data.dao.MediaListDao;
import app.data.dao.PeopleDao;
import app.data.dao.ProfileDao;

public interface DataSourceProvider {
    GenderTvDao getPreferences();

    HistoryDao getMovieService();

    ProfileDao getTvService();

    PeopleDao getPersonService();

    MediaListDao getSearchService();

    GenderMovieDao getImageLoader();
}
