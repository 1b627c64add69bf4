/*
 * Runs as a single task that parses both phrase assets with Gson into TypingModel lists. Rows are
 * inserted one by one in file order, basic before motivational. The handler post happens only
 * after every insert call has returned.
 */
package com.lorvirio.sleepwell;

import android.os.Handler;

import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.TypingModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.DispatchRunnable3;

/* Imports the bundled typing mission phrases into the database, then posts a follow-up task. */
public final class PhraseLoader implements Runnable
{
    public final App app;

    public final Handler handler;

    public PhraseLoader(App app, Handler handler) {
        this.app = app;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The anonymous TypeToken subclass keeps the generic List<TypingModel> type at runtime, so
        // Gson builds TypingModel elements. One Type serves both files.
        Type type = new TypeToken<List<TypingModel>>() {
        }.getType();
        App app = this.app;
        String readAssetAsString = App.instance.readAssetAsString("typing_mission_phrase_basic_en.json");
        List list = (List) new Gson().fromJson(readAssetAsString, type);
        // The DatabaseClient instance is looked up again on each pass. If the asset text is empty,
        // Gson returns null, size() throws, and the post below is never reached.
        for (int i = 0; i < list.size(); i += 1) {
            DatabaseClient instance = DatabaseClient.getInstance(app);
            TypingModel typingModel = (TypingModel) list.get(i);
            instance.database.typingDao().insert(typingModel);
        }
        List list2 = (List) new Gson().fromJson(App.instance.readAssetAsString("typing_mission_phrase_motivational_en.json"), type);
        for (int i2 = 0; i2 < list2.size(); i2 += 1) {
            DatabaseClient instance2 = DatabaseClient.getInstance(app);
            TypingModel typingModel2 = (TypingModel) list2.get(i2);
            instance2.database.typingDao().insert(typingModel2);
        }
        DispatchRunnable3 task = new DispatchRunnable3(app, 7);
        this.handler.post(task);
    }
}
