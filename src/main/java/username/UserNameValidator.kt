package username

/**
 * A user name is valid when it is not blank.
 */
class UserNameValidator {
    operator fun invoke(userName: String) = userName.isNotBlank()
}
