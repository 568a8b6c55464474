/*
 * Hosts the list navigation graph and starts it at the fragment for the AccountList carried in the
 * intent. ListTypeResolver reads that extra. The companion extends it, so getAccountList can be
 * called without an instance, as onCreate does.
 */
package com.torletix.tmdb.feature.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.base.LocaleActivity
import app.model.AccountList
import com.torletix.tmdb.R

/**
 * The account's lists: favourites, watchlist, rated, people, own lists, recommendations and
 * history, chosen by the "extra_list_type" extra.
 */
class ListActivity : LocaleActivity() {

    open class ListTypeResolver {
        /**
         * The extra must be a serialized AccountList; a missing value fails the cast. getListType
         * returns the same value under a second name.
         */
        fun getAccountList(intent: Intent): AccountList = intent.getSerializableExtra("extra_list_type") as AccountList

        fun getListType(intent: Intent): AccountList = getAccountList(intent)
    }

    companion object : ListTypeResolver() {
        @JvmField
        val companion: ListTypeResolver = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        val navController = (supportFragmentManager.findFragmentById(R.id.list_nav_host) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.list_nav)
        graph.setStartDestination(
            when (getAccountList(intent)) {
                // Favourite, wishlist, rated and person lists share one table fragment, while each
                // other list type has its own start fragment.
                AccountList.FAVORITE, AccountList.WISHLIST, AccountList.RATED, AccountList.PERSON -> R.id.wish_table_fragment
                AccountList.COLLECT -> R.id.collect_main_fragment
                AccountList.RECOMMEND -> R.id.recommend_table_fragment
                AccountList.HISTORY -> R.id.history_fragment
            }
        )
        navController.setGraph(graph, null)
    }
}
