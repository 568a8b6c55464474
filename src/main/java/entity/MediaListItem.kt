package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The recommendation seed of one kind (table recommend): its genres and companies. */
@Entity(tableName = "recommend")
data class MediaListItem(
    @PrimaryKey @ColumnInfo(name = "id") @JvmField val idList: Int,
    @ColumnInfo(name = "with_genre") @JvmField val genre: String,
    @ColumnInfo(name = "with_company") @JvmField val companies: String
)
