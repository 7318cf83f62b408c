/*
 * One class implementing four unrelated callbacks, exposed as four shared instances. The
 * constructor argument is not stored, so each instance behaves the same and the constant names
 * only mark the role a caller uses. The remote-config callback copies three flags into App's
 * static fields and reports success or failure through App.configLoaded.
 */
package app.component;

import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.lanlevio.file.recovery.data.restore.app.App;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.List;

import com.google.android.datatransport.Encoding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import json.JsonParser;
import kotlin.jvm.internal.Intrinsics;
import v4.EventStore;

public final class FetchCompleteListener implements OnCompleteListener, EventStore.Function, ComponentRegistrarProcessor, JsonParser.ObjectReader {
    public static final FetchCompleteListener CONFIG_FETCH_LISTENER = new FetchCompleteListener(0);
    public static final FetchCompleteListener ROW_FUNCTION = new FetchCompleteListener(1);
    public static final FetchCompleteListener REGISTRAR_PROCESSOR = new FetchCompleteListener(2);
    public static final FetchCompleteListener JSON_READER = new FetchCompleteListener(3);

    /**
     * Reads the first column of the cursor's next row as a long, or returns null when no row is
     * left; the cursor must sit before that row.
     */
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.defaultEncoding;
        return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
    }

    /**
     * Runs when the remote-config fetch task ends. On success, App.remoteConfig must already be
     * set, or checkNotNull throws.
     */
    @Override
    public void onComplete(Task task) {
        App app = App.instance;
        Intrinsics.checkNotNullParameter(task, "task");
        MutableLiveData<Boolean> loaded;
        if (task.isSuccessful()) {
            FirebaseRemoteConfig config = App.remoteConfig;
            Intrinsics.checkNotNull(config);
            // Each flag is read from App.remoteConfig; a key with no value reads as false.
            App.startInterEnabled = config.getBoolean("start_inter");
            config = App.remoteConfig;
            Intrinsics.checkNotNull(config);
            App.otherInterEnabled = config.getBoolean("other_inter");
            config = App.remoteConfig;
            Intrinsics.checkNotNull(config);
            App.submodulesInterEnabled = config.getBoolean("submodules_inter");
            String tag = "app_open";
            String message = "onCreate: " + App.startInterEnabled;
            Log.d(tag, message);
            loaded = App.configLoaded;
            // setValue throws off the main thread, so this listener must run there. Observers see
            // true only after all three flags are stored.
            loaded.setValue(Boolean.TRUE);
        } else {
            loaded = App.configLoaded;
            // On failure, the three flags keep whatever values they already held.
            loaded.setValue(Boolean.FALSE);
        }

    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's component list as is, with no filtering.
        return registrar.getComponents();
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonParser.parse(reader);
    }

    public FetchCompleteListener(int kind) {
    }
}
