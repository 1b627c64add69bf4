package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calldorado.Calldorado;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds the state of the current and last call and mirrors every field into the "PhoneState"
 * shared preferences. Each setter writes to disk synchronously and then notifies the single
 * stateListener.
 */
public class PhoneStateData {
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public boolean isCallHandled;
    public boolean incomingCall;
    public String phoneNumber;
    public boolean lastCallSuccessful;
    public boolean blocked;
    public long lastCallLength;
    public long timeWhenCallWasInitiated;
    public long timeWhenPreviousCallWasInitiated;
    public int phoneState; // offhook = 2 ringing = 1 idle = 0
    public Calldorado.OnPhoneReadyCallback phoneReadyCallback;
    public boolean isMutePressed = false;
    public long timeAtHangup;
    public final ArrayList<OnPhoneStateListener> phoneStateListeners = new ArrayList<>();
    public OnStateDataChangedListener stateListener;
    public String formattedNumber;
    public long phoneStateTime = 0L;
    public final SharedPreferences prefs;

    /**
     * Restores the last saved state, so a new instance continues from where the previous one
     * stopped.
     */
    public PhoneStateData(Context context) {
        DebugLog.i("dSK", "new Phone state ... reading from shared preferences first ...");
        prefs = context.getSharedPreferences("PhoneState", Context.MODE_PRIVATE);
        incomingCall = prefs.getBoolean("mIsIncoming", false);
        // This writes false before the read on the next line, so a new instance always starts with
        // blocked false, whatever was saved.
        prefs.edit().putBoolean("blocked", false).apply();
        blocked = prefs.getBoolean("blocked", false);
        phoneState = prefs.getInt("mPhoneState", 0);
        phoneNumber = prefs.getString("phoneNumber", "");
        // If no formatted number was saved, this falls back to the raw number restored just above.
        formattedNumber = prefs.getString("formattedNumber", phoneNumber);
        lastCallSuccessful = prefs.getBoolean("mIsTheLastCallSuccessful", false);
        lastCallLength = prefs.getLong("mLastCallLength", 0L);
        timeWhenCallWasInitiated = prefs.getLong("mTimeWhenCallWasInitiated", 0L);
        // If no previous time was saved, it falls back to the current initiated time, so both
        // start out equal.
        timeWhenPreviousCallWasInitiated = prefs.getLong("mPreviousTimeWhenCallWasInitiated", timeWhenCallWasInitiated);
        isMutePressed = prefs.getBoolean("isMutePressed", isMutePressed);
        timeAtHangup = prefs.getLong("timeAtHangup", timeAtHangup);
        phoneStateTime = prefs.getLong("phoneStateTime", phoneStateTime);
    }

    /**
     * Parses the text produced by toString back into a fresh instance. The fixed substring offsets
     * below are the lengths of the labels in toString, so those labels and their order must not
     * change.
     */
    public static PhoneStateData fromString(final Context context, String s) {
        final PhoneStateData phoneStateData = new PhoneStateData(context);

        LogHelper.logValue(" Before: ", s, "dSK");

        try {
            int leng = s.length();
            // Drops the first 14 characters and the closing brace. Entry 0 keeps the leftover
            // brace and the sdf entry, and is never read.
            s = s.substring(14, leng - 1);
            // Indices follow the field order in toString. Entries 8 (previous initiated time) and
            // 12 (preferences) are skipped.
            final String[] attributes = s.split(", "); // split the whole thing by, as each entry
            // is delimited by both , and a space

            phoneStateData.setIncomingCall(attributes[1].substring(13).equals("true")); // substring(13) cuts the string
            // from index 13 and it's position
            // [1] in the array, set it to boolean
            final String s2 = attributes[2].substring(11);

            // An unrecognised state text leaves -1, which toString prints as "unknown".
            int i = -1;
            if (s2.equals("offhook")) {
                i = 2;
            } else if (attributes[2].substring(11).equals("ringing")) {
                i = 1;
            } else if (attributes[2].substring(11).equals("idle")) {
                i = 0;
            }

            phoneStateData.setPhoneState(i);
            phoneStateData.setPhoneNumber(attributes[3].substring(13, attributes[3].length() - 1));
            phoneStateData.setLastCallSuccessful(attributes[4].substring(21).equals("true"));
            phoneStateData.setBlocked(attributes[5].substring(8).equals("true"));
            // The text holds seconds, and setCurrentCallLength divides by 1000 again. For example,
            // "currentCallLength=42" gives 42000 here and 42 is stored.
            phoneStateData.setCurrentCallLength(Long.valueOf(attributes[6].substring(18)) * 1000);
            // The setter moves the value loaded from preferences into the previous time before
            // storing this one.
            phoneStateData.setTimeWhenCallWasInitiated(Long.valueOf(attributes[7].substring(25)));
            phoneStateData.setMutePressed(attributes[9].substring(14).equals("true"));
            phoneStateData.timeAtHangup = Long.valueOf(attributes[10].substring(13));
            phoneStateData.saveToPreferences(phoneStateData.timeAtHangup, "timeAtHangup");
            phoneStateData.phoneStateListeners.clear();
            phoneStateData.notifyStateListener();
            phoneStateData.setFormattedNumber(attributes[11].substring(17, attributes[11].length() - 1));
        } catch (Exception e) {
            DebugLog.i("dSK", "fromString: " + e);
        }

        DebugLog.i("dSK", " After: " + phoneStateData.toString());
        return phoneStateData;
    }

    /**
     * sets timeWhenCallWasInitiated at the point of initiating call
     */
    public final void setTimeWhenCallWasInitiated(long timeWhenCallWasInitiated) {
        DebugLog.i("dSK", "setTimeWhenCallWasInitiated()    mTimeWhenCallWasInitiated = " + timeWhenCallWasInitiated);
        // The old value must be shifted before it is overwritten. Calling this twice with the same
        // time makes the current and previous times equal.
        this.timeWhenPreviousCallWasInitiated = this.timeWhenCallWasInitiated;
        this.timeWhenCallWasInitiated = timeWhenCallWasInitiated;

        saveToPreferences(timeWhenCallWasInitiated, "mTimeWhenCallWasInitiated");
        saveToPreferences(timeWhenPreviousCallWasInitiated, "mPreviousTimeWhenCallWasInitiated");
        notifyStateListener();
    }

    /**
     * sets the boolean variable for if it's an incoming call or not
     */
    public final void setIncomingCall(boolean incomingCall) {
        LogHelper.logFlag("setIncomingCall()     mIsIncoming = ", "dSK", incomingCall);
        this.incomingCall = incomingCall;

        saveToPreferences(incomingCall, "mIsIncoming");

        notifyStateListener();
    }

    /**
     * @return The value of the boolean variable showing if the last call was successful,
     * this was true/false at the moment of set
     */
    public final synchronized boolean isLastCallSuccessful() {
        return this.lastCallSuccessful;
    }

    public final void notifyStateListener() {
        OnStateDataChangedListener listener = this.stateListener;
        if (listener != null) {
            listener.onStateDataChanged(this);
        }
    }

    /**
     * This sets the phone number of the caller now in string-format and trims it (like removing
     * spaces)
     *
     * @param pPhoneNumber is a string-ed number
     */
    public final void setPhoneNumber(String pPhoneNumber) {
        LogHelper.logValue("setPhoneNumber()    number = ", pPhoneNumber, "dSK");

        if (pPhoneNumber == null) {
            pPhoneNumber = "";
        }
        phoneNumber = pPhoneNumber.trim();

        // The ready callback fires at most once: for the first non-empty number after trimming. It
        // is then dropped.
        if (phoneReadyCallback != null && phoneNumber.length() > 0) {
            phoneReadyCallback.a();
            phoneReadyCallback = null;
        }

        saveToPreferences(phoneNumber, "phoneNumber");

        notifyStateListener();
    }

    /**
     * @param pLastCallSuccessful boolean set if the call was successful
     */
    public final synchronized void setLastCallSuccessful(boolean pLastCallSuccessful) {
        lastCallSuccessful = pLastCallSuccessful;

        saveToPreferences(pLastCallSuccessful, "mIsTheLastCallSuccessful");

        notifyStateListener();
    }

    /**
     * The state of the phone
     *
     * @param pPhoneState the new state the phone should be at
     */
    public final void setPhoneState(int pPhoneState) {
        // The state is saved even when unchanged. phoneStateTime and the phone state listeners
        // only react to a real change, while the state listener is notified on every call.
        saveToPreferences(pPhoneState, "mPhoneState");
        if (phoneState != pPhoneState) {
            phoneStateTime = System.currentTimeMillis();
            saveToPreferences(phoneStateTime, "phoneStateTime");
            phoneState = pPhoneState;

            for (OnPhoneStateListener listener : phoneStateListeners) {
                DebugLog.i("dSK", "setPhoneState: notify");
                listener.onPhoneStateChanged(phoneState);
            }
        }
        notifyStateListener();
    }

    /**
     * This sets the length of the current call in seconds
     *
     * @param currentCallLength the current length
     */
    public final void setCurrentCallLength(long currentCallLength) {
        // Takes milliseconds and keeps whole seconds, truncating. For example, 61999 becomes 61,
        // and anything below 1000 becomes 0.
        long temp = 0L;
        if (currentCallLength >= 1000L) {
            temp = currentCallLength / 1000L;
        }

        DebugLog.i("dSK", StringBuilderHelper.startWithLong("setCurrentCallLength: ", currentCallLength, ", in seconds ").append(temp).toString());

        lastCallLength = temp;
        saveToPreferences(lastCallLength, "mLastCallLength");

        notifyStateListener();
    }

    /**
     * Saves the choosen data to a shared preference
     *
     * @param value value that is going to be saved
     * @param key   the key that will be used in the save
     */
    public final void saveToPreferences(Object value, String key) {
        // A null value or a type other than the five below adds nothing, but commit still runs.
        final SharedPreferences.Editor editor = prefs.edit();

        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }
        // commit writes synchronously and blocks the calling thread until the file is written.
        editor.commit();
    }

    /**
     * Sets the formatted variant of this number
     *
     * @param fNumber the formatted number
     */
    public final void setFormattedNumber(String fNumber) {
        DebugLog.i("dSK", "setFormattedNumber()     fNumber = " + fNumber);
        // Both null and empty are stored as "".
        formattedNumber = TextUtils.isEmpty(fNumber) ? "" : fNumber;
        saveToPreferences(formattedNumber, "formattedNumber");
        notifyStateListener();
    }

    /**
     * Marks this as a blocked number
     *
     * @param blocked boolean of blocked
     */
    public final void setBlocked(boolean blocked) {
        LogHelper.logFlag("setBlocked()   blocked = ", "dSK", blocked);
        this.blocked = blocked;
        saveToPreferences(blocked, "blocked");
        notifyStateListener();
    }

    /**
     * @param mutePressed boolean for it being muted or not
     */
    public final void setMutePressed(boolean mutePressed) {
        isMutePressed = mutePressed;
        saveToPreferences(isMutePressed, "isMutePressed");
        notifyStateListener();
    }

    @Override
    public final String toString() {
        // fromString depends on this exact layout: labels, ", " separators and field order.
        return "PhoneStateData{" +
                "sdf=" + timeFormat +
                ", incomingCall=" + incomingCall +
                ", phoneState=" + (phoneState == 2 ? "offhook" : phoneState == 1 ? "ringing" : phoneState == 0 ? "idle" : "unknown") +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", currentCallCompleted=" + lastCallSuccessful +
                ", blocked=" + blocked +
                ", currentCallLength=" + lastCallLength +
                ", timeWhenCallWasInitiated=" + timeWhenCallWasInitiated +
                ", timeWhenPreviousCallWasInitiated=" + timeWhenPreviousCallWasInitiated +
                ", isMutePressed=" + isMutePressed +
                ", timeAtHangup=" + timeAtHangup +
                ", formattedNumber='" + formattedNumber + '\'' +
                ", phoneStateSharedPreference=" + prefs +
                '}';
    }


    /**
     * Notified whenever the state data changes
     */
    public interface OnStateDataChangedListener {
        void onStateDataChanged(PhoneStateData phoneStateData);
    }


    /**
     * Notified when the phone state changes
     */
    public interface OnPhoneStateListener {

        void onPhoneStateChanged(int pPhoneState);
    }

}
