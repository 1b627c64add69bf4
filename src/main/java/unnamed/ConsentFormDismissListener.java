/*
 * Passes the UMP consent-form dismissal straight on to the splash screen's consent listener. The
 * FormError reaches onConsentGatheringComplete unchanged, so that listener must handle both the
 * error and the no-error case.
 */
package unnamed;

import com.lorvirio.sleepwell.ab_admodule.GoogleMobileAdsConsentManager;
import com.lorvirio.sleepwell.first.SplashConsentListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentFormDismissListener(SplashConsentListener splashConsentListener) {
        this.listener = splashConsentListener;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        this.listener.onConsentGatheringComplete(formError);
    }

}
