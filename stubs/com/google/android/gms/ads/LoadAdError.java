// Stand-in for Google Mobile Ads' LoadAdError (the SDK isn't served here): the error every load answers with.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
