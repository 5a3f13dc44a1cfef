/*
 * Runnable that carries one of three deferred jobs picked by index: finishing an IPC client's
 * service binding, expiring one pending request, or warning that a service intent ran too long.
 * Both client jobs hold the client's monitor while changing its state and pending requests.
 */
package messaging.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.ScheduledExecutorService;

public final class DispatchTask implements Runnable
{
  // selects which of the tasks below is run
  public final int index;

  public final Object target,
                      message;

  public DispatchTask(final Object target, final int index, final Object message)
  {
    this.index   = index;
    this.target  = target;
    this.message = message;
  }

  @Override
  public final void run()
  {
    switch (index)
    {
      case 0:
      {
        final MessengerIpcClient receiver = (MessengerIpcClient) target;

        final IBinder binder = (IBinder) message; synchronized (receiver)
        {
          if (binder == null)
          {
            receiver.fail(0, "Null service connection");
          }
          else try
          {
            // Wrapping can throw RemoteException, which fails the client before its state is set
            // to 2.
            receiver.wrapper = new MessengerWrapper(binder);

            receiver.state = 2;

            ((ScheduledExecutorService) receiver.manager.scheduler).execute(new TimeoutTask(receiver, 0));
          }
          catch (final RemoteException error)
          {
            receiver.fail(0, error.getMessage());
          }
        }
        break;
      }
      case 1:
      {
        final MessengerIpcClient receiver = (MessengerIpcClient) target; final PendingRequest current = (PendingRequest) message;

        final int messageCode = current.messageCode;

        synchronized (receiver)
        {
          // If the code is no longer mapped, the timeout does nothing.
          final PendingRequest peer = receiver.pendingRequests.get(messageCode);

          if (peer != null)
          {
            // Capacity 31 fits the 20-character prefix plus the 11 characters of the longest int
            // text, such as -2147483648.
            Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(messageCode).toString());

            receiver.pendingRequests.remove(messageCode);

            peer.fail(new MessengerException(3, "Timed out waiting for response"));

            receiver.saveAndClose();
          }
        }
        break;
      }
      default:
      {
        final ServiceIntentRequest receiver = (ServiceIntentRequest) target;

        final String action = ((Intent) message).getAction();

        // 61 is the length of the two fixed text parts; String.valueOf turns a null action into
        // "null", so the length call cannot throw.
        final int capacity = String.valueOf(action).length() + 61;

        Log.w("FirebaseInstanceId",
            new StringBuilder(capacity).append("Service took too long to process intent: ").append(action)
                .append(" App may get closed.").toString());

        receiver.stopSelfIfIdle();
      }
    }
  }
}
