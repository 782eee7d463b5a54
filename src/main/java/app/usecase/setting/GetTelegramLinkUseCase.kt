package app.usecase.setting

/** Held by the contact and error screens; the link itself is ApiConstants.telegramLink. */
class GetTelegramLinkUseCase
