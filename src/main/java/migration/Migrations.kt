/*
 * Upgrades the local Room database step by step to version 8. Every step from 1→2 through 7→8 runs
 * the same CREATE TABLE IF NOT EXISTS statements. Whatever version a file starts at, it ends with
 * all six tables, and tables that already exist are left unchanged along with their rows.
 */
package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Steps of the local database from version 1 up to 8. Each step adds the tables of the current
 * layout that the older file lacks; tables already there keep their rows.
 */
object Migrations {
    /**
     * These statements must match the entities' table names, column names and NOT NULL flags
     * exactly, or Room's schema check after migration fails. For example, history's id is
     * AUTOINCREMENT because HistoryItem autogenerates its key.
     */
    private val TABLES = listOf(
        "CREATE TABLE IF NOT EXISTS `people` (`id` INTEGER NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `language` TEXT NOT NULL, `country` TEXT NOT NULL, `complete_name` TEXT NOT NULL, `adult` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entity_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `rating` REAL NOT NULL, `release_date` TEXT NOT NULL, `image` TEXT NOT NULL, `media_type` TEXT NOT NULL, `backdrop` TEXT NOT NULL, `vote_count` REAL NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `recommend` (`id` INTEGER NOT NULL, `with_genre` TEXT NOT NULL, `with_company` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `gender_tv` (`id` INTEGER NOT NULL, `genres` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `gender_movie` (`id` INTEGER NOT NULL, `genres` TEXT NOT NULL, PRIMARY KEY(`id`))"
    )

    private class AddMissingTables(from: Int, to: Int) : Migration(from, to) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Each statement is idempotent, so a chain such as 3→4→…→8 repeats them without harm.
            TABLES.forEach { db.execSQL(it) }
        }
    }

    @JvmField val MIGRATION_1_2: Migration = AddMissingTables(1, 2)
    @JvmField val MIGRATION_2_3: Migration = AddMissingTables(2, 3)
    @JvmField val MIGRATION_3_4: Migration = AddMissingTables(3, 4)
    @JvmField val MIGRATION_4_5: Migration = AddMissingTables(4, 5)
    @JvmField val MIGRATION_5_6: Migration = AddMissingTables(5, 6)
    @JvmField val MIGRATION_6_7: Migration = AddMissingTables(6, 7)
    @JvmField val MIGRATION_7_8: Migration = AddMissingTables(7, 8)
}
