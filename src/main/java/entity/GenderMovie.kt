package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.response.GenderResponse

/** The cached movie genre list (table gender_movie, one row), stored as JSON through GenreConverter. */
@Entity(tableName = "gender_movie")
data class GenderMovie(
    @PrimaryKey @JvmField val id: Int,
    @ColumnInfo(name = "genres") @JvmField val gender: GenderResponse
)
