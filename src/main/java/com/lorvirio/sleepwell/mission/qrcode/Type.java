package com.lorvirio.sleepwell.mission.qrcode;

import com.lorvirio.sleepwell.App;

import java.util.ArrayList;

/**
 * A class for wrapping actions that will be performed.
 */
public class Type {

    /**
     * A {@link Type} object containing actions that are acceptable to use with {@link Email} data objects.
     */
    public static final Type emailType;

    /**
     * A {@link Type} object containing actions that are acceptable to use with {@link Contact} data objects.
     */
    public static final Type contactType;

    /**
     * A {@link Type} object containing actions that are acceptable to use with {@link URL} data objects.
     */
    public static final Type urlType;

    /**
     * A {@link Type} object containing actions that are acceptable to use with Wi-Fi data objects.
     */
    public static final Type wifiType;

    /**
     * A {@link Type} object containing actions that are acceptable to use with {@link SMS} data objects.
     */
    public static final Type smsType;

    /**
     * A {@link Type} object containing actions that are acceptable to use with {@link Phone} data objects.
     */
    public static final Type phoneType;

    /**
     * A {@link Type} object containing actions that are acceptable to use with geolocation data objects.
     */
    public static final Type geoType;

    /**
     * A {@link Type} object containing actions that are acceptable to use with {@link Text} data objects.
     */
    public static final Type textType;

    // All the data types.
    static {
        // Email
        {
            // The constructor always inserts Copy at index 0. Every list below therefore starts
            // with Copy. For example, Wi-Fi ends as [Copy, Copy SSID, Copy password, Connect].
            ArrayList<Action> actions = new ArrayList<Action>();

            // The null check keeps an existing shared instance rather than replacing it. Every
            // type that uses an action refers to the same object.
            if (EmailAction.instance == null) {
                EmailAction.instance = new EmailAction(
                        App.getStringOrDefault(2131952199, "Send email"),
                        2131231430);
            }
            actions.add(EmailAction.instance);

            App.getStringOrDefault(2131952266, "Email");
            // The creation ID is the number ScanningWrapper saves with each registered code. The
            // IDs in use are contact 1, email 2, phone 4, SMS 6, text 7, URL 8, Wi-Fi 9 and
            // geolocation 10. Changing one changes what is written for new codes.
            emailType = new Type(actions, 2);
        }

        // Contact
        {
            ArrayList<Action> actions = new ArrayList<Action>();

            if (AddContactAction.instance == null) {
                AddContactAction.instance = new AddContactAction(
                        App.getStringOrDefault(2131951646, "Add Contact"),
                        2131231429);
            }
            actions.add(AddContactAction.instance);

            App.getStringOrDefault(2131952250, "Contact");
            contactType = new Type(actions, 1);
        }

        // URL
        {
            ArrayList<Action> actions = new ArrayList<Action>();

            if (URLAction.instance == null) {
                URLAction.instance = new URLAction(
                        App.getStringOrDefault(2131952155, "Open URL"),
                        null);
            }
            actions.add(URLAction.instance);

            App.getStringOrDefault(2131952415, "URL");
            urlType = new Type(actions, 8);
        }

        // Wi-Fi
        {
            ArrayList<Action> actions = new ArrayList<Action>();

            // Copy SSID
            if (CopySSIDAction.instance == null) {
                CopySSIDAction.instance = new CopySSIDAction(
                        App.getStringOrDefault(2131951786, "Copy SSID"),
                        null);
            }
            actions.add(CopySSIDAction.instance);

            // Copy passkey
            if (CopyPasskeyAction.instance == null) {
                CopyPasskeyAction.instance = new CopyPasskeyAction(
                        App.getStringOrDefault(2131951782, "Copy password"),
                        null);
            }
            actions.add(CopyPasskeyAction.instance);

            // Add Wi-Fi network
            if (AddWiFiAction.instance == null) {
                AddWiFiAction.instance = new AddWiFiAction(
                        App.getStringOrDefault(2131951774, "Connect"),
                        2131231433);
            }
            actions.add(AddWiFiAction.instance);

            App.getStringOrDefault(2131952433, "Wi-Fi");
            wifiType = new Type(actions, 9);
        }

        // SMS
        {
            ArrayList<Action> actions = new ArrayList<Action>();

            // Copy SMS recipient
            if (CopySMSRecipientAction.instance == null) {
                CopySMSRecipientAction.instance = new CopySMSRecipientAction(
                        App.getStringOrDefault(2131951785, "Copy recipient"),
                        null);
            }
            actions.add(CopySMSRecipientAction.instance);

            // Copy SMS contents
            if (CopySMSContentsAction.instance == null) {
                CopySMSContentsAction.instance = new CopySMSContentsAction(
                        App.getStringOrDefault(2131951784, "Copy SMS contents"),
                        null);
            }
            actions.add(CopySMSContentsAction.instance);

            // Send SMS
            if (SMSAction.instance == null) {
                SMSAction.instance = new SMSAction(
                        App.getStringOrDefault(2131952208, "Start message"),
                        2131231434);
            }
            actions.add(SMSAction.instance);

            App.getStringOrDefault(2131952377, "SMS");
            smsType = new Type(actions, 6);
        }

        // Phone
        {
            ArrayList<Action> actions = new ArrayList<Action>();

            // Copy
            actions.add(new CopyPhoneAction(
                    App.getStringOrDefault(2131951783, " Copy phone number"),
                    null, // No icon
                    phoneObject -> ((Phone) phoneObject).number));

            // Call number
            actions.add(new CallPhoneAction(
                    App.getStringOrDefault(2131951742, "Call number"),
                    2131231431,
                    phoneObject -> "tel:" + ((Phone) phoneObject).number));

            App.getStringOrDefault(2131952342, "Phone number");
            phoneType = new Type(actions, 4);
        }

        // Geolocation
        {
            ArrayList<Action> actions = new ArrayList<Action>();

            // View location
            if (ViewLocationAction.instance == null) {
                ViewLocationAction.instance = new ViewLocationAction(
                        App.getStringOrDefault(2131952450, "View location in maps application"),
                        2131231432);
            }
            actions.add(ViewLocationAction.instance);

            App.getStringOrDefault(2131952288, "Geolocation");
            geoType = new Type(actions, 10);
        }

        // Text
        {
            // Text adds nothing itself. The constructor adds Copy, so Copy is its only action.
            ArrayList<Action> actions = new ArrayList<Action>();

            App.getStringOrDefault(2131952400, "Text");
            textType = new Type(actions, 7);
        }

    }

    /**
     * Numeric identifier of the data type.
     */
    public final int creationID;

    /**
     * This changes the caller's list in place. Passing the same list twice would insert Copy
     * twice.
     */
    public Type(ArrayList<Action> actions, int creationID) {
        // Copy is available for all types
        if (CopyAction.instance == null) {
            // The first Type built creates CopyAction. All later types share that same instance.
            CopyAction.instance = new CopyAction(App.getStringOrDefault(2131952252, "Copy"), null);
        }
        // Index 0 keeps Copy ahead of the type-specific actions in every list.
        actions.add(0, CopyAction.instance);

        this.creationID = creationID;
    }

}
