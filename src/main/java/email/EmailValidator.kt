package email

/**
 * An e-mail address is valid when it has a name, an "@" and a domain.
 */
class EmailValidator {
    operator fun invoke(email: String) = Regex("[^@\\s]+@[^@\\s]+").matches(email)
}
