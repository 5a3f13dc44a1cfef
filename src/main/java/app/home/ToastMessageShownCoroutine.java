/*
 * Coroutine body that clears the view model's errorEvent by replacing its value with a
 * ToastMessageUiState holding null. create builds a fresh copy bound to the same view model, and
 * invoke runs that copy straight through invokeSuspend, which finishes without suspending.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "in.wybor.digitalsignagemepl.ui.home.HomeViewModel$toastMessageShown$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ToastMessageShownCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The view model whose errorEvent flow is reset; create passes it on to each new copy.
    public final HomeViewModel viewModel;

    public ToastMessageShownCoroutine(HomeViewModel viewModel, Continuation<? super ToastMessageShownCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation) new ToastMessageShownCoroutine(this.viewModel, (Continuation) $completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ToastMessageShownCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any state is touched.
        ResultKt.throwOnFailure(result);

        // Reset the toast state once the message has been shown
        MutableStateFlow<ToastMessageUiState> errorEvent = this.viewModel.errorEvent;
        // Retries when another writer changes errorEvent between the read and the swap, so the
        // reset is applied against whatever value is current.
        while (true) {
            ToastMessageUiState oldState = errorEvent.getValue();
            ToastMessageUiState newState = new ToastMessageUiState(null);
            // Returns after the first successful swap; it never suspends, so the suspended marker
            // is not ever returned.
            if (errorEvent.compareAndSet(oldState, newState)) return Unit.INSTANCE;
        }
    }
}
