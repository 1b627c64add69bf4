/*
 * A Runnable keyed by an action code, of which only 4 does any work: it loads typing sentences for
 * a TypingActivity from the database and then posts a follow-up to a Handler. Every other code
 * returns without effect.
 */
package unnamed;

import android.os.Handler;

import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.mission.TypingActivity;

public final class TaskRunnable3 implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public TaskRunnable3(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 4:
                TypingActivity typingActivity = (TypingActivity) this.first;
                // Categories are appended in the order motivational, basic, MyPhrases. The list is
                // not cleared first, so a second run duplicates entries. The queries run on
                // whichever thread calls run().
                typingActivity.sentences.addAll(DatabaseClient.getInstance(typingActivity.binding.getRoot().getContext()).database.typingDao().getSelectedByCategory("motivational"));
                typingActivity.sentences.addAll(DatabaseClient.getInstance(typingActivity.binding.getRoot().getContext()).database.typingDao().getSelectedByCategory("basic"));
                typingActivity.sentences.addAll(DatabaseClient.getInstance(typingActivity.binding.getRoot().getContext()).database.typingDao().getSelectedByCategory("MyPhrases"));
                ((Handler) this.second).post(new CallbackRunnable(typingActivity, 23));
                break;
        }
    }
}
