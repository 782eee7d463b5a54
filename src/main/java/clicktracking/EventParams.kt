package clicktracking

/** The decoded parameters of a queued command. */
interface EventParams
