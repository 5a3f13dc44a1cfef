/*
 * Groups a context, scheduler, client and integer state; the second constructor builds a
 * MessengerIpcClient wired back to this manager.
 */
package messaging.ipc;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import connector.Connector;
import flow.Flow;
import handler.MessageHandler;

public final class IpcManager
{
  public final Object context;

  public static IpcManager instance;

  public Object client;

  public int state;

  public final Object scheduler;

  public IpcManager(final int state, final MessageHandler client, final Connector scheduler, final Flow context)
  {
    this.context = context;

    this.state = state;

    this.scheduler = scheduler;

    this.client = client;
  }

  public IpcManager(final Context context, final ScheduledExecutorService scheduler)
  {
    this.client = new MessengerIpcClient(this);

    state = 1; this.scheduler = scheduler;

    // Storing the application context avoids holding a shorter-lived context such as an Activity.
    this.context = context.getApplicationContext();
  }
}
