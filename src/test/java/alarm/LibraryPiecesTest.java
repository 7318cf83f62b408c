/*
 * Robolectric tests for pieces built on platform and library APIs: alarm scheduling with ids
 * stored in a WorkManager database, handing delayed work to a scheduler, encoder and model lookup
 * in the registries, the file decoder, the loader manager's dump, and both remote loader clients.
 * Remote is a fake Binder that the client test talks to. It records each call's code and
 * arguments, so the test can compare them with what each client method was asked to send.
 */
package alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Binder;
import android.os.Parcel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.bumptech.glide.load.engine.Resource;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.dynamite.remote.DynamiteLoaderClient;
import app.dynamite.remote.DynamiteLoaderV2Client;
import app.loader.LoaderManager;
import app.registry.EncoderRegistry;
import app.registry.ModelRegistry;
import app.registry.RegistryDefaults;
import app.work.DelayedWorkTracker;
import app.work.WorkSchedulingTask;
import loader.file.FileModelLoaderFactory;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void alarmsReuseStoredIdsAndReserveTheNextInOneTransaction() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run is used as the executor here and in the task executor, so work runs inline
        // on the test thread and each assertion sees the writes made by the call before it.
        WorkDatabase db = WorkDatabase.create(context, Runnable::run, true);
        WorkManagerImpl workManager = new WorkManagerImpl(context, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Runnable::run), db);
        for (String id : new String[] {"spec-1", "spec-2", "spec-3"}) db.workSpecDao().insertWorkSpec(new WorkSpec(id, "W"));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

        // The first alarm for spec-1 takes id 0 and moves the stored next id to 1. Its alarm wakes
        // the device at wall-clock time 1000.
        AlarmScheduler.scheduleAlarm(context, workManager, "spec-1", 1000L);
        assertEquals(0, db.systemIdInfoDao().getSystemIdInfo("spec-1").systemId);
        assertEquals(Long.valueOf(1), db.preferenceDao().getLongValue("next_alarm_manager_id"));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(1000L, alarm.getTriggerAtMs());

        // Scheduling spec-1 again reuses its stored id 0. The shadow still holds one alarm, now
        // set for 2000, and the counter stays at 1.
        AlarmScheduler.scheduleAlarm(context, workManager, "spec-1", 2000L);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(2000L, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(Long.valueOf(1), db.preferenceDao().getLongValue("next_alarm_manager_id"));

        // Setting the counter to Integer.MAX_VALUE checks the top of the int range: spec-2 gets
        // MAX_VALUE itself, and the next id wraps to 0 instead of going past the range.
        db.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) Integer.MAX_VALUE));
        AlarmScheduler.scheduleAlarm(context, workManager, "spec-2", 3000L);
        assertEquals(Integer.MAX_VALUE, db.systemIdInfoDao().getSystemIdInfo("spec-2").systemId);
        assertEquals(Long.valueOf(0), db.preferenceDao().getLongValue("next_alarm_manager_id"));
        // There are now two alarms, spec-1's at 2000 and spec-2's at 3000.
        assertEquals(2, alarms.getScheduledAlarms().size());

        // Cancelling spec-2 under its id MAX_VALUE removes its alarm and leaves spec-1's in place.
        AlarmScheduler.cancelAlarm(context, "spec-2", Integer.MAX_VALUE);
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void delayedWorkIsHandedToTheScheduler() {
        // The proxy answers every Scheduler method by recording the call's first argument and
        // returning null.
        List<Object> scheduled = new ArrayList<>();
        Scheduler scheduler = (Scheduler) Proxy.newProxyInstance(Scheduler.class.getClassLoader(),
                new Class<?>[] {Scheduler.class}, (proxy, method, args) -> scheduled.add(args[0]) ? null : null);
        WorkSpec spec = new WorkSpec("spec-9", "W");
        // The tracker is built with a null clock. Running the task must pass the spec on to the
        // scheduler.
        new WorkSchedulingTask(new DelayedWorkTracker(scheduler, null), spec).run();
        // The first recorded argument is the varargs array of schedule, and the spec must be its
        // first element, the same object.
        assertSame(spec, ((Object[]) scheduled.get(0))[0]);
    }

    @Test
    public void registriesPickFirstEncoderAndListResourceClassesOnceInOrder() {
        EncoderRegistry encoders = new EncoderRegistry();
        com.bumptech.glide.load.Encoder<Object> any = (data, file, options) -> true;
        com.bumptech.glide.load.Encoder<String> text = (data, file, options) -> true;
        encoders.encoders.add(new EncoderRegistry.Encoder<>(CharSequence.class, (data, file, options) -> true));
        // An encoder registered only for CharSequence cannot take an Integer, so the lookup
        // returns null.
        assertNull(encoders.getEncoder(Integer.class));
        encoders.encoders.add(new EncoderRegistry.Encoder<>(Object.class, any));
        encoders.encoders.add(new EncoderRegistry.Encoder<>(String.class, text));
        // Object accepts Integer and is registered before String, so its encoder is returned;
        // String would not match Integer anyway.
        assertSame(any, encoders.getEncoder(Integer.class));

        ModelRegistry models = new ModelRegistry();
        models.getOrAddEntries("second").add(new ModelRegistry.Entry<>(Object.class, String.class, null));
        models.getOrAddEntries("first").add(new ModelRegistry.Entry<>(Object.class, StringBuilder.class, null));
        models.getOrAddEntries("second").add(new ModelRegistry.Entry<>(Integer.class, String.class, null));
        models.getOrAddEntries("first").add(new ModelRegistry.Entry<>(String.class, Integer.class, null));
        // For Integer data and CharSequence resources, the entries (Object, String), (Integer,
        // String) and (Object, StringBuilder) match, yet String is listed once and before
        // StringBuilder. (String, Integer) fails on both classes.
        assertEquals(List.of(String.class, StringBuilder.class), models.getResourceClasses(Integer.class, CharSequence.class));
        // No entry's second class is a Number, so the result is an empty list rather than null.
        assertEquals(List.of(), models.getResourceClasses(Integer.class, Number.class));
        assertEquals(Object.class, RegistryDefaults.EMPTY_PATH.getDataClass());
    }

    @Test
    public void fileDecoderWrapsEveryFileAndRefusesNull() throws Exception {
        FileModelLoaderFactory decoder = new FileModelLoaderFactory();
        File file = new File("any.bin");
        assertTrue(decoder.handles(file, null));
        // decode gets width and height 1 and null options, and the resource must return the very
        // File it was given.
        Resource<File> resource = decoder.decode(file, 1, 1, null);
        assertSame(file, resource.get());
        assertEquals(1, resource.getSize());
        assertEquals(File.class, resource.getResourceClass());
        // A null file must fail with a NullPointerException that carries the precondition message.
        // Reaching fail() means nothing was thrown.
        try {
            decoder.decode(null, 1, 1, null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Argument must not be null", expected.getMessage());
        }
    }

    @Test
    public void loaderManagerDumpsItsOwnersState() {
        // setup() moves the activity through creation and resume, so it can serve as both
        // lifecycle owner and view model store owner.
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StringWriter out = new StringWriter();
        // The file descriptor and args are null. Only the start of the output is checked, the
        // prefix followed by the owner, and the nested loader output is ignored.
        LoaderManager.getInstance(owner).dump("> ", null, new PrintWriter(out, true), null);
        assertTrue(out.toString().startsWith("> LoaderManager{owner=" + owner));
    }

    /** A remote loader that checks the token, reads each call's arguments in its layout and answers with a wrapper. */
    static final class Remote extends Binder {
        final String descriptor;
        final java.util.Map<Integer, String> layouts;
        final List<String> calls = new ArrayList<>();

        Remote(String descriptor, java.util.Map<Integer, String> layouts) {
            this.descriptor = descriptor;
            this.layouts = layouts;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws a SecurityException when the client wrote a different token,
            // so a wrong descriptor fails the call.
            data.enforceInterface(descriptor);
            StringBuilder call = new StringBuilder().append(code);
            // Each letter of the call's layout reads one argument in order: b is a binder
            // unwrapped to its object, s a string, i an int, and any other letter a long.
            for (char type : layouts.get(code).toCharArray()) {
                Object value = type == 'b' ? ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()))
                        : type == 's' ? data.readString() : type == 'i' ? (Object) data.readInt() : (Object) data.readLong();
                call.append(' ').append(value);
            }
            calls.add(call.toString());
            // The reply is written the way a generated stub writes one, first the no-exception
            // marker and then the result binder, which the client unwraps.
            reply.writeNoException();
            reply.writeStrongBinder(ObjectWrapper.wrap("answer-" + code).asBinder());
            return true;
        }
    }

    @Test
    public void dynamiteClientsWriteTokenArgumentsAndCodeAndReadTheWrapper() throws Exception {
        // Each transaction code maps to its argument layout. These four codes are the ones the v1
        // client's methods must send.
        Remote remote = new Remote("com.google.android.gms.dynamite.IDynamiteLoader",
                java.util.Map.of(4, "bsi", 2, "bsi", 8, "bsib", 7, "bsil"));
        IObjectWrapper context = ObjectWrapper.wrap("ctx");
        IObjectWrapper other = ObjectWrapper.wrap("other");
        DynamiteLoaderClient v1 = new DynamiteLoaderClient(remote);
        assertEquals("answer-4", ObjectWrapper.unwrap(v1.createModuleContext(context, "m", 3)));
        assertEquals("answer-2", ObjectWrapper.unwrap(v1.queryModuleVersion(context, "m", 3)));
        assertEquals("answer-8", ObjectWrapper.unwrap(v1.createModuleContextWithVersion(context, "m", 3, other)));
        // The boolean true is sent as the int 1, which is why this call's record reads "7 ctx m 1
        // 5".
        assertEquals("answer-7", ObjectWrapper.unwrap(v1.loadModuleWithFallback(context, "m", true, 5L)));
        assertEquals(List.of("4 ctx m 3", "2 ctx m 3", "8 ctx m 3 other", "7 ctx m 1 5"), remote.calls);

        // The V2 loader has its own descriptor, so these calls are refused if the client writes
        // the v1 token.
        Remote remoteV2 = new Remote("com.google.android.gms.dynamite.IDynamiteLoaderV2", java.util.Map.of(3, "bsib", 2, "bsib"));
        DynamiteLoaderV2Client v2 = new DynamiteLoaderV2Client(remoteV2);
        assertEquals("answer-3", ObjectWrapper.unwrap(v2.createModuleContextV2(context, "m", 3, other)));
        assertEquals("answer-2", ObjectWrapper.unwrap(v2.queryModuleVersionV2(context, "m", 4, other)));
        assertEquals(List.of("3 ctx m 3 other", "2 ctx m 4 other"), remoteV2.calls);
    }
}
