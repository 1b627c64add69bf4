/*
 * Click listener for the weather settings screen, chosen by mode. Mode 0 goes back. Mode 1 selects
 * Celsius and any other mode selects Fahrenheit. The unit choice swaps which of the two icons
 * shows the selected drawable, saves "isCelsius" through App.instance and marks the activity's
 * settings as changed.
 */
package unnamed;

import android.view.View;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.weather.WeatherSettingActivity;

public final class WeatherUnitClickListener implements View.OnClickListener {
    public final /* synthetic */ WeatherSettingActivity activity;
    public final /* synthetic */ int mode;

    public /* synthetic */ WeatherUnitClickListener(WeatherSettingActivity weatherSettingActivity, int i) {
        this.mode = i;
        this.activity = weatherSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        WeatherSettingActivity weatherSettingActivity = this.activity;
        switch (this.mode) {
            case 0:
                weatherSettingActivity.onBackPressed();
                return;
            case 1:
                // Both icons are set on every click, so exactly one shows the selected drawable
                // whatever the state was before.
                weatherSettingActivity.binding.ivCelsius.setImageResource(R.drawable.rect_circle_selected);
                weatherSettingActivity.binding.ivFahrenheit.setImageResource(R.drawable.rect_circle_white_24dp);
                App.instance.saveBooleanPref("isCelsius", true);
                // The flag is raised even when the tapped unit was already selected, so a repeat
                // tap still counts as a change.
                weatherSettingActivity.settingsChanged = true;
                return;

            default:
                weatherSettingActivity.binding.ivCelsius.setImageResource(R.drawable.rect_circle_white_24dp);
                weatherSettingActivity.binding.ivFahrenheit.setImageResource(R.drawable.rect_circle_selected);
                App.instance.saveBooleanPref("isCelsius", false);
                weatherSettingActivity.settingsChanged = true;
                return;
        }
    }
}
