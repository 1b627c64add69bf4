/*
 * Routes clicks through one listener type whose kind picks the action. Most kinds cast the target
 * to an activity and call its onBackPressed. Kind 17 builds and shows a recording dialog for a
 * RecordingFragment, and kind 18 dismisses a Dialog. Kind 17 gives the dialog's close button a
 * kind-18 listener, so those two cases work as a pair. The target must have the type its kind
 * expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.AboutActivity;
import com.lorvirio.sleepwell.activity.AlarmSettingActivity;
import com.lorvirio.sleepwell.activity.DismissAlarmActivity;
import com.lorvirio.sleepwell.activity.FeedbackActivity;
import com.lorvirio.sleepwell.activity.LanguageActivity;
import com.lorvirio.sleepwell.activity.MorningFeelingActivity;
import com.lorvirio.sleepwell.activity.SnoozeActivity;
import com.lorvirio.sleepwell.activity.SoundActivity;
import com.lorvirio.sleepwell.activity.WallpaperActivity;
import com.lorvirio.sleepwell.databinding.DialogRecordBinding;
import com.lorvirio.sleepwell.horoscope.HoroScopeActivity;
import com.lorvirio.sleepwell.mission.MathsActivity;
import com.lorvirio.sleepwell.mission.MemoryActivity;
import com.lorvirio.sleepwell.mission.ShakeActivity;
import com.lorvirio.sleepwell.mission.SquatActivity;
import com.lorvirio.sleepwell.mission.StepCountActivity;
import com.lorvirio.sleepwell.mission.TypingActivity;
import com.lorvirio.sleepwell.ringtone.fragment.RecordToggleListener;
import com.lorvirio.sleepwell.ringtone.fragment.RecordingFragment;
import com.lorvirio.sleepwell.weather.WeatherActivity;
import com.google.android.material.card.MaterialCardView;

public final class ViewClickListener
        implements View.OnClickListener {

    // selects which click action runs
    public final int kind;

    /**
     * The target is stored untyped and only cast in onClick, so each caller must pair a kind with
     * an object of the matching type.
     */
    public ViewClickListener(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = target;
        // Kinds with no case here, such as 2 to 5, 10, 12, 15, 16 and 19, match nothing, so the
        // click does nothing.
        switch (kind) {
            case 0: {

                ((AboutActivity) obj).onBackPressed();

            }
            break;
            case 1: {

                ((AlarmSettingActivity) obj).onBackPressed();


            }
            break;
            case 6: {

                ((DismissAlarmActivity) obj).onBackPressed();


            }
            break;
            case 7: {

                ((FeedbackActivity) obj).onBackPressed();
            }

            break;
            case 8: {

                ((HoroScopeActivity) obj).onBackPressed();


            }
            break;
            case 9: {

                ((LanguageActivity) obj).onBackPressed();


            }
            break;
            case 11: {

                ((MathsActivity) obj).onBackPressed();


            }
            break;
            case 13: {

                ((MemoryActivity) obj).onBackPressed();


            }
            break;
            case 14: {

                ((MorningFeelingActivity) obj).onBackPressed();


            }
            break;
            case 17: {

                final RecordingFragment fragment = (RecordingFragment) obj;
                // getClass throws NullPointerException on a null target before any dialog is
                // built.
                fragment.getClass();

                Context context = fragment.binding.getRoot().getContext();
                final Dialog dialog = new Dialog(context, 2132018477);
                // A transparent window background leaves only the inflated layout's own drawing
                // visible around the content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The layout is inflated with no parent and is not attached, so it becomes the
                // dialog's root only through setContentView below.
                View inflate = fragment.getLayoutInflater().inflate(2131558639, null, false);
                // id is reassigned before each lookup. Each lookup runs only if the one before it
                // found its view, so id always holds the ID that failed when the throw is reached.
                int id = R.id.btnStart;
                MaterialCardView btnStart = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
                if (btnStart != null) {
                    id = R.id.ivClose;
                    MaterialCardView ivClose = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
                    if (ivClose != null) {
                        id = R.id.lotti;
                        LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(inflate, id);
                        if (lottie != null) {
                            id = R.id.tvBtnTitle;
                            AppCompatTextView tvBtnTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                            if (tvBtnTitle != null) {
                                id = R.id.tvEnd;
                                AppCompatTextView tvEnd = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                                if (tvEnd != null) {
                                    id = R.id.tvStart;
                                    AppCompatTextView tvStart = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                                    if (tvStart != null) {
                                        id = R.id.tvTitle;
                                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                                        if (tvTitle != null) {
                                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                            // lottie, tvEnd and tvTitle must be present but are
                                            // not handed to the binding; only the root, both cards
                                            // and two text views are.
                                            DialogRecordBinding dialogRecordBinding = new DialogRecordBinding(relativeLayout, btnStart, ivClose, tvBtnTitle, tvStart);
                                            dialog.setContentView(relativeLayout);
                                            // recording is set to false each time a new dialog is
                                            // built, before its start button can be pressed.
                                            fragment.recording = false;

                                            // The close button gets a kind-18 listener holding
                                            // this dialog, which dismisses it.
                                            ivClose.setOnClickListener(new ViewClickListener(dialog, 18));
                                            btnStart.setOnClickListener(new RecordToggleListener(fragment, dialogRecordBinding, dialog));
                                            dialog.show();
                                            // Returning here skips the throw. It is reached only
                                            // when all seven lookups succeed.
                                            return;

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if tvStart is absent, id was last set to R.id.tvStart, and the message
                // names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));

            }
            // Case 17 never falls into this case, because it always returns or throws.
            case 18: {

                ((Dialog) obj).dismiss();

            }
            break;
            case 20: {

                ((ShakeActivity) obj).onBackPressed();


            }
            break;
            case 21: {

                ((SnoozeActivity) obj).onBackPressed();


            }
            break;
            case 22: {


                ((SoundActivity) obj).onBackPressed();

            }
            break;
            case 23: {

                ((SquatActivity) obj).onBackPressed();


            }
            break;
            case 24: {

                ((StepCountActivity) obj).onBackPressed();


            }
            break;
            case 25: {

                ((TypingActivity) obj).onBackPressed();


            }
            break;
            case 26: {

                ((WallpaperActivity) obj).onBackPressed();


            }
            break;
            case 27: {

                ((WeatherActivity) obj).onBackPressed();


            }
            break;
        }
    }
}
