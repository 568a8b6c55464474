package mapping

import app.eventloop.ResultMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps each value of a flow with the given mapper. */
object FlowMapper {
    fun <T> map(flow: Flow<T>, mapper: ResultMapper.Mapper): Flow<T> = flow.map { mapper.apply(it) }
}
