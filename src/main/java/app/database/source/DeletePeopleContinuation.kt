/*
 * Deletes the person with the stored id through the person service, then emits true to the
 * collector.
 */
package app.database.source

import kotlinx.coroutines.flow.FlowCollector

class DeletePeopleContinuation(
    private val peopleDatabase: PeopleDatabaseImpl,
    private val id: Int
) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        peopleDatabase.database.getPersonService().deleteById(id)
        collector.emit(true)
    }
}
