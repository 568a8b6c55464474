/*
 * Checks how WishListViewModel loads the account's favourite movies and TV watchlist from the
 * WebApi rule's server. The test signs in, reads the account through ProfileRepositoryImpl, then
 * marks two movies favourite and one show watchlisted through RatingRepositoryImpl. It then loads
 * each list with load and compares titles. load asks Koin for the view model on each call, starts
 * the load and polls listResult until it is non-null.
 */
package wishlist.viewmodel

import androidx.room.Room
import app.data.WebApi
import app.data.idleUntil
import app.data.repository.ProfileRepositoryImpl
import app.data.repository.RatingRepositoryImpl
import app.data.source.ApiSearchSource
import app.data.source.ListDataSource
import com.torletix.tmdb.feature.data.local.database_room.DatabaseImpl
import app.database.source.ProfileDatabaseImpl
import app.flow.Result
import app.model.AccountList
import app.model.MediaKind
import app.ui.list.ListItem
import com.torletix.tmdb.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The account's own lists as the list tabs load them, signed in against the web API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AccountListsTest {
    @get:Rule val web = WebApi()

    private fun load(kind: MediaKind, list: AccountList): Result<List<ListItem>> {
        // The view model is taken from Koin on each call.
        val viewModel = GlobalContext.get().get<WishListViewModel>()
        viewModel.loadWishList(kind, list)
        var result: Result<List<ListItem>>? = null
        // Stops at the first non-null result, which may be an error. Callers cast to Success, so
        // an error fails the test there.
        idleUntil { viewModel.listResult.value.also { result = it } != null }
        return result ?: throw AssertionError("timed out")
    }

    @Test
    fun theFavouritesAndTheWatchlistShowWhatTheAccountHolds() = runBlocking {
        web.signInV3()
        // The in-memory database serves only ProfileDatabaseImpl during the account read.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseImpl::class.java).build()
        // Reading the account stores its id, as the profile screen does after signing in.
        ProfileRepositoryImpl(ListDataSource(web.storage, web.api), ProfileDatabaseImpl(database), web.storage).getAccountDetailsNetwork("").first()
        val marks = RatingRepositoryImpl(ApiSearchSource(web.api, web.storage))
        // All three marks complete, each through first(), before either list is loaded.
        marks.setAsFavorite(1004, MediaKind.MOVIE, true).first()
        marks.setAsFavorite(1001, MediaKind.MOVIE, true).first()
        marks.setToWatchlist(2001, MediaKind.TV, true).first()

        val favourites = load(MediaKind.MOVIE, AccountList.FAVORITE) as Result.Success
        // Favourite movies come back as AccountItem, in the order the account returns them.
        assertEquals(listOf("Quiet Harbor", "The Lantern Keepers"), favourites.data.map { (it as ListItem.AccountItem).data.title })
        val watchlist = load(MediaKind.TV, AccountList.WISHLIST) as Result.Success
        // Watchlisted shows come back as ChatItem and are compared by tvName.
        assertEquals(listOf("Saltmarsh Radio"), watchlist.data.map { (it as ListItem.ChatItem).data.tvName })
        database.close()
    }
}
