package clicktracking

/** How sending a command ended: done, to be tried again later, or failed for good. */
enum class SendResult {
    SUCCESS,
    RETRY,
    FAILURE
}
