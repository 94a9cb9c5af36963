/*
 * Checks Play services availability against clientVersion on a looper thread when message 1
 * arrives, and for a fixed set of statuses shows an error notification that opens the resolution
 * intent when tapped; any other message code is only logged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import static unnamed.PlayServicesConstants.clientVersion;

/**
 * PlayServicesErrorHandler shows error notification when Play services is not available or we should prompt
 * user to enable Play services.
 */
public final class PlayServicesErrorHandler extends MainLooperHandler {
    public final PlayServicesAvailability availability;
    public final Context context;

    public PlayServicesErrorHandler(PlayServicesAvailability availability, Context context) {
        // Falls back to the main looper when the constructing thread has no looper, so messages
        // are still delivered.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = availability;
        // Keeps the application context so the handler does not hold onto a shorter-lived context
        // such as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The status is read when the message is handled, not when it was sent.
                final int playServicesAvailabilityStatus =
                        availability.isGooglePlayServicesAvailable(context, clientVersion);

                // Only statuses the user can resolve get a notification.
                switch (playServicesAvailabilityStatus) {
                    case 1:
                    case 2:
                    case 3:
                    case 9: {
                        final Intent errorResolutionIntent =
                                availability.getErrorResolutionIntent(context, playServicesAvailabilityStatus, "n");

                        // A null resolution intent still yields a notification, only without a tap
                        // action; FLAG_UPDATE_CURRENT lets a later status replace the extras of
                        // the existing request-code-0 PendingIntent.
                        availability.showErrorNotification(
                                context,
                                playServicesAvailabilityStatus,
                                errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0,
                                        errorResolutionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    }
                        break;
                }
                break;

            default:
                // Unknown codes are dropped after logging rather than raising an error.
                Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + msg.what);
        }
    }
}
