package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the channel of the next-alarm notification (service.NotificationUtils$1): id
 * "alarm_channel", the one its builder posts on, named with the given text.
 */
public final class NotificationChannelHelper {

    /**
     * Low importance, as the notification's own priority (-1): no sound and no heads-up.
     */
    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel("alarm_channel", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
    }

    public static void applyChannelSettings(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
