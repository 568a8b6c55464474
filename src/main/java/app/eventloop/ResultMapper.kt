package app.eventloop

/**
 * The repository flows already carry Result values, so the list use cases hand each one on as it
 * is.
 */
object ResultMapper {
    @JvmField
    val mapper = Mapper()

    class Mapper {
        fun <T> apply(value: T): T = value
    }
}
