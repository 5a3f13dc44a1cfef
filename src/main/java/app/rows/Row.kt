package app.rows

/** The name the home screen's Kotlin files give the rows table's [Row2]. */
typealias Row = Row2
