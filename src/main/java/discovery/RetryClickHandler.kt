package discovery

/**
 * The genre list's retry action: asks the fragment to load its genres again.
 */
class RetryClickHandler(private val fragment: DiscoveryFragment) : () -> Unit {
    override fun invoke() {
        fragment.retry()
    }
}
