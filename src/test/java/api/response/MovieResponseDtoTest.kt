package api.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MovieResponseDtoTest {

    @Test
    fun pagedMoviesParseIntoTheirDomainRecords() {
        val json = """
            {"page": 2, "total_pages": 7, "total_results": 133, "results": [
              {"id": 11, "vote_count": 420, "vote_average": 7.5, "title": "Harbour Lights",
               "backdrop_path": "/b.jpg", "poster_path": "/p.jpg", "original_title": "Luces del puerto",
               "original_language": "es", "overview": "Two keepers.", "release_date": "2021-03-04",
               "video": false, "adult": false, "popularity": 55.5, "genre_ids": [18, 10749]},
              {"id": 12, "title": null, "poster_path": null}
            ]}
        """.trimIndent()

        val page = Gson().fromJson(json, MovieResponseDto::class.java).toDomain()

        assertEquals(2, page.page)
        assertEquals(7, page.totalPages)
        assertEquals(133, page.totalResults)
        val movie = page.results[0]
        assertEquals(11, movie.id)
        assertEquals(420, movie.voteCount)
        // 7.5 and 55.5 are exact as floats, so comparing the boxed values without a delta holds.
        assertEquals(7.5f, movie.voteAverage)
        assertEquals("Harbour Lights", movie.title)
        assertEquals("/b.jpg", movie.backdropPath)
        assertEquals("/p.jpg", movie.posterPath)
        assertEquals("Luces del puerto", movie.originalTitle)
        assertEquals("es", movie.originalLanguage)
        assertEquals("Two keepers.", movie.overview)
        assertEquals("2021-03-04", movie.releaseDate)
        assertEquals(55.5f, movie.popularity)
        // A list comparison, so the genre ids must also keep their JSON order.
        assertEquals(listOf(18, 10749), movie.genreIds)
        // JSON nulls fall back to empty values
        assertEquals("", page.results[1].title)
        assertEquals("", page.results[1].posterPath)
    }
}
