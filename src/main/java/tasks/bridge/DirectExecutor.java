/*
 * An executor that runs each command at once on the thread that calls execute, with no queue or
 * thread switch.
 */
package tasks.bridge;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
