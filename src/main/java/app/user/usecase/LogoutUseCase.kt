package app.user.usecase

import app.data.api.ContentApi
import app.data.api.UserApi
import app.util.toUnit

class LogoutUseCase(
    private val movieRepository: ContentApi,
    private val userRepository: UserApi,
) {
    suspend operator fun invoke(): Result<Unit> {
        val result = userRepository.register().toUnit()

        // If the logout was successful,
        // also call the movie repository
        if (result.isSuccess) {
            // This call's outcome is ignored; the returned Result reflects only the first call.
            movieRepository.searchMovies()
        }
        return result
    }
}
