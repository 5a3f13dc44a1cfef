/*
 * No-argument callback that clears the view model's dialogShown flag, undoing
 * SetDialogShownAction; invoke returns Unit so it fits a Kotlin Function0 slot.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearDialogShownAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeViewModel viewModel;

    public ClearDialogShownAction(HomeViewModel homeViewModel) {
        super(0);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.dialogShown = false;
        return Unit.INSTANCE;
    }
}
