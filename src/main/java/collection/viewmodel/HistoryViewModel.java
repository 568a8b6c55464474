/*
 * Holds the collection-details use case for the history screen together with one LiveData for the
 * result and one for the loading flag; both are created without an initial value, so observers
 * receive nothing until a value is set.
 */
package collection.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.flow.Result;

import app.response.CollectionResponse;

import app.usecase.detail.GetCollectionDetails;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModel extends ViewModel {

    public final GetCollectionDetails useCase;
    public final MutableLiveData<Result<CollectionResponse>> result;
    public final MutableLiveData<Boolean> loading;

    public HistoryViewModel(GetCollectionDetails useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        result = new MutableLiveData<>();
        loading = new MutableLiveData<>();
    }
}
