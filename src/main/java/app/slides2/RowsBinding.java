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
import app.rows.Row2;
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

public final class RowsBinding extends Lambda implements Function1 {
    public final StateFlow<MultiRowsUiState> slides;
    public final HomeSlidesController owner;

    public RowsBinding(HomeSlidesController owner, StateFlow slides) {
        super(1);
        this.owner = owner;
        this.slides = slides;
    }

    /**
     * Redraws the multi-row screen from loading and slide state, showing either a status panel or
     * one row controller per row pair.
     */
    @Override
    public Object invoke(Object o) {
        Resolver autoRunScope = (Resolver) o;
        Intrinsics.checkNotNullParameter(autoRunScope, "$this$autoRun");
        boolean isLoading = (Boolean) ReactiveState.get(autoRunScope, this.owner.loading);

        MultiRowsBinding b;
        int status;
        String title;
        String subtitle;
        ViewGroup columnRows;
        // Bit 4 clears the subtitle, bit 8 hides the loading indicator
        int defaultsMask;

        // While loading, the title shows the loading message and the indicator stays on, while
        // mask 4 blanks the subtitle.
        if (isLoading) {
            b = this.owner.binding;
            subtitle = null;
            String string = this.owner.activity.getString(R.string.message_loading_slides);
            status = 1;
            title = string;
            defaultsMask = 4;
        } else {
            MultiRowsUiState multiUiState = (MultiRowsUiState) ReactiveState.get(autoRunScope, this.slides);
            final List<Pair<Row2, List<SlideEntity>>> pairs = multiUiState.multiRows;
            // A single row with no slides counts as empty, same as no rows at all.
            if (pairs.isEmpty() || (pairs.size() == 1 && pairs.get(0).getSecond().isEmpty())) {
                b = this.owner.binding;
                status = 0;
                String string2 = this.owner.activity.getString(R.string.label_no_slides);
                String string3 = this.owner.activity.getString(R.string.label_no_slides_subtitle);
                // Mask 8 forces the indicator off, so the empty state shows title and subtitle
                // without a spinner.
                defaultsMask = 8;
                title = string2;
                subtitle = string3;
            } else {
                MultiRowsBinding screenBinding = this.owner.binding;
                Intrinsics.checkNotNullParameter(screenBinding, "binding");
                // Flips away from the status panel only when it is showing, since showNext toggles
                // and a second call would bring it back.
                if (screenBinding.statusSwitcher.getCurrentView().getId() == R.id.column_multi_rows_status) {
                    screenBinding.statusSwitcher.showNext();
                }
                this.owner.refresh();

                // Positive diff means rows must be added, negative means trailing rows must be
                // dropped, so controllers and child views stay one-to-one with pairs.
                final int diff = pairs.size() - this.owner.rows.size();
                if (diff > 0) {
                    // Runs exactly diff times, adding one inflated row and its controller per
                    // pass.
                    if (1 <= diff) {
                        int rem = 1;
                        while (true) {
                            View inflate = this.owner.activity.getLayoutInflater()
                                    .inflate(R.layout.layout_row, null, false);

                            // rowIndex tracks the view currently looked up, so a failed lookup
                            // reports that view's resource name below.
                            int rowIndex = R.id.column_status;
                            LinearLayout res1 = (LinearLayout) ViewBindings.findChildViewById(inflate, rowIndex);
                            if (res1 != null) {
                                rowIndex = R.id.frame_slide;
                                FrameLayout res2 = (FrameLayout) ViewBindings.findChildViewById(inflate, rowIndex);
                                if (res2 != null) {
                                    rowIndex = R.id.switcher_row;
                                    ViewSwitcher res3 = (ViewSwitcher) ViewBindings.findChildViewById(inflate, rowIndex);
                                    if (res3 != null) {
                                        rowIndex = R.id.text_debug_row;
                                        TextView res4 = (TextView) ViewBindings.findChildViewById(inflate, rowIndex);
                                        if (res4 != null) {
                                            rowIndex = R.id.text_debug_row_slide;
                                            TextView res5 = (TextView) ViewBindings.findChildViewById(inflate, rowIndex);
                                            if (res5 != null) {
                                                rowIndex = R.id.text_slides_status_subtitle;
                                                TextView res6 = (TextView) ViewBindings.findChildViewById(inflate, rowIndex);
                                                if (res6 != null) {
                                                    rowIndex = R.id.text_slides_status_title;
                                                    TextView res7 = (TextView) ViewBindings.findChildViewById(inflate, rowIndex);
                                                    if (res7 != null) {
                                                        databinding.c_2 binding = new databinding.c_2((FrameLayout) inflate, res1, res2, res3, res4, res5, res6, res7);
                                                        this.owner.binding.columnMultiRowsList.addView(inflate);
                                                        ArrayList arrayList = this.owner.rows;
                                                        HomeActivity homeActivity = this.owner.activity;
                                                        CoroutineScope context = CoroutineScopeKt.MainScope();
                                                        // A fresh row starts empty, with its own scope,
                                                        // until its slides are pushed in the loop below.
                                                        MutableStateFlow rowState = StateFlowKt.MutableStateFlow(new SingleRowUiState(null, true, 5));
                                                        StateFlow<SlideSettingsUiState> slideSettings = this.owner.slideSettings;
                                                        StateFlow<Boolean> overlayVisible = this.owner.overlayVisible;
                                                        StateFlow<DebugModeState> debugModeState = this.owner.debugModeState;
                                                        SlidesPlayer obj = new SlidesPlayer(homeActivity, binding, context, rowState, slideSettings, overlayVisible, debugModeState);
                                                        arrayList.add(obj);
                                                        if (rem != diff) {
                                                            rem++;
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
                            // Reached only when a required child is missing from the inflated row
                            // layout.
                            String resourceName = inflate.getResources().getResourceName(rowIndex);
                            String concat = "Missing required view with ID: ".concat(resourceName);
                            throw new NullPointerException(concat);
                        }
                    }
                } else if (diff < 0) {
                    // Removes from the end, one controller and the last child view per pass,
                    // |diff| times; with no children left it throws.
                    int rem = Math.abs(diff);
                    if (1 <= rem) {
                        int removed = 1;
                        while (true) {
                            ArrayList arrayList2 = this.owner.rows;
                            arrayList2.remove(CollectionsKt.getLastIndex(arrayList2));
                            LinearLayout res = this.owner.binding.columnMultiRowsList;
                            Intrinsics.checkNotNullExpressionValue(res, "columnMultiRowsList");
                            // Walks to the last child so the removed view matches the controller
                            // just dropped.
                            Iterator<View> children = ViewGroupKt.getChildren(res).iterator();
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
                // Child views and controllers are assumed to follow pair order, so index i binds
                // pair i.
                int idx2 = 0;
                Iterator<Pair<Row2, List<SlideEntity>>> iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIdx = idx2 + 1;
                    // Guards an int overflow of the index on very long lists.
                    if (idx2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair<Row2, List<SlideEntity>> more = (Pair<Row2, List<SlideEntity>>) next;
                    final int rowWeight = more.getFirst().weight;
                    columnRows = this.owner.binding.columnMultiRowsList;
                    Intrinsics.checkNotNullExpressionValue(columnRows, "columnMultiRowsList");
                    View res = columnRows.getChildAt(idx2);
                    if (res == null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Index: ");
                        sb.append(idx2);
                        sb.append(", Size: ");
                        sb.append(columnRows.getChildCount());
                        throw new IndexOutOfBoundsException(sb.toString());
                    }
                    // Zero height with a weight lets rows share the column height in proportion to
                    // their weights; e.g. weights 1 and 3 give 25% and 75%.
                    res.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, rowWeight));
                    SlidesPlayer row = (SlidesPlayer) this.owner.rows.get(idx2);
                    MutableStateFlow state = row.state;
                    List<SlideEntity> slides = more.getSecond();
                    Object oldValue;
                    // Compare-and-set retry replaces the state atomically even if another writer
                    // changes it between read and write.
                    do {
                        oldValue = state.getValue();
                        SingleRowUiState oldState = (SingleRowUiState) oldValue;
                    } while (!state.compareAndSet(oldValue, new SingleRowUiState(slides, false, 6)));
                    idx2 = nextIdx;
                }
                return Unit.INSTANCE;
            }
        }
        // Applies the masks: bit 4 drops the subtitle, bit 8 turns the indicator off regardless of
        // status.
        String shownSubtitle = (defaultsMask & 4) == 0 ? subtitle : null;
        int showIndicator = (defaultsMask & 8) != 0 ? 0 : status;
        Intrinsics.checkNotNullParameter(b, "binding");
        b.textStatusTitle.setText(title);
        b.textStatusSubtitle.setText(shownSubtitle);
        b.loadingIndicator.setVisibility(showIndicator != 0 ? View.VISIBLE : View.GONE);
        // Shows the status panel only when it is not already current, for the same toggle reason
        // as above.
        if (b.statusSwitcher.getCurrentView().getId() != R.id.column_multi_rows_status) {
            b.statusSwitcher.showNext();
        }
        this.owner.refresh();
        return Unit.INSTANCE;
    }
}
