package app.component;

import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import androidx.lifecycle.q_2;

import com.lanlevio.file.recovery.data.restore.app.App;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.List;

import checks.NullChecks;
import codec.Encoding;
import components.RegistrarProcessor;
import json.JsonParser;
import remoteconfig.RemoteConfig;
import tasks.CompleteListener;
import tasks.Task;
import v4.EventStore;

/**
 * All four constants are built by a constructor that ignores kind, so every instance behaves the
 * same for each interface method.
 */
public final class FetchCompleteListener implements CompleteListener, EventStore.Function, RegistrarProcessor, JsonParser.ObjectReader {
    public static final FetchCompleteListener CASE_0 = new FetchCompleteListener(0);
    public static final FetchCompleteListener CASE_1 = new FetchCompleteListener(1);
    public static final FetchCompleteListener CASE_2 = new FetchCompleteListener(2);
    public static final FetchCompleteListener CASE_3 = new FetchCompleteListener(3);

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.defaultEncoding;
        // Reads the first column of the next row as a Long, or returns null when the cursor has no
        // further row.
        return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
    }

    @Override
    public void onComplete(Task task) {
        App app = App.instance;
        NullChecks.checkParameter(task, "task");
        q_2<Boolean> loaded;
        // On success, all three flags are read before configLoaded is set to TRUE. On failure the
        // flags keep their earlier values and configLoaded gets FALSE.
        if (task.isSuccessful()) {
            // Each read fetches App.remoteConfig again and checks it is not null before use.
            RemoteConfig config = App.remoteConfig;
            NullChecks.checkNotNull(config);
            App.startInterEnabled = config.getBoolean("start_inter");
            config = App.remoteConfig;
            NullChecks.checkNotNull(config);
            App.otherInterEnabled = config.getBoolean("other_inter");
            config = App.remoteConfig;
            NullChecks.checkNotNull(config);
            App.submodulesInterEnabled = config.getBoolean("submodules_inter");
            String tag = "app_open";
            String message = "onCreate: " + App.startInterEnabled;
            Log.d(tag, message);
            loaded = App.configLoaded;
            loaded.j(Boolean.TRUE);
        } else {
            loaded = App.configLoaded;
            loaded.j(Boolean.FALSE);
        }

    }

    @Override
    public List process(ComponentRegistrar registrar) {
        // Passes the registrar's own component list through unchanged.
        return registrar.getComponents();
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonParser.parse(reader);
    }

    public FetchCompleteListener(int kind) {
    }
}
