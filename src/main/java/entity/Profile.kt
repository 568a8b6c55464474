package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.account2.Avatar

/** The signed-in account (table profile); the avatar is stored as JSON. */
@Entity(tableName = "profile")
data class Profile(
    @PrimaryKey @JvmField val id: Int,
    @ColumnInfo(name = "name") @JvmField val accountName: String,
    @JvmField val avatar: Avatar,
    @JvmField val language: String,
    @JvmField val country: String,
    @ColumnInfo(name = "complete_name") @JvmField val completeName: String,
    @JvmField val adult: Boolean
)
