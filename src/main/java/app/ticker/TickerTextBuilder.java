/*
 * Assembles a sample ticker string from the RSS settings alone, using localized labels with a
 * number for each entry. Because rssSettingsState is read through the resolver, the body reruns
 * whenever those settings change.
 */
package app.ticker;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.ensody.reactivestate.Resolver;
import in.wybor.digitalsignagemepl.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ensody.reactivestate.ReactiveState;

/**
 * Builds a placeholder ticker text from the RSS settings and writes it to rssPreviewState. It does
 * this only while rssDisplay is true; otherwise the previous text stays.
 */
public final class TickerTextBuilder extends Lambda<Unit> implements Function1<Resolver, Unit> {
    public final TickerRepository repository;

    public TickerTextBuilder(TickerRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Unit invoke(Resolver autoRun) {
        Intrinsics.checkNotNullParameter(autoRun, "$this$autoRun");
        // Both reads are of the same state; this one only extracts showRss for the branch below.
        boolean rssDisplay = ReactiveState.get(autoRun, repository.rssSettingsState).showRss;
        TickerRssSettings tickerSettings = ReactiveState.get(autoRun, repository.rssSettingsState);

        if (rssDisplay) {
            String tickerText = "";

            String labelTicker = repository.context.getString(R.string.label_ticker_text_display_type);
            Intrinsics.checkNotNullExpressionValue(labelTicker, "getString(...)");
            StringBuilder sb = new StringBuilder();
            sb.append(labelTicker);
            sb.append(repository.context.getString(R.string.separator_rss_ticker_between_items));

            // rssTicker is the ticker label followed by the between-items separator; it is the
            // prefix and, for BETWEEN_EVERY, is repeated between entries.
            String rssTicker = sb.toString();

            // Any display type other than OFF puts the label once at the start.
            if (tickerSettings.tickerTextDisplayTypeRss != TickerTextDisplayType.OFF)
                tickerText = rssTicker;

            int rssNum = tickerSettings.numEntriesRss;
            // With a count of zero or less no entries are added, so the preview is just the prefix
            // or an empty string.
            if (rssNum > 0) {
                // rssInd runs from 1 to rssNum inclusive, because the post-increment compares
                // before adding; for rssNum 3 the body runs with 1, 2 and 3.
                int rssInd = 1;
                do {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(repository.context.getString(R.string.label_title));
                    sb2.append(' ');
                    sb2.append(rssInd);
                    String title = sb2.toString();
                    sb2 = new StringBuilder();
                    sb2.append(repository.context.getString(R.string.label_content));
                    sb2.append(' ');
                    sb2.append(rssInd);
                    String content = sb2.toString();
                    String descriptionText;
                    // 0: title only, 1: content only, 2: title and content
                    switch(tickerSettings.displayTypeRss.ordinal()) {
                        case 2:
                            descriptionText = new StringBuilder().append(title).append(repository.context.getString(R.string.separator_rss_item)).append(content).toString();
                            break;
                        case 1:
                            descriptionText = content;
                            break;
                        case 0:
                            descriptionText = title;
                            break;
                        default:
                            // An ordinal outside 0 to 2 throws, so a new display type needs its
                            // own case here.
                            throw new NoWhenBranchMatchedException();
                    }
                    // Every entry, the last included, ends with the between-items separator; the
                    // title variable is reused to hold the finished entry.
                    title = new StringBuilder().append(descriptionText).append(repository.context.getString(R.string.separator_rss_ticker_between_items)).toString();
                    // Example with three entries and BETWEEN_EVERY: the result is label, sep, e1,
                    // sep, label, sep, e2, sep, label, sep, e3, sep, so no label follows the last
                    // entry.
                    if (rssInd != tickerSettings.numEntriesRss && tickerSettings.tickerTextDisplayTypeRss == TickerTextDisplayType.BETWEEN_EVERY)
                        title = title + rssTicker;
                    tickerText = tickerText + title;

                } while(rssInd++ != rssNum);
            }

            // The preview is written only inside the showRss branch; the retry loop swaps in the
            // new text whatever the current value is.
            MutableStateFlow stateFlow = this.repository.rssPreviewState;
            Object value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, tickerText));
        }

        return Unit.INSTANCE;
    }
}
