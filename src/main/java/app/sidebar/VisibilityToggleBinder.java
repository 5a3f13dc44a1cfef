package app.sidebar;

import in.wybor.digitalsignagemepl.ui.home.LoadingStateHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Calls the change handler with a null index and true whenever the observed flag reads false. It
 * does nothing while the flag is true.
 */
public final class VisibilityToggleBinder extends Lambda implements Function1 {
    public final jd.z_2<Boolean> flag;
    public final Function2<Integer, Boolean, Unit> onChanged;

    public VisibilityToggleBinder(jd.o0_2 flag, LoadingStateHandler onChanged) {
        super(1);
        this.flag = flag;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        i5.z_2 resolver = (i5.z_2) obj;
        if (!(Boolean) ac.j_2.c(resolver, this.flag)) {
            this.onChanged.invoke(null, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
