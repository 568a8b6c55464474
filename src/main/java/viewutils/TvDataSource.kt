package viewutils

/**
 * A password is valid when it is not blank.
 */
class TvDataSource {
    operator fun invoke(password: String) = password.isNotBlank()
}
