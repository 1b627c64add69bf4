/*
 * Keeps a list of unanswered calls as one string in the default SharedPreferences. The constructor
 * loads it, the methods edit the in-memory copy, and updateChanges writes it back. Within an item,
 * field 0 is the key searched for, field 2 a millisecond timestamp and field 3 a count that starts
 * at 1. getNextCall reads from the front and discards items it rejects. incrementAmount refreshes
 * an item's timestamp and raises its count.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Arrays;

// Items are kept in one preference string, separated by "_;@"; an item's fields are separated by "_,@".
public class UnansweredCallsList {
    /**
     * Replaced on every getInstance call and never reused.
     */
    public static UnansweredCallsList instance;
    public final Context context;
    public String linkedList;

    public UnansweredCallsList(Context context) {
        this.context = context;
        this.linkedList = PreferenceManager.getDefaultSharedPreferences(context).getString("unanswered_calls_linked_list", "");
        StringLogHelper.appendAndLog(new StringBuilder("StringLinkedList: "), this.linkedList, "JzF");
        // A string made of one item separator alone is reset to "", so that isEmpty checks see no
        // items.
        if (TextUtils.equals("_;@", this.linkedList)) {
            this.linkedList = "";
        }
    }

    /**
     * An index past the item's last field throws ArrayIndexOutOfBoundsException.
     */
    public static String getFieldValue(UnansweredCallsList unansweredCallsList, String str, int i) {
        AdLogger.i("JzF", "getFieldValue");
        return str.split("_,@")[i];
    }

    public static String getNewItemString(String str, String str2, long j, boolean z, boolean z2) {
        AdLogger.i("JzF", "getNewItemString");
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("_,@");
        sb.append(str2);
        sb.append("_,@");
        sb.append(String.valueOf(j));
        sb.append("_,@");
        sb.append(String.valueOf(1));
        sb.append("_,@");
        sb.append(z);
        sb.append("_,@");
        return StringLogHelper.appendFlagAndBuild(sb, z2, "_;@");
    }

    /**
     * Each call discards the previous instance and builds a fresh one that rereads preferences. A
     * null context therefore returns null.
     */
    public static UnansweredCallsList getInstance(Context context) {
        if (instance != null) {
            instance = null;
        }
        if (context != null) {
            synchronized (UnansweredCallsList.class) {
                instance = new UnansweredCallsList(context);
            }
        }
        return instance;
    }

    /**
     * The list is rebuilt in the order given by UnansweredCallsList$ItemComparator, then
     * persisted.
     */
    public final void sortList() {
        AdLogger.i("JzF", "sortList");
        String[] split = this.linkedList.split("_;@");
        Arrays.sort(split, new UnansweredCallsList$ItemComparator(this));
        this.linkedList = "";
        for (String str : split) {
            this.linkedList = StringLogHelper.appendAndBuild(new StringBuilder(), this.linkedList, str, "_;@");
        }
        updateChanges();
    }

    /**
     * Any exception, such as a non-numeric timestamp or a first item with fewer than six fields,
     * wipes and persists an empty list, and null is returned.
     */
    public final String[] getNextCall(String str) {
        try {
            AdLogger.i("JzF", "getNextCall: " + this.linkedList);
            while (!this.linkedList.isEmpty()) {
                String[] strArr = {getField(0, 0), getField(0, 1), getField(0, 2), getField(0, 3), getField(0, 4), getField(0, 5)};
                // An item is kept if it is under 86,400,000 ms (24 hours) old and its field 0
                // differs from str. With now at 100,000,000 and a stamp of 20,000,000, the age is
                // 80,000,000, which is kept. Rejected items are removed from the front and the
                // next one is tried.
                if (System.currentTimeMillis() - Long.parseLong(strArr[2]) < 86400000L && !TextUtils.equals(str, strArr[0])) {
                    return strArr;
                }
                clearFirst();
            }
            return null;
        } catch (Exception e) {
            AdLogger.i("JzF", "getNextCall: " + e);
            this.linkedList = "";
            updateChanges();
            return null;
        }
    }

    /**
     * The whole string is re-split on every call, so each field read costs time proportional to
     * the list's length.
     */
    public final String getField(int i, int i2) {
        String[] split = this.linkedList.split("_;@");
        String[] split2 = split[i].split("_,@");
        StringLogHelper.appendIntAndLog(new StringBuilder("getFieldForPosition ").append(split.length).append(", "), split2.length, "JzF");
        return split2[i2];
    }

    public final void incrementAmount(String str) {
        StringLogHelper.concatAndLog("addToAmount ", str, "JzF");
        int i = 0;
        // Linear search for the first item whose field 0 equals str. The item count is recomputed
        // on each pass, and i becomes -1 when nothing matches.
        while (true) {
            AdLogger.i("JzF", "numberOfItems");
            int numberOfItems;
            if (!this.linkedList.isEmpty()) {
                try {
                    numberOfItems = this.linkedList.split("_;@").length;
                } catch (Exception e) {
                    ExceptionLogHelper.appendAndLogException(e, new StringBuilder("numberOfItems: "), "JzF");
                    numberOfItems = 0;
                }
            } else {
                numberOfItems = 0;
            }
            if (i >= numberOfItems) {
                i = -1;
                break;
            } else if (getField(i, 0).equals(str)) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            AdLogger.i("JzF", "addToAmount: could not find the item");
            return;
        }
        int intValue = Integer.valueOf(getField(i, 3));
        // The matching "timestamp_,@count" text is replaced by the current time and count plus
        // one, so count 1 becomes 2. The change stays in memory until updateChanges runs.
        this.linkedList = this.linkedList.replace(getField(i, 2) + "_,@" + String.valueOf(intValue), String.valueOf(System.currentTimeMillis()) + "_,@" + String.valueOf(intValue + 1));
    }

    public final void clearFirst() {
        try {
            AdLogger.i("JzF", "clearFirst");
            if (this.linkedList.isEmpty()) {
                return;
            }
            String[] split = this.linkedList.split("_;@");
            // Removal happens only when the first item is followed by a separator.
            if (this.linkedList.contains(split[0] + "_;@")) {
                this.linkedList = this.linkedList.replace(split[0] + "_;@", "");
            }
            updateChanges();
        } catch (Exception e) {
            this.linkedList = "";
            updateChanges();
            ExceptionLogHelper.appendAndLogException(e, new StringBuilder("clearFirst: "), "JzF");
        }
    }

    public final void updateChanges() {
        AdLogger.i("JzF", "updateChanges");
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("unanswered_calls_linked_list", this.linkedList).apply();
        StringLogHelper.appendAndLog(new StringBuilder("StringLinkedList: "), this.linkedList, "JzF");
    }
}
