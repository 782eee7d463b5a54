package state

/** Loading state of a paged screen. */
enum class LoadState {
    INITIAL,
    IDLE
}
