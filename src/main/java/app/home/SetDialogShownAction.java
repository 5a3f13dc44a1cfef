/*
 * Wraps a view model reference in a no-argument callback whose only effect is a single flag write,
 * returning Unit for Kotlin callers.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the view model's dialogShown flag; ClearDialogShownAction resets it.
 */
public final class SetDialogShownAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The callback holds this reference, so the view model stays reachable for as long as the
     * callback does.
     */
    public final HomeViewModel viewModel;

    public SetDialogShownAction(HomeViewModel homeViewModel) {
        super(0);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.dialogShown = true;
        return Unit.INSTANCE;
    }
}
