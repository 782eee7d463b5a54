package app.user.usecase

/** Held by the login and register screens; the client id itself is ApiConstants.clientId. */
class GetClientIdUseCase
