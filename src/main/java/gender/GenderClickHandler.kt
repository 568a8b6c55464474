package gender

import app.tmdb.model.Credit
import app.ui2.DetailsNavigator

/** A cast or crew row opens that person's details. */
class GenderClickHandler(private val fragment: GenderFragment) : (Credit) -> Unit {
    override fun invoke(credit: Credit) {
        DetailsNavigator.launcher.openDetails(fragment.activity, credit)
    }
}
