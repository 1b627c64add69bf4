// Stand-in for the Calldorado SDK's CalldoradoPermissionHandler (not served here): the app asks for its own permissions, so this does nothing.
package com.calldorado.permissions;

import android.content.Context;

public class CalldoradoPermissionHandler {

    public static void a(Context context) {
    }
}
