package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.response.GenderResponse

/** The cached TV genre list (table gender_tv, one row), stored as JSON through GenreConverter. */
@Entity(tableName = "gender_tv")
data class GenderTv(
    @PrimaryKey @JvmField val id: Int,
    @ColumnInfo(name = "genres") @JvmField val gender: GenderResponse
)
