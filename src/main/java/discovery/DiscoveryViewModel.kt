package discovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.flow.Result
import app.model2.CompanyList
import hc.GeneralViewItem

/** The companies or networks grid of GeneralFragment, from the app's fixed lists. */
class DiscoveryViewModel : ViewModel() {
    /** The tiles of the chosen list (observed as the grid's content). */
    @JvmField
    val loading = MutableLiveData<Result<List<GeneralViewItem>>>()

    /** Whether the tiles are being prepared (observed as the spinner). */
    @JvmField
    val state = MutableLiveData<Boolean>()

    @JvmField
    val isLoading = state

    /** Shows the given companies or networks as tiles. */
    fun selectCompanies(list: CompanyList) {
        loading.value = Result.Success(list.companies.map { GeneralViewItem.Span(it.id, it.name, it.image) }, null)
        state.value = false
    }

    fun loadCompanies(list: CompanyList) = selectCompanies(list)
}
