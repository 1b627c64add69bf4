/*
 * Handles the Done text. Each tap makes a new single-thread executor and runs a
 * DispatchingRunnable on it, built from 28, the activity and a Handler on the main looper. It then
 * shuts the executor down, which still lets that already-queued task finish.
 */
package com.lorvirio.sleepwell.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DispatchingRunnable;

class SentenceDispatchClickListener implements View.OnClickListener {
    private final SelectSentenceActivity activity;

    SentenceDispatchClickListener(SelectSentenceActivity selectSentenceActivity) {
        this.activity = selectSentenceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DispatchingRunnable(28, this.activity, new Handler(Looper.getMainLooper())));
        executor.shutdown();
    }
}
