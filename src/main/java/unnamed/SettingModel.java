/*
 * Holds one setting's type, on/off state, enabled flag and list of flags, and builds a setting
 * from JSON. fromJson reads each field in its own try block, so a missing or malformed key leaves
 * that field at its default while the rest are still read. addFlags appends flags and recomputes
 * enabled from them.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.SettingFlag;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a model class for settings and its attributes
 */
public class SettingModel implements Serializable {
    public boolean enabled;
    public FlagList flags;
    public boolean state;
    public SettingType type;


    public SettingModel(SettingType type, boolean state, SettingFlag flag, boolean enabled) {
        flags = new FlagList();
        this.type = type;
        this.state = state;
        flags.addFlag(flag);
        this.enabled = enabled;
    }

    public SettingModel() {
    }

    public static SettingModel fromJson(JSONObject jsonObject) {
        SettingModel model = new SettingModel();
        // Starts as an empty list, so a missing flagList key leaves flags empty rather than null.
        model.flags = new FlagList();
        try {
            JSONObject jsonTypeObj = jsonObject.getJSONObject("typeObj");

            String type;
            try {
                type = jsonTypeObj.getString("type");
            } catch (JSONException e) {
                e.printStackTrace();
                type = null;
            }
            // A missing type key inside typeObj leaves type null. A missing typeObj skips this
            // line, which also leaves type null.
            model.type = (type == null) ? null : new SettingType(type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            boolean state = jsonObject.getBoolean("state");
            model.state = state;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            FlagList saved = FlagList.fromJson(jsonObject.getJSONArray("flagList"));
            model.flags = saved;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            boolean enabled = jsonObject.getBoolean("enabled");
            model.enabled = enabled;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdLogger.i("pA3", model.toString());

        return model;
    }

    public final void addFlags(final SettingFlag... flagIns) {
        boolean s = false;
        for (SettingFlag flag : flagIns) {
            flags.addFlag(flag);
        }
        // enabled is recomputed from scratch. It is true only when getFlag(), read after the
        // additions, has b equal to -1, and false otherwise, whatever it was before.
        if (flags.getFlag().b == -1) {
            s = true;
        }
        this.enabled = s;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SettingModel{");
        // type is printed only when set, so models read from JSON without a type still print.
        if (type != null) {
            sb.append("type=").append(type.toString()).append(", ");
        }
        sb.append("state=").append(state).append(", ");
        sb.append(flags.toString()).append(", ");
        sb.append("enabled=");

        return StringBuilderUtil.appendAndBuild(sb, enabled, '}');
    }

}
