/*
 * Static one-line wrappers around Android platform calls for job scheduling, render nodes and
 * telephony capabilities, with no shared state.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.telephony.TelephonyManager;

public abstract class PlatformApiHelper {
    public static void setExpedited(JobInfo.Builder builder) {
        // Always marks the job as expedited; there is no way to pass false.
        builder.setExpedited(true);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static boolean isSlicingConfigSupported(TelephonyManager telephonyManager) {
        // Asks the radio for the slicing-config capability by its string name.
        return telephonyManager.isRadioInterfaceCapabilitySupported("CAPABILITY_SLICING_CONFIG_SUPPORTED");
    }
}
