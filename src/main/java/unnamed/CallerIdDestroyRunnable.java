/*
 * Runnable that performs deferred work for a CallerIdActivity, chosen by mode. Mode 0 runs
 * UpgradeUtil.b with "TopicsRefresh" when an application context exists. Any other mode runs the
 * activity's teardown. The teardown turns off the waterfall sprint flag and cancels three
 * ad-loading jobs. It releases held resources, unregisters local broadcast receivers and reports
 * timing and no-fill statistics. It also records an ignored EULA prompt, then hands off to stats
 * and network helpers.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.os.Build;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.ad.AdLoadingJobService;
import com.calldorado.ad.AdResultSet;
import com.calldorado.badge.HomeKeyWatcher;
import com.calldorado.configs.AdConfig;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.CdoNetworkManager;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.UpgradeUtil;

import java.util.AbstractCollection;

public final class CallerIdDestroyRunnable implements Runnable {
    public final /* synthetic */ CallerIdActivity activity;
    public final /* synthetic */ int mode;

    public /* synthetic */ CallerIdDestroyRunnable(CallerIdActivity callerIdActivity, int i) {
        this.mode = i;
        this.activity = callerIdActivity;
    }

    @Override //java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                CallerIdActivity callerIdActivity2 = this.activity;
                CallerIdActivity callerIdActivity = CallerIdActivity.I0;
                if (callerIdActivity2.getApplicationContext() != null) {
                    UpgradeUtil.b(callerIdActivity2.getApplicationContext(), "TopicsRefresh");
                    return;
                }
                return;
            default:
                CallerIdActivity callerIdActivity3 = this.activity;
                CallerIdActivity callerIdActivity4 = CallerIdActivity.I0;
                AdLogger.i("CallerIdActivity", "onDestroy()");
                // The in-memory flag z and the persisted "waterfallSprintEnabled" value are both
                // set to false, so the two stay in step.
                AdConfig g = callerIdActivity3.Z.g();
                g.z = false;
                g.j("waterfallSprintEnabled", Boolean.FALSE, false, false);
                callerIdActivity3.A.w("CallerIdActivity finishAdLoadingJobSchedular", false);
                AdLogger.i("CallerIdActivity", "Finishing AdLoadingJobSchedular from onDestroy()");
                // JobScheduler is looked up only on API 26 and later. Each cancel has its own try
                // block, so a failure on one job id still lets the other two be cancelled.
                if (Build.VERSION.SDK_INT >= 26) {
                    JobScheduler jobScheduler = (JobScheduler) callerIdActivity3.getSystemService("jobscheduler");
                    try {
                        // AdLoadingJobService.a maps each LoadedFrom source (END_CALL, CALL,
                        // RECOVERED) to the job id that is cancelled.
                        jobScheduler.cancel(AdLoadingJobService.a(AdResultSet.LoadedFrom.END_CALL));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        jobScheduler.cancel(AdLoadingJobService.a(AdResultSet.LoadedFrom.CALL));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    try {
                        jobScheduler.cancel(AdLoadingJobService.a(AdResultSet.LoadedFrom.RECOVERED));
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                // The field is cleared after release, so a second pass through this code finds
                // null and does not release again.
                ReleasableResource releasableResource = callerIdActivity3.I;
                if (releasableResource != null) {
                    releasableResource.release();
                    callerIdActivity3.I = null;
                }
                // The pending runnable is removed only when both the handler J and the runnable K
                // are set.
                Handler handler = callerIdActivity3.J;
                if (handler != null) {
                    Runnable runnable = callerIdActivity3.K;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                }
                HomeKeyWatcher homeKeyWatcher = callerIdActivity3.i0;
                if (homeKeyWatcher != null) {
                    try {
                        homeKeyWatcher.a();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                // A failure in the custom view's executeOnDestroy is logged and swallowed, so the
                // rest of the teardown still runs.
                if (callerIdActivity3.s0 != null) {
                    try {
                        AdLogger.i(CalldoradoCustomView.TAG, "executeOnDestroy()");
                        callerIdActivity3.s0.executeOnDestroy();
                    } catch (Exception e5) {
                        AdLogger.logError(CalldoradoCustomView.TAG, e5, "executeOnDestroy() failed");
                    }
                }
                // The interstitial collection of the InterstitialController singleton is emptied
                // when it exists.
                AbstractCollection interstitials = InterstitialController.getInstance(callerIdActivity3).interstitials;
                if (interstitials != null) {
                    interstitials.clear();
                }
                ContactApi.b().e(null, false, "CallerIdActivity");
                // Receivers z0 and A0 are unregistered here, and H0 further down. All three go
                // through the same LocalBroadcastManager instance.
                LocalBroadcastManager.getInstance(callerIdActivity3).d(callerIdActivity3.z0);
                LocalBroadcastManager.getInstance(callerIdActivity3).d(callerIdActivity3.A0);
                // When j0 is false, k0 is set to true before l() runs.
                if (!callerIdActivity3.j0) {
                    callerIdActivity3.k0 = true;
                    callerIdActivity3.l();
                }
                // r() runs only when f0 holds a nonzero value. f0 is then reset to 0.0, so a
                // repeated pass takes the "no total time" branch.
                if (callerIdActivity3.f0 != 0.0d) {
                    callerIdActivity3.r();
                } else {
                    AdLogger.i("CallerIdActivity", "onDestroy: no total time");
                }
                callerIdActivity3.f0 = 0.0d;
                // When neither v0 nor p0 is set, "noshow_noactivity" is sent through StatsReceiver
                // and as a crashlytics-type external broadcast, and "ActivityNoFill" is also
                // recorded.
                if (!callerIdActivity3.v0 && !callerIdActivity3.p0) {
                    AdLogger.i("CallerIdActivity", "onDestroy: sending nofill stat");
                    StatsReceiver.q(callerIdActivity3, "noshow_noactivity", null);
                    StatsReceiver.e(callerIdActivity3.getApplicationContext(), "ActivityNoFill", null);
                    IntentUtil.e(callerIdActivity3, "noshow_noactivity", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
                }
                if (callerIdActivity3.i0 != null) {
                    callerIdActivity3.i0.a();
                }
                LocalBroadcastManager.getInstance(callerIdActivity3).d(callerIdActivity3.H0);
                // Taken only when the E flag is false and F equals 1. The current time is stored
                // as "eulaPromptIgnoredTime", i(0) is called on the same config object, and a
                // firebase-type "WB_User_EULA_Ignored" event is sent.
                if (!callerIdActivity3.A.a.e().E && callerIdActivity3.A.a.e().F == 1) {
                    com.calldorado.configs.AZo d = callerIdActivity3.A.a.d();
                    d.v = System.currentTimeMillis();
                    d.n("eulaPromptIgnoredTime", Long.valueOf(d.v), true, false);
                    callerIdActivity3.A.a.e().i(0);
                    IntentUtil.e(callerIdActivity3, "WB_User_EULA_Ignored", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, "", null);
                }
                com.calldorado.stats.fpf.p(callerIdActivity3);
                CdoNetworkManager.b(callerIdActivity3, callerIdActivity3).e();
                return;
        }
    }
}
