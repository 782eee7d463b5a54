package app.movie.usecase

/** Held by the movie detail screen; the share link itself is built from ApiConstants.shareUrl(). */
class GetShareLinkUseCase
