package viewmodel

/**
 * Revokes the v4 access token (AuthUseCase.deleteV4Session).
 */
suspend operator fun RepositoryHolder.invoke() = repository.deleteV4Session()
