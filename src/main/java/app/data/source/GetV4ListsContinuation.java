/*
 * Holds the suspended state of a fetchCollection call on a CollectDataSourceImpl: the last result,
 * a resume label and a collector.
 */
package app.data.source;

import coroutines.internal.ContinuationImpl;
import coroutines.internal.DebugMetadata;

import flow.FlowCollector;

import coroutines.context.Continuation;

@DebugMetadata(m = "getV4Lists", c = "com.torletix.tmdb.feature.data.data_source.CollectDataSourceImpl", f = "CollectDataSourceImpl.kt", l = {215, 218, 221, 224, 227})
public final class GetV4ListsContinuation extends ContinuationImpl {

    public GetV4ListsContinuation(final CollectDataSourceImpl outer, Continuation<? super GetV4ListsContinuation> completion) {
        super(completion);

        this.outer = outer;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags that this continuation is being resumed; fetchCollection is re-entered
        // with null arguments and reads its state from this object instead of starting again.
        this.label |= Integer.MIN_VALUE;


        return CollectDataSourceImpl.fetchCollection(this.outer, null, null, null, this);
    }

    public FlowCollector collector;
    public Object result;
    public int label;


    public final CollectDataSourceImpl outer;

}
