/*
 * Reports whether the user repository holds an authenticated user; invoke and isLogin return the
 * same answer.
 */
package app.user.usecase

import app.data.api.UserApi

class CheckLoginUserUseCase(private val userRepository: UserApi) {
    fun isLogin(): Boolean = userRepository.isAuthenticated()

    operator fun invoke(): Boolean = isLogin()
}
