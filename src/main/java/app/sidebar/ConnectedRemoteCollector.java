package app.sidebar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The coroutine HomeSidebarBinder launches: on each remote connection it hides the pairing dialog
 * and closes the menu (updateSidebarCoroutine), for as long as the binder's scope lives.
 */
public final class ConnectedRemoteCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow connectedRemoteF;
    public final HomeSidebarBinder binder;
    public final MutableStateFlow showMenuF;
    private int label;

    public ConnectedRemoteCollector(Flow connectedRemoteF, HomeSidebarBinder binder, MutableStateFlow showMenuF, Continuation<? super ConnectedRemoteCollector> continuation) {
        super(2, (Continuation) continuation);
        this.connectedRemoteF = connectedRemoteF;
        this.binder = binder;
        this.showMenuF = showMenuF;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConnectedRemoteCollector(connectedRemoteF, binder, showMenuF, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectedRemoteCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                label = 1;
                Object result = SidebarUpdateCoroutineKt.updateSidebarCoroutine(connectedRemoteF, binder, showMenuF, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
