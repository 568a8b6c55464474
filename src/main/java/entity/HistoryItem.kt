package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One viewed title (table history); id is the row id, entityId the movie/show/person id. */
@Entity(tableName = "history")
data class HistoryItem(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,
    @ColumnInfo(name = "entity_id") @JvmField val entityId: Int,
    @JvmField val title: String,
    @JvmField val rating: Float,
    @ColumnInfo(name = "release_date") @JvmField val releaseDate: String,
    @JvmField val image: String,
    @ColumnInfo(name = "media_type") @JvmField val type: String,
    @JvmField val backdrop: String,
    @ColumnInfo(name = "vote_count") @JvmField val voteCount: Float
)
