/*
 * Builds the home screen's row list by collecting nine use-case flows at the same time into one
 * shared list, then publishes it sorted through the view model's state holders. getHomeListItems
 * starts every request as a child of the caller's scope and waits for all of them. Only then does
 * it sort with ItemOrderComparator and write either a success or an error result. The view model's
 * errorState is set to true before the requests start and back to false after the result is
 * written.
 */
package app.home.viewmodel

import app.flow.Result
import app.home.model.HomeRow
import app.model2.ApiError
import app.response.MovieResponse
import app.response.PeopleResponse
import app.response.TvResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object HomeListItemsLoader {
    // Orders the home rows by their view type.
    private class ItemOrderComparator : Comparator<HomeRow>{
        /**
         * Both sides read viewType from the same five subtypes, and any other HomeRow makes the
         * comparison throw IllegalStateException. A new row subtype must therefore be added to
         * both branches before it can reach the sorted list.
         */
        override fun compare(o1: HomeRow, o2: HomeRow): Int {
            return when (o1){
                is HomeRow.ContentRow -> o1.viewType
                is HomeRow.TitledRow -> o1.viewType
                is HomeRow.GridRow -> o1.viewType
                is HomeRow.EmptyRow -> o1.viewType
                is HomeRow.PosterRow -> o1.viewType
                else -> error("not a home row")
            }.compareTo(
                when (o2){
                    is HomeRow.ContentRow -> o2.viewType
                    is HomeRow.TitledRow -> o2.viewType
                    is HomeRow.GridRow -> o2.viewType
                    is HomeRow.EmptyRow -> o2.viewType
                    is HomeRow.PosterRow -> o2.viewType
                    else -> error("not a home row")
                }
            )
        }

    }
    /**
     * Each row is appended when its flow emits, so listItems holds rows in arrival order, not
     * request order. Only the sort at the end sets the order in which rows are published.
     */
    internal suspend fun CoroutineScope.getHomeListItems(homeViewModel: HomeViewModel) {
        val listItems = mutableListOf<HomeRow>()
        homeViewModel.errorState.value = true

        // Each flow is launched with launchIn(this) inside its async block, so the collection job
        // is a child of that Deferred. The Deferred completes only after its flow has finished
        // collecting, which is what lets the awaits below cover the whole load.
        val deferredList = listOf(

            async {
               // A success carrying any of the three response types becomes an EmptyRow of its
               // results. Any other Result, or an unknown payload, reaches return@onEach and adds
               // nothing.
               homeViewModel.useCase.getMovie.invoke("upcoming_movie", 1)
                    .onEach {
                        listItems.add(when (it) {
                            is Result.Success ->
                                when (val data = it.data) {
                                    is TvResponse -> HomeRow.EmptyRow(data.results)
                                    is MovieResponse -> HomeRow.EmptyRow(data.results)
                                    is PeopleResponse -> HomeRow.EmptyRow(data.results)
                                    else->null
                                }
                            else -> null
                        } ?: return@onEach)
                    }.launchIn(this)
            },

            async {
                homeViewModel.useCase.getMovie.invoke("popular_movie", 1)
                    .onEach {
                        // The titled row and the content row are built separately from the same
                        // emission, so a factory returning null for one of them skips only that
                        // row.
                        HomeRow.factory.toTitledRow(it, 1, "popular_movie")
                            ?.let { titledRow -> listItems.add(titledRow) }

                        HomeRow.factory.toContentRow(it, 2, "popular_movie")
                            ?.let { titledRow -> listItems.add(titledRow) }
                    }.launchIn(this)

            },

            async {
                homeViewModel.useCase.getMovie.invoke("playing_movie", 1)
                    .onEach {
                        HomeRow.factory.toTitledRow(it, 3, "playing_movie")
                            ?.let { titledRow -> listItems.add(titledRow) }

                        HomeRow.factory.toPosterRow(it, 4, "playing_movie")
                            ?.let { posterRow -> listItems.add(posterRow) }
                    }.launchIn(this)
            },
            async {
                homeViewModel.useCase.getMovie.invoke("rated_movie", 1)
                    .onEach {
                        HomeRow.factory.toTitledRow(it, 5, "rated_movie")
                            ?.let { titledRow -> listItems.add(titledRow) }

                        HomeRow.factory.toContentRow(it, 6, "rated_movie")
                            ?.let { contentRow -> listItems.add(contentRow) }
                    }.launchIn(this)
            },
            async {
                homeViewModel.useCase.getTv.getTv("popular_tv", 1)
                    .onEach {
                        HomeRow.factory.toTitledRow(it, 7, "popular_tv")
                            ?.let { titledRow -> listItems.add(titledRow) }

                        HomeRow.factory.toContentRow(it, 8, "popular_tv")
                            ?.let { contentRow -> listItems.add(contentRow) }
                    }.launchIn(this)
            },
            async {
                homeViewModel.useCase.getTv.getTv("airing_tv", 1)
                    .onEach {
                        HomeRow.factory.toTitledRow(it, 9, "airing_tv")
                            ?.let { titledRow -> listItems.add(titledRow) }

                        HomeRow.factory.toPosterRow(it, 10, "airing_tv")
                            ?.let { posterRow -> listItems.add(posterRow) }
                    }.launchIn(this)
            },
            async {
                homeViewModel.useCase.getTv.getTv("rated_tv", 1)
                    .onEach {
                        HomeRow.factory.toTitledRow(it, 11, "rated_tv")
                            ?.let { titledRow -> listItems.add(titledRow) }

                        HomeRow.factory.toContentRow(it, 12, "rated_tv")
                            ?.let { contentRow -> listItems.add(contentRow) }
                    }.launchIn(this)
            },
            async {
                homeViewModel.useCase.getTv.getTv("on_air_tv", 1)
                    .onEach {
                        HomeRow.factory.toTitledRow(it, 13, "on_air_tv")
                            ?.let { it1 -> listItems.add(it1) }

                        HomeRow.factory.toContentRow(it, 14, "on_air_tv")
                            ?.let { posterRow -> listItems.add(posterRow) }
                    }.launchIn(this)

            },
            async {
                // The people flow adds a titled row and, on success with a PeopleResponse, a
                // GridRow. The trailing return@onEach only ends this emission early when no grid
                // row is built.
                homeViewModel.useCase.getPeople.invoke(1)
                    .onEach {
                        HomeRow.factory.toTitledRow(it, 15, "person")
                            ?.let { titledRow -> listItems.add(titledRow) }
                        
                        when (it) {
                            is Result.Success ->
                                when (val data = it.data) {
                                    is PeopleResponse -> HomeRow.GridRow(data.results)
                                    else->null
                                }
                            else -> null
                        }?.let { listItems.add(it) } ?: return@onEach
                    }.launchIn(this)
            },

            )
        // Suspends until every request and its collection are done. If any flow throws, the
        // exception surfaces here, the state updates below are skipped and errorState stays true.
        deferredList.forEach { it.await() }

        if (listItems.isNotEmpty()) {

            // sortedWith is a stable sort, so rows with equal viewType keep the order in which
            // their flows emitted them.
            val sortedItems = listItems.sortedWith(ItemOrderComparator())
            homeViewModel.videoState.value = Result.Success(sortedItems, null)

        } else {
            // An empty list means no flow produced a row, for instance because every request
            // returned a non-success Result. The whole home load is then reported as a single
            // error.
            homeViewModel.videoState.value = Result.Error(null, ApiError())
        }
        // This runs only on the normal path, after videoState already holds the result.
        homeViewModel.errorState.value = false

    }
}
