package app.ticker

/**
 * What each RSS item shows: its title, its description, or both. Stored by ordinal.
 */
enum class DisplayType {
    /**
     * Stored by ordinal, so new entries go after ALL and existing ones keep their order.
     */
    TITLE,
    DESCRIPTION,
    ALL;

    companion object {
        /** The type stored under this ordinal, or null for an ordinal no type has. */
        fun fromValue(value: Int): DisplayType? = entries.getOrNull(value)

        /** Steps past either end wrap around, so one step on from ALL gives TITLE. */
        fun fromIndex(index: Int): DisplayType = entries[index.mod(entries.size)]
    }
}
