/*
 * Observes a people-details result for PeopleTableFragment and also sets the titles of its pager
 * tabs. On a successful result it fills the birthday and biography views, passes the details to
 * the four static listeners, records the person in history and wires the three social buttons. Any
 * other result kind is ignored. Each tab's title comes from the "extra_string" argument of the
 * page at the same position.
 */
package app.category

import androidx.lifecycle.Observer
import app.callbacks2.ExtrasReader
import app.flow.Result
import app.model.MediaKind
import app.ui2.DebouncedClickListener
import people.PeopleDetails
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.feature.presentation.fragment.people.PeopleTableFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PeopleTabsObserver(private val fragment: PeopleTableFragment) : Observer<Any?>,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onChanged(value: Any?) {
        when (val result = value as Result<*>) {
            is Result.Success -> {
                val data = (result.data as PeopleDetails)
                fragment.binding!!.apply {
                    var birthday = data.birthday
                    // A value such as "1970-01-31" is parsed with the fixed year-month-day pattern
                    // and formatted again in the default locale's long date style.
                    if (birthday.isNotEmpty() && !birthday.isBlank()) {
                        // Falls back to the raw value when it cannot be parsed
                        birthday = try {
                            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(birthday) as Date
                            DateFormat.getDateInstance(DateFormat.LONG).format(date)
                        } catch (e: Exception) {
                            birthday
                        }
                    }
                    // An empty birthday or biography is shown as "-".
                    subtitle.text = birthday.ifEmpty { "-" }
                    (posterImage as android.widget.TextView).text =
                        data.biography.ifEmpty { "-" }
                    // These calls reach whatever callbacks the category lists have stored in
                    // PeopleTableFragment's static fields.
                    PeopleTableFragment.overviewListener.invoke(data)
                    PeopleTableFragment.posterListener.invoke(data)
                    PeopleTableFragment.movieListener.invoke(data)
                    PeopleTableFragment.tvListener.invoke(data)
                    fragment.historyViewModel.value.setHistoric(data, MediaKind.PEOPLE)
                    // Each social button gets a DebouncedClickListener that wraps an action built
                    // from these details and the fragment.
                    peopleSocialFacebook.setOnClickListener(DebouncedClickListener(FacebookLinkAction(data, fragment)))
                    peopleSocialInstagram.setOnClickListener(DebouncedClickListener(InstagramLinkAction(data, fragment)))
                    peopleSocialTwitter.setOnClickListener(DebouncedClickListener(TwitterLinkAction(data, fragment)))
                }
            }
            else -> {}
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = ExtrasReader.readExtra<String>(
            fragment.pagerAdapter.pages[position].arguments,
            "extra_string"
        )
    }
}
