package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A favourite person (table people), also the request that marks a person as favourite. */
@Entity(tableName = "people")
data class PeopleFavoriteRequest(
    @PrimaryKey @JvmField val id: Int,
    @ColumnInfo(name = "image") @JvmField val profilePath: String,
    @JvmField val name: String
)
