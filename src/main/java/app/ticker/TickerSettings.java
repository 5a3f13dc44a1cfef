/*
 * Immutable snapshot of all ticker settings: visibility, font size and colours, static text and
 * speed, plus the same six RSS fields that TickerRssSettings holds. Equality, hashing and toString
 * cover the twelve stored fields only, and the six Lazy flags derived from them are left out. Each
 * flag is built by a local Function0 class that reads the enclosing instance and is computed on
 * the first getValue. This works because every field a flag reads is final and assigned earlier in
 * the constructor. Only shown and rssShown have unwrapping getters.
 */
package app.ticker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TickerSettings {
    public final boolean show;
    public final int fontSize;
    public final int fontColor;
    public final int bgColor;
    public final String text;
    public final int speed;
    public final boolean showRss;
    public final String urlRss;
    public final int numEntriesRss;
    public final DisplayType displayTypeRss;
    public final TickerTextDisplayType tickerTextDisplayTypeRss;
    public final int refreshFrequencyRss;
    public final Lazy shown;
    public final Lazy rssShown;
    public final Lazy hasNoContent;
    public final Lazy rssVisible;
    public final Lazy urlEmpty;
    public final Lazy textEmpty;

    /**
     * The int argument is ignored, and every field gets a default: hidden, font size 50, font
     * colour -1, background -65536, no text, speed 3, and the same RSS defaults that
     * TickerRssSettings uses.
     */
    public TickerSettings(int i) {
        this(false, 50, -1, -65536, null, 3, false, null, 5, TickerRepository.DEFAULT_DISPLAY_TYPE, TickerRepository.DEFAULT_TEXT_DISPLAY_TYPE, 1);
    }

    /**
     * Delegates to the int constructor, so both constructors yield identical defaults.
     */
    public TickerSettings() {
        this(0);
    }

    /**
     * Unwraps the cached Boolean; the first call computes it and later calls reuse it.
     */
    public final boolean getShown() {
        return ((Boolean) this.shown.getValue()).booleanValue();
    }

    /**
     * True only when both show and showRss are set; for example, show true with showRss false
     * gives false.
     */
    public final boolean getRssShown() {
        return ((Boolean) this.rssShown.getValue()).booleanValue();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TickerSettings(show=");
        sb.append(this.show);
        sb.append(", fontSize=");
        sb.append(this.fontSize);
        sb.append(", fontColor=");
        sb.append(this.fontColor);
        sb.append(", bgColor=");
        sb.append(this.bgColor);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", showRss=");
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
        // Uses the same scheme as TickerRssSettings: Boolean.hashCode values 1231 and 1237 and a
        // multiplier of 31 per field, folded in declaration order with wrapping int overflow.
        int hashCode = ((((this.show ? 1231 : 1237) * 31 + this.fontSize) * 31 + this.fontColor) * 31 + this.bgColor) * 31;
        String text = this.text;
        // This ternary also gives 1231 for true and 1237 for false, even though its condition is
        // written inverted.
        int hashCode2 = (((hashCode + (text == null ? 0 : text.hashCode())) * 31 + this.speed) * 31 + (!this.showRss ? 1237 : 1231)) * 31;
        String urlRss = this.urlRss;
        int hashCode3 = ((hashCode2 + (urlRss != null ? urlRss.hashCode() : 0)) * 31 + this.numEntriesRss) * 31;
        int hashCode4 = (this.displayTypeRss.hashCode() + hashCode3) * 31;
        return (this.tickerTextDisplayTypeRss.hashCode() + hashCode4) * 31 + this.refreshFrequencyRss;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TickerSettings)) {
            return false;
        }
        TickerSettings tickerSettings = (TickerSettings) obj;
        // Text and URL are compared null-safely via Intrinsics.areEqual, and enums by identity.
        // Leaving out the lazies is consistent because they depend only on compared fields.
        return this.show == tickerSettings.show && this.fontSize == tickerSettings.fontSize && this.fontColor == tickerSettings.fontColor && this.bgColor == tickerSettings.bgColor && Intrinsics.areEqual(this.text, tickerSettings.text) && this.speed == tickerSettings.speed && this.showRss == tickerSettings.showRss && Intrinsics.areEqual(this.urlRss, tickerSettings.urlRss) && this.numEntriesRss == tickerSettings.numEntriesRss && this.displayTypeRss == tickerSettings.displayTypeRss && this.tickerTextDisplayTypeRss == tickerSettings.tickerTextDisplayTypeRss && this.refreshFrequencyRss == tickerSettings.refreshFrequencyRss;
    }

    public TickerSettings(boolean show, int fontSize, int fontColor, int bgColor, String text, int speed, boolean showRss, String urlRss, int numEntriesRss, DisplayType displayTypeRss, TickerTextDisplayType tickerTextDisplayTypeRss, int refreshFrequencyRss) {
        // A null enum argument fails here, before any field is set; text and urlRss may be null.
        Intrinsics.checkNotNullParameter(displayTypeRss, "displayTypeRss");
        Intrinsics.checkNotNullParameter(tickerTextDisplayTypeRss, "tickerTextDisplayTypeRss");
        this.show = show;
        this.fontSize = fontSize;
        this.fontColor = fontColor;
        this.bgColor = bgColor;
        this.text = text;
        this.speed = speed;
        this.showRss = showRss;
        this.urlRss = urlRss;
        this.numEntriesRss = numEntriesRss;
        this.displayTypeRss = displayTypeRss;
        this.tickerTextDisplayTypeRss = tickerTextDisplayTypeRss;
        this.refreshFrequencyRss = refreshFrequencyRss;

        // Neither ticker text nor RSS URL is set.
        final class HasNoContentInitializer extends Lambda implements Function0 {
            HasNoContentInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String text = TickerSettings.this.text;
                // Only null counts as missing, so a zero-length text or URL is treated as content.
                return Intrinsics.areEqual(text, null) && Intrinsics.areEqual(TickerSettings.this.urlRss, null);
            }
        }
        // LazyKt.lazy defaults to synchronized mode, so concurrent first reads compute the value
        // once.
        this.hasNoContent = LazyKt.lazy(new HasNoContentInitializer());

        // Ticker is shown and has text, or an RSS URL with RSS enabled.
        final class RssVisibleInitializer extends Lambda implements Function0 {
            RssVisibleInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                boolean visible = true;
                if (TickerSettings.this.show) {
                    String text = TickerSettings.this.text;
                    // Traced: show true, text null, urlRss set and showRss false gives false; a
                    // non-null text gives true whatever the RSS fields hold.
                    if (Intrinsics.areEqual(text, null) && (Intrinsics.areEqual(TickerSettings.this.urlRss, null) || !TickerSettings.this.showRss)) {
                        visible = false;
                    }
                } else {
                    // A hidden ticker is never visible, whatever its text or RSS fields hold.
                    visible = false;
                }
                return visible;
            }
        }
        this.rssVisible = LazyKt.lazy(new RssVisibleInitializer());

        final class UrlEmptyInitializer extends Lambda implements Function0 {
            UrlEmptyInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Ignores showRss and reports only whether a URL is stored.
                String urlRss = TickerSettings.this.urlRss;
                return Intrinsics.areEqual(urlRss, null);
            }
        }
        this.urlEmpty = LazyKt.lazy(new UrlEmptyInitializer());

        final class TextEmptyInitializer extends Lambda implements Function0 {
            TextEmptyInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String text = TickerSettings.this.text;
                // Does not depend on show, so a hidden ticker can still report its text as
                // present.
                return Intrinsics.areEqual(text, null);
            }
        }
        this.textEmpty = LazyKt.lazy(new TextEmptyInitializer());

        final class ShownInitializer extends Lambda implements Function0 {
            ShownInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Mirrors the show field; no other field affects it.
                return TickerSettings.this.show;
            }
        }
        this.shown = LazyKt.lazy(new ShownInitializer());

        final class RssShownInitializer extends Lambda implements Function0 {
            RssShownInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Unlike rssVisible, this does not look at text or urlRss.
                return TickerSettings.this.show && TickerSettings.this.showRss;
            }
        }
        this.rssShown = LazyKt.lazy(new RssShownInitializer());
    }
}
