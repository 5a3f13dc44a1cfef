package app.ticker

/**
 * Where the custom ticker text goes among the RSS items: nowhere, between every two items, or once
 * before all of them. Stored by ordinal.
 */
enum class TickerTextDisplayType {
    /**
     * Stored by ordinal: append new entries after BETWEEN_ALL and never reorder them, or saved
     * choices change meaning.
     */
    OFF,
    BETWEEN_EVERY,
    BETWEEN_ALL;

    companion object {
        /** The type stored under this ordinal, or null for an ordinal no type has. */
        fun fromValue(value: Int): TickerTextDisplayType? = entries.getOrNull(value)

        /** Steps past either end wrap around, so one step on from BETWEEN_ALL gives OFF. */
        fun fromIndex(index: Int): TickerTextDisplayType = entries[index.mod(entries.size)]
    }
}
