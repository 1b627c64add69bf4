/*
 * Handles a dialog button press by showing a snackbar on the fragment's container. The snackbar
 * has no timeout, offers a retry action and cannot be swiped away, so it stays until that action
 * or other code dismisses it.
 */
package com.lorvirio.sleepwell.mission;

import android.content.DialogInterface;

import com.google.android.material.snackbar.Snackbar;

import unnamed.RetryActionListener;

public final class ScannerSnackbarListener implements DialogInterface.OnClickListener {

    public final ScannerFragment fragment;

    public ScannerSnackbarListener(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ScannerFragment fragment = this.fragment;
        final Snackbar snackbar = Snackbar.make(fragment.binding.container, 2131952168, Snackbar.LENGTH_INDEFINITE).setAction(2131952290, new RetryActionListener(fragment, 1));
        snackbar.setBehavior(new ScannerFragment.DisableSwipeBehavior());
        snackbar.show();
    }
}
