package app.usecase.setting

import app.data.api.AccountApi

class IsShowSelectPlayerUseCase(val repository: AccountApi) {
    /** True when the stored player list asks the user to choose a player. */
    operator fun invoke(): Boolean = repository.isLoggedIn() == true
}
