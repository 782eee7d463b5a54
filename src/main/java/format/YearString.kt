package format

/** The year of a release date such as "2021-05-04". */
val String.yearString: String get() = take(4)
