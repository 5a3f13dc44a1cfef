/*
 * Immutable value holding the RSS part of the ticker configuration: an on flag, an optional URL,
 * an entry count, two display enums and a refresh frequency. It offers a constructor that fills in
 * defaults, plus equals, hashCode and toString based on all six fields. Two instances with the
 * same values therefore compare equal and hash alike.
 */
package app.ticker;

import kotlin.jvm.internal.Intrinsics;

public final class TickerRssSettings {
    public final boolean showRss;
    public final String urlRss;
    public final int numEntriesRss;
    public final DisplayType displayTypeRss;
    public final TickerTextDisplayType tickerTextDisplayTypeRss;
    public final int refreshFrequencyRss;

    public TickerRssSettings() {
        // Defaults are RSS off, no URL, 5 entries, the repository's default display types and a
        // frequency of 1.
        this(false, null, 5, TickerRepository.DEFAULT_DISPLAY_TYPE, TickerRepository.DEFAULT_TEXT_DISPLAY_TYPE, 1);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TickerRssSettings(showRss=");
        sb.append(this.showRss);
        sb.append(", urlRss=");
        sb.append(this.urlRss);
        sb.append(", numEntriesRss=");
        sb.append(this.numEntriesRss);
        sb.append(", displayTypeRss=");
        sb.append(this.displayTypeRss);
        sb.append(", tickerTextDisplayTypeRss=");
        sb.append(this.tickerTextDisplayTypeRss);
        sb.append(", refreshFrequencyRss=");
        return sb.append(this.refreshFrequencyRss).append(')').toString();
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each later field
        // is added after multiplying the running total by 31, and int overflow simply wraps.
        int hashCode = (this.showRss ? 1231 : 1237) * 31;
        String urlRss = this.urlRss;
        // For the defaults: 1237*31 = 38347, the null URL adds 0, then (38347*31 + 5)*31 =
        // 36851622.
        int hashCode2 = ((hashCode + (urlRss == null ? 0 : urlRss.hashCode())) * 31 + this.numEntriesRss) * 31;
        int hashCode3 = (this.displayTypeRss.hashCode() + hashCode2) * 31;
        return (this.tickerTextDisplayTypeRss.hashCode() + hashCode3) * 31 + this.refreshFrequencyRss;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TickerRssSettings)) {
            return false;
        }
        TickerRssSettings tickerRssSettings = (TickerRssSettings) obj;
        return this.showRss == tickerRssSettings.showRss && Intrinsics.areEqual(this.urlRss, tickerRssSettings.urlRss) && this.numEntriesRss == tickerRssSettings.numEntriesRss && this.displayTypeRss == tickerRssSettings.displayTypeRss && this.tickerTextDisplayTypeRss == tickerRssSettings.tickerTextDisplayTypeRss && this.refreshFrequencyRss == tickerRssSettings.refreshFrequencyRss;
    }

    public TickerRssSettings(boolean showRss, String urlRss, int numEntriesRss, DisplayType displayTypeRss, TickerTextDisplayType tickerTextDisplayTypeRss, int refreshFrequencyRss) {
        // Both enums must be non-null; a null fails here with an exception naming the parameter,
        // while urlRss may be null.
        Intrinsics.checkNotNullParameter(displayTypeRss, "displayTypeRss");
        Intrinsics.checkNotNullParameter(tickerTextDisplayTypeRss, "tickerTextDisplayTypeRss");
        this.showRss = showRss;
        this.urlRss = urlRss;
        this.numEntriesRss = numEntriesRss;
        this.displayTypeRss = displayTypeRss;
        this.tickerTextDisplayTypeRss = tickerTextDisplayTypeRss;
        this.refreshFrequencyRss = refreshFrequencyRss;
    }
}
