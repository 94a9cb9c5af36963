/*
 * Robolectric tests that send one message to PlayServicesErrorHandler, run the main looper, then
 * read notification 0 and the Intent its tap would launch.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesErrorHandlerTest {
    Context context = RuntimeEnvironment.getApplication();

    Intent tapAfter(int what) {
        new PlayServicesErrorHandler(new PlayServicesAvailability(), context).sendEmptyMessage(what);
        // The message is only queued, so idling runs it before the check.
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(0);
        // A null result means no notification was posted.
        return posted == null ? null : shadowOf(posted.contentIntent).getSavedIntent();
    }

    @Test
    public void notifiesWithStoreLinkWhenAbsent() {
        assertEquals("market://details?id=com.google.android.gms&pcampaignid=n", tapAfter(1).getDataString());
    }

    @Test
    public void notifiesOnlyWhatUserCanFix() {
        // This must run first: notification 0 stays posted across later calls in this test.
        assertNull(tapAfter(7));
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(context.getPackageManager()).installPackage(playServices);
        // An installed package with default fields still gets a notification.
        assertNotNull(tapAfter(1));
        playServices.applicationInfo.enabled = false;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", tapAfter(1).getAction());
    }
}
