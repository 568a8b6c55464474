package app.lambdas

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.collection2.Collect
import app.dialog.selectlist.SelectListDialogFragment
import app.flow.Result
import com.torletix.tmdb.R

/** Observer of the lists shown by a screen; kind 18 is the select-list dialog. */
class OnCreateCoroutineResult(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            18 -> with(target as SelectListDialogFragment) {
                when (value) {
                    is Result.Success<*> -> {
                        // The view model posts every page loaded so far: the rows are replaced.
                        @Suppress("UNCHECKED_CAST")
                        val lists = value.data as List<Collect>
                        adapter.items.clear()
                        adapter.items.addAll(lists)
                        adapter.notifyDataSetChanged()
                        updateRecyclerHeight()
                        // More pages remain: the end of the list loads the next one.
                        if (sharedViewModel.firstLoad) addScrollListener()
                    }
                    is Result.Failure<*> -> snackBarListener(getString(R.string.toast_message_failure))
                    is Result.Error<*> -> snackBarListener(getString(R.string.toast_message_error))
                    is Result.InvalidToken<*> -> snackBarListener(getString(R.string.toast_message_token))
                }
            }
        }
    }
}
