/*
 * Checks whether the Play services package is installed, enabled and recent enough, and reports
 * this as a status number. That status chooses both the Intent that could resolve the problem and
 * the text of a warning notification. The notification opens a caller-supplied PendingIntent when
 * tapped.
 */
package unnamed;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;

public class PlayServicesAvailability {
    private static final String PACKAGE = "com.google.android.gms";

    public int isGooglePlayServicesAvailable(Context context, int clientVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            // Checks in this order: 1 if not installed, 3 if disabled, 2 if versionCode is below
            // clientVersion, else 0. For example, an enabled versionCode 12000000 against 12451000
            // gives 2.
            return !info.applicationInfo.enabled ? 3 : info.versionCode < clientVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public Intent getErrorResolutionIntent(Context context, int status, String trackingSource) {
        // Only status 3 opens the app's settings page; every other status opens the store listing.
        return status == 3 ? new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + PACKAGE))
                : new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE + "&pcampaignid=" + trackingSource));
    }

    public void showErrorNotification(Context context, int status, PendingIntent resolution) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel must exist before notify on Android 8 and later; importance 3 is
        // IMPORTANCE_DEFAULT.
        manager.createNotificationChannel(new NotificationChannel(PACKAGE, "Play services", 3));
        // Fixed id 0 means each call replaces the previous warning.
        manager.notify(0, new Notification.Builder(context, PACKAGE)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Play services is " + (status == 3 ? "disabled" : "unavailable"))
                .setContentIntent(resolution).setAutoCancel(true).build());
    }
}
