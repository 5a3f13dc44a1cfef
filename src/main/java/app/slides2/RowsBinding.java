/*
 * Keeps the multi-rows home screen in step with the loading flag and the list of rows, where each
 * row is a RowEntity paired with its slides. While loading, or when there are no slides, it fills
 * in the status view and switches to it. Otherwise it switches to the rows list and grows or
 * shrinks that list so there is one inflated row view and one SlidesPlayer per pair. It then gives
 * each row its weight and pushes the row's slides into that player's state. The owner's rows list
 * and the children of columnMultiRowsList must stay equal in length and order, because rows are
 * matched to views by index.
 */
package app.slides2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import in.wybor.digitalsignagemepl.R;
import in.wybor.digitalsignagemepl.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.debug.DebugModeState;
import app.home.MultiRowsUiState;
import app.home.SingleRowUiState;
import app.home.SlideSettingsUiState;
import app.rows.RowEntity;
import app.slides.SlideEntity;
import com.ensody.reactivestate.Resolver;
import kotlin.Pair;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import databinding.MultiRowsBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ensody.reactivestate.ReactiveState;
import androidx.core.view.ViewGroupKt;

public final class RowsBinding extends Lambda<Unit> implements Function1<Resolver, Unit> {
    public final StateFlow<MultiRowsUiState> slides;
    public final HomeSlidesController owner;

    public RowsBinding(HomeSlidesController owner, StateFlow slides) {
        super(1);
        this.owner = owner;
        this.slides = slides;
    }

    @Override
    public Unit invoke(Resolver autoRunScope) {
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$autoRun");
        // Values read through ReactiveState.get become dependencies of this autoRun block. The
        // slides flow is read only when not loading, so while loading, only a change of this flag
        // reruns the block.
        boolean isLoading = ReactiveState.get(autoRunScope, this.owner.loading);

        MultiRowsBinding statusBinding;
        int status;
        String title;
        String subtitle;
        ViewGroup columnRows;
        // Bit 4 clears the subtitle, bit 8 hides the loading indicator
        int defaultsMask;

        if (isLoading) {
            statusBinding = this.owner.binding;
            subtitle = null;
            String loadingTitle = this.owner.activity.getString(R.string.message_loading_slides);
            status = 1;
            title = loadingTitle;
            defaultsMask = 4;
        } else {
            MultiRowsUiState multiUiState = ReactiveState.get(autoRunScope, this.slides);
            final List<Pair<RowEntity, List<SlideEntity>>> pairs = multiUiState.multiRows;
            // A single row with no slides counts as no slides, but two or more rows are drawn even
            // if every one of them is empty.
            if (pairs.isEmpty() || (pairs.size() == 1 && pairs.get(0).getSecond().isEmpty())) {
                statusBinding = this.owner.binding;
                status = 0;
                String noSlidesTitle = this.owner.activity.getString(R.string.label_no_slides);
                String noSlidesSubtitle = this.owner.activity.getString(R.string.label_no_slides_subtitle);
                defaultsMask = 8;
                title = noSlidesTitle;
                subtitle = noSlidesSubtitle;
            } else {
                MultiRowsBinding screenBinding = this.owner.binding;
                Intrinsics.checkNotNullParameter(screenBinding, "binding");
                // The switcher flips only when it currently shows the status column, so a rerun
                // while the rows are already shown leaves it in place.
                if (screenBinding.statusSwitcher.getCurrentView().getId() == R.id.column_multi_rows_status) {
                    screenBinding.statusSwitcher.showNext();
                }
                this.owner.refresh();

                // A positive diff means more pairs than players, so rows are appended; a negative
                // diff means surplus players are dropped from the end. For example, 3 pairs and 1
                // player give diff 2 and two new rows, while 2 pairs and 5 players give diff -3
                // and three removals.
                final int diff = pairs.size() - this.owner.rows.size();
                if (diff > 0) {
                    if (1 <= diff) {
                        int added = 1;
                        while (true) {
                            // The row view is inflated without a parent and added to the list
                            // below, so it becomes the last child, matching the player appended to
                            // the rows list.
                            View inflate = this.owner.activity.getLayoutInflater()
                                    .inflate(R.layout.layout_row, null, false);

                            // missingId tracks the view currently looked up, so a failed lookup
                            // reports that view's resource name below.
                            int missingId = R.id.column_status;
                            LinearLayout columnStatus = (LinearLayout) ViewBindings.findChildViewById(inflate, missingId);
                            if (columnStatus != null) {
                                missingId = R.id.frame_slide;
                                FrameLayout frameSlide = (FrameLayout) ViewBindings.findChildViewById(inflate, missingId);
                                if (frameSlide != null) {
                                    missingId = R.id.switcher_row;
                                    ViewSwitcher switcherRow = (ViewSwitcher) ViewBindings.findChildViewById(inflate, missingId);
                                    if (switcherRow != null) {
                                        missingId = R.id.text_debug_row;
                                        TextView textDebugRow = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                        if (textDebugRow != null) {
                                            missingId = R.id.text_debug_row_slide;
                                            TextView textDebugRowSlide = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                            if (textDebugRowSlide != null) {
                                                missingId = R.id.text_slides_status_subtitle;
                                                TextView textSlidesStatusSubtitle = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                if (textSlidesStatusSubtitle != null) {
                                                    missingId = R.id.text_slides_status_title;
                                                    TextView textSlidesStatusTitle = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                    if (textSlidesStatusTitle != null) {
                                                        // The binding is built and the row added only when
                                                        // all seven child views are found. Any lookup that
                                                        // returns null drops out of the nested ifs to the
                                                        // throw after the block.
                                                        databinding.LayoutRowBinding binding = new databinding.LayoutRowBinding((FrameLayout) inflate, columnStatus, frameSlide, switcherRow, textDebugRow, textDebugRowSlide, textSlidesStatusSubtitle, textSlidesStatusTitle);
                                                        this.owner.binding.columnMultiRowsList.addView(inflate);
                                                        ArrayList rows = this.owner.rows;
                                                        HomeActivity homeActivity = this.owner.activity;
                                                        // Each new player gets its own main-thread scope and
                                                        // its own state flow, which starts from a
                                                        // SingleRowUiState built with a null first argument.
                                                        // The loop over the pairs further down replaces that
                                                        // state with one holding the row's slides.
                                                        CoroutineScope rowScope = CoroutineScopeKt.MainScope();
                                                        MutableStateFlow rowState = StateFlowKt.MutableStateFlow(new SingleRowUiState(null, true, 5));
                                                        StateFlow<SlideSettingsUiState> slideSettings = this.owner.slideSettings;
                                                        StateFlow<Boolean> overlayVisible = this.owner.overlayVisible;
                                                        StateFlow<DebugModeState> debugModeState = this.owner.debugModeState;
                                                        SlidesPlayer row = new SlidesPlayer(homeActivity, binding, rowScope, rowState, slideSettings, overlayVisible, debugModeState);
                                                        rows.add(row);
                                                        // Here, added counts the rows created so far, so the
                                                        // loop stops after exactly diff rows.
                                                        if (added != diff) {
                                                            added++;
                                                            continue;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // This is reached only when a lookup failed, and missingId then holds
                            // the ID that was not found, so the message names that view.
                            String resourceName = inflate.getResources().getResourceName(missingId);
                            String concat = "Missing required view with ID: ".concat(resourceName);
                            throw new NullPointerException(concat);
                        }
                    }
                } else if (diff < 0) {
                    // Here, rem is the number of surplus players. Each pass removes one player
                    // from the end of rows and the last child view, which keeps the two lists
                    // aligned.
                    int rem = Math.abs(diff);
                    if (1 <= rem) {
                        int removed = 1;
                        while (true) {
                            ArrayList rows = this.owner.rows;
                            rows.remove(CollectionsKt.getLastIndex(rows));
                            LinearLayout columnRowsList = this.owner.binding.columnMultiRowsList;
                            Intrinsics.checkNotNullExpressionValue(columnRowsList, "columnMultiRowsList");
                            // Walks the child sequence to its final element to find the last view;
                            // an empty list throws NoSuchElementException instead of removing
                            // anything.
                            Iterator<View> children = ViewGroupKt.getChildren(columnRowsList).iterator();
                            if (!children.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object next;
                            do {
                                next = children.next();
                            } while (children.hasNext());
                            this.owner.binding.columnMultiRowsList.removeView((View) next);
                            if (removed == rem) {
                                break;
                            }
                            removed++;
                        }
                    }
                }
                int index = 0;
                Iterator<Pair<RowEntity, List<SlideEntity>>> iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index goes negative only if the counter overflows past
                    // Integer.MAX_VALUE, and this guard reports that case.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair<RowEntity, List<SlideEntity>> pair = (Pair<RowEntity, List<SlideEntity>>) next;
                    final int rowWeight = pair.getFirst().weight;
                    columnRows = this.owner.binding.columnMultiRowsList;
                    Intrinsics.checkNotNullExpressionValue(columnRows, "columnMultiRowsList");
                    // getChildAt returns null past the end, which is turned into an
                    // IndexOutOfBoundsException giving the index and the child count. This happens
                    // only if the views and players have drifted out of step.
                    View rowView = columnRows.getChildAt(index);
                    if (rowView == null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Index: ");
                        sb.append(index);
                        sb.append(", Size: ");
                        sb.append(columnRows.getChildCount());
                        throw new IndexOutOfBoundsException(sb.toString());
                    }
                    // Zero height plus the row's weight lets LinearLayout share the space by
                    // weight. In a vertical list, rows weighted 1 and 3 get a quarter and three
                    // quarters.
                    rowView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, rowWeight));
                    SlidesPlayer row = this.owner.rows.get(index);
                    MutableStateFlow state = row.state;
                    List<SlideEntity> slides = pair.getSecond();
                    Object oldValue;
                    // compareAndSet retries until no other writer has changed the state between
                    // the read and the write. The old value is otherwise unused, so the result is
                    // the new state holding this row's slides.
                    do {
                        oldValue = state.getValue();
                    } while (!state.compareAndSet(oldValue, new SingleRowUiState(slides, false, 6)));
                    index = nextIndex;
                }
                // The rows path returns here, so the status-view code below runs only for the
                // loading and no-slides cases.
                return Unit.INSTANCE;
            }
        }
        // Loading (status 1, mask 4) gives no subtitle and a visible spinner. No slides (status 0,
        // mask 8) keeps the subtitle and hides the spinner.
        String shownSubtitle = (defaultsMask & 4) == 0 ? subtitle : null;
        int showIndicator = (defaultsMask & 8) != 0 ? 0 : status;
        Intrinsics.checkNotNullParameter(statusBinding, "binding");
        statusBinding.textStatusTitle.setText(title);
        statusBinding.textStatusSubtitle.setText(shownSubtitle);
        statusBinding.loadingIndicator.setVisibility(showIndicator != 0 ? View.VISIBLE : View.GONE);
        // This mirrors the earlier check: the switcher flips only while the rows list is showing,
        // so the status column ends up visible without toggling past it.
        if (statusBinding.statusSwitcher.getCurrentView().getId() != R.id.column_multi_rows_status) {
            statusBinding.statusSwitcher.showNext();
        }
        // The owner's refresh runs on both the status path and the rows path, each time after the
        // switcher has settled.
        this.owner.refresh();
        return Unit.INSTANCE;
    }
}
