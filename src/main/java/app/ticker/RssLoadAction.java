/*
 * Decides what the ticker's text state shows each time any of the five repository states it reads
 * changes. Every run first cancels the RSS fetch job still stored in the repository. When online
 * and with the ticker enabled, it either shows a loading message and launches a new RSS fetch, or
 * copies the plain ticker text into textState. The launched job is kept in repository.fetchRssJob,
 * so the next run can cancel it.
 */
package app.ticker;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.ensody.reactivestate.Resolver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import in.wybor.digitalsignagemepl.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ensody.reactivestate.ReactiveState;

public final class RssLoadAction extends Lambda<Unit> implements Function1<Resolver, Unit> {
    public final CoroutineScope scope;
    public final TickerRepository repository;

    public RssLoadAction(TickerRepository repository, CoroutineScope scope) {
        super(1);

        this.repository = repository;
        this.scope = scope;
    }

    @Override
    public final Unit invoke(Resolver autoRun) {
        Intrinsics.checkNotNullParameter(autoRun, "$this$autoRun");
        // Each ReactiveState.get call makes this run depend on that state, so a change in any of
        // the five reruns the whole body.
        String tickerText = ReactiveState.get(autoRun, repository.tickerTextState);
        TickerRssSettings tickerSettings = ReactiveState.get(autoRun, repository.rssSettingsState);
        boolean tickerEnabled = ReactiveState.get(autoRun, repository.tickerEnabledState);
        boolean noInternet = ReactiveState.get(autoRun, repository.noInternetState);
        boolean refreshRss = ReactiveState.get(autoRun, repository.getRefreshRssState());

        Job job = repository.fetchRssJob;
        if(job != null)
        {
            // Cancelling before anything else means a rerun during a fetch drops the older fetch
            // before a new one can start.
            job.cancel(null);
        }

        if (!noInternet) {
            // The refresh request has already been read above, so it is cleared back to false here
            // and a later request can set it true again.
            if (refreshRss) {
                // Reset the flag with a compare-and-set retry loop
                MutableStateFlow showFlow = repository.getRefreshRssState();
                Object previous;
                do {
                    previous = showFlow.getValue();
                } while (!showFlow.compareAndSet(previous, Boolean.FALSE));
            }
            // When tickerEnabled is false, textState keeps its previous value.
            if (tickerEnabled) {
                String urlRss = tickerSettings.urlRss;
                // The fetch path needs both a non-null URL and showRss; without either, control
                // falls through to the plain-text write below.
                if (!Intrinsics.areEqual(urlRss, null)) {
                    if (tickerSettings.showRss) {
                        MutableStateFlow textFlow = repository.textState;
                        Object previous;
                        do {
                            previous = textFlow.getValue();
                        } while (!textFlow.compareAndSet(previous, this.repository.context.getString(R.string.message_loading_rss)));
                        // The new job gets the ticker text and RSS settings read in this run, and
                        // a completion handler is attached only when a job is returned.
                        repository.fetchRssJob = FetchRssTextJobKt.launchFetchRssTextJob(scope, tickerText, this.repository, tickerSettings);
                        Job launched = repository.fetchRssJob;
                        if (launched != null) {
                            launched.invokeOnCompletion(FetchTextJobCompletionHandler.INSTANCE);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                }

                // Writes the raw ticker text, which may be null, when RSS is off or has no URL.
                MutableStateFlow stateFlow = this.repository.textState;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, Intrinsics.areEqual(tickerText, null) ? null : tickerText));
            }
        }
        return Unit.INSTANCE;
    }
}
