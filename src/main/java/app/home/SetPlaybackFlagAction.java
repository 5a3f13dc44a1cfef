package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the view model's dialogShown flag; ClearPlaybackFlagAction resets it.
 */
public final class SetPlaybackFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeViewModel viewModel;

    public SetPlaybackFlagAction(HomeViewModel homeViewModel) {
        super(0);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.dialogShown = true;
        return Unit.INSTANCE;
    }
}
