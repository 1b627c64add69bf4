/*
 * Runs on the disk IO executor and fills the activity's three sentence lists from the typing DAO,
 * with one query per category string. It appends rather than replaces, so each run adds the query
 * rows again to whatever the lists already hold.
 */
package com.lorvirio.sleepwell.activity;

class LoadSentencesRunnable implements Runnable {
    private final SelectSentenceActivity activity;

    LoadSentencesRunnable(SelectSentenceActivity selectSentenceActivity) {
        this.activity = selectSentenceActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.motivationalSentences.addAll(this.activity.databaseClient.database.typingDao().getSelectedByCategory("motivational"));
        this.activity.basicSentences.addAll(this.activity.databaseClient.database.typingDao().getSelectedByCategory("basic"));
        this.activity.myPhrases.addAll(this.activity.databaseClient.database.typingDao().getSelectedByCategory("MyPhrases"));
    }
}
