// Stand-in for UMP's FormError (the SDK isn't served here): never made, as consent always completes.
package com.google.android.ump;

public class FormError {
}
