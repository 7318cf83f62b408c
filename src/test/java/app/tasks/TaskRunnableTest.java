/*
 * Tests build TaskRunnable from pairs of objects and check that run() carries out the action
 * matching their types. The actions include adding views, setting backgrounds, queuing ad
 * requests, sending bridge events, forwarding futures, copying streams, completing sign-in and
 * creating app-set ids. Each case runs once and then inspects plain fields or Robolectric shadows.
 * recording reuses the reflective fake from LibraryRolesTest with no answers, so every method
 * returns its default and logs into calls. Sign-in cases are built through coordinator, which
 * wires a fresh client and fresh callbacks for each of three outcomes.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.a_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.signin.SignInOptions;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ads.*;
import appset.AppSetIdManager;
import client.ResolveResponse;
import completion.TaskSource;
import gms.signin.SignInCallbacksImpl;
import gms.signin.SignInClientImpl;
import overlay.ActivityHolder;
import pipeline.ResultQueueHolder;
import signin.SignInResponse;
import util.AdStateSetter;
import util.InterstitialRequest;
import util.ShowTask;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * The Robolectric application context, shared by the views and managers the tests create.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A shared log for all recording fakes in one test; the sign-in test searches it for
     * getRemoteService calls.
     */
    private final List<String> calls = new ArrayList<>();

    <T> T recording(Class<T> type) {
        return app.injection.LibraryRolesTest.fake(type, Map.of(), calls);
    }

    @Test
    public void everyConstructorRunsTheCaseOfItsKind() throws Exception {
        FrameLayout layout = new FrameLayout(context);
        View view = new View(context);
        // The wrapped view is unwrapped and added to the layout as its first child.
        new TaskRunnable(new a_2(layout), ObjectWrapper.wrap(view)).run();
        assertSame(view, layout.getChildAt(0));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorDrawable background = new ColorDrawable(0xFF00FF00);
        new TaskRunnable(new ActivityHolder(activity), background).run();
        assertSame(background, shadowOf(activity.getWindow()).getBackgroundDrawable());

        List<Runnable> executed = new ArrayList<>();
        InterstitialRequest request = new InterstitialRequest(context, "unit", null);
        // The first run hands nothing to the executor, and the second submits a ShowTask for the
        // same request. Something kept between runs changes the outcome, so keep the two runs in
        // this order.
        new TaskRunnable(request, (AdExecutorService) executed::add).run();
        assertTrue(executed.isEmpty());
        new TaskRunnable(request, (AdExecutorService) executed::add).run();
        assertSame(request, ((ShowTask) executed.get(0)).request);

        ResultQueueHolder queue = new ResultQueueHolder();
        ResponseItem item = new ResponseItem("r");
        new TaskRunnable(queue, new ResponseItem[] {item}).run();
        // The result lands at the front of the queue as a PendingFuture that resolves to the given
        // item.
        assertSame(item, ((PendingFuture) queue.queue.items.peekFirst()).get());

        WebViewBridge bridge = new WebViewBridge();
        VideoMetadata metadata = new VideoMetadata();
        // Width and height are set so that the second run can report them as "1920x1080".
        metadata.mimeType = "audio/mp4";
        metadata.width = 1920;
        metadata.height = 1080;
        // Through ConfigCarrier the metadata is sent as an event with the mime type under
        // audioMime; through ConfigHolder it is sent with resolution built as width x height.
        new TaskRunnable(new ConfigCarrier(new WebViewHolder(bridge)), metadata).run();
        assertEquals("audio/mp4", bridge.events.get(0).get("audioMime"));
        new TaskRunnable(new ConfigHolder(new WebViewHolder(bridge)), metadata).run();
        assertEquals("1920x1080", bridge.events.get(1).get("resolution"));
        new TaskRunnable(bridge, Map.of("k", "v")).run();
        new TaskRunnable(new PubVideoHandler(bridge), Map.of("c", "1")).run();
        // Four runs produce four named bridge calls in order: two metadata events, the gcache info
        // event from the plain map, and the command from PubVideoHandler.
        assertEquals(List.of("onMetadataEvent", "onMetadataEvent", "onGcacheInfoEvent", "pubVideoCmd"), bridge.names);

        DeferredFuture cancelled = new DeferredFuture();
        // Cancelling the source before run makes run cancel the delegate as well.
        cancelled.cancel(true);
        CompletableFuture<Object> delegate = new CompletableFuture<>();
        new TaskRunnable(cancelled, delegate).run();
        assertTrue(delegate.isCancelled());

        WebView webView = new WebView(activity);
        new TaskRunnable(new WebViewContainer(webView), "<p>ad</p>").run();
        // The string is loaded into the WebView as page data.
        assertEquals("<p>ad</p>", shadowOf(webView).getLastLoadData().data);
        new TaskRunnable(new SpawnedWebView(webView)).run();
        assertTrue(shadowOf(webView).wasDestroyCalled());

        JsResponder responder = new JsResponder();
        new TaskRunnable(new ResultReceiver(), responder).run();
        // The responder must be marked finished and must have the result handler registered under
        // /result.
        assertTrue(responder.finished && responder.handlers.get("/result") == JsHandlers.RESULT_HANDLER);

        Bridge messages = new Bridge();
        new TaskRunnable(messages, "hello").run();
        assertEquals(List.of("hello"), messages.messages);

        ImageCache cache = new ImageCache();
        new TaskRunnable(cache, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)).run();
        // The bitmap is stored as the first image of the built message, encoded as PNG, with
        // non-empty bytes and defaults set.
        ProtoMessage image = ((ProtoContainer) cache.builder.instance).images.get(0);
        assertTrue(image.data.bytes.length > 0 && image.format.equals("PNG") && image.defaults);

        CountDownLatch scheduled = new CountDownLatch(1);
        // The scheduler lambda runs tasks on the calling thread, so the latch is normally already
        // at zero; the five-second wait only bounds a hang.
        new TaskRunnable((Scheduler) task -> task.run(), scheduled::countDown).run();
        assertTrue(scheduled.await(5, TimeUnit.SECONDS));

        WebBridge web = new WebBridge();
        new TaskRunnable(web, new org.json.JSONObject()).run();
        assertEquals(List.of("AFMA_updateActiveView"), web.names);

        RequestHolder holder = new RequestHolder();
        // The provided value 7 is stored in the holder's data under "value" as an Integer.
        new TaskRunnable((RequestProvider) () -> 7, holder).run();
        assertEquals(Integer.valueOf(7), holder.data.get("value"));

        List<String> received = new ArrayList<>();
        new TaskRunnable(new CallerState(received::add), "caller").run();
        new TaskRunnable(new RequestHandler(m -> received.add(m.body)), new AdMessage("a")).run();
        new TaskRunnable(new MessageHandler(m -> received.add(m.body)), new AdMessage("b")).run();
        new TaskRunnable(new MessageHandlerB(m -> received.add(m.body)), new AdMessage("c")).run();
        // Each handler passes its message body on, so the list order matches the run order.
        assertEquals(List.of("caller", "a", "b", "c"), received);

        PlayerMessage message = new PlayerMessage(() -> {});
        new TaskRunnable(new PlayerInternal(), message).run();
        assertTrue(message.delivered);
        try {
            // When delivery throws, run raises a RuntimeException whose cause is a PlayerException
            // rather than the original IllegalStateException.
            new TaskRunnable(new PlayerInternal(), new PlayerMessage(() -> {
                throw new IllegalStateException("target");
            })).run();
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof PlayerException);
        }

        y1_2 component = new y1_2();
        PlayerHolder player = new PlayerHolder(new x1_2(component));
        new TaskRunnable(new PlayerTask(player), new Event("play")).run();
        new TaskRunnable(new RequestTask(player), new Event("read")).run();
        // The play event records key 1007 and the read event records 1020, in that order.
        assertEquals(List.of(1007, 1020), component.v.keys);
        assertSame(component.m(), component.u.get(1007));
        assertSame(component.k(), component.v.flushed.get(1).handle);
    }

    /**
     * An AdState with a fixed type; getView builds a fresh View on each call.
     */
    private static final class State implements AdState {
        final int type;

        State(int type) {
            this.type = type;
        }

        @Override
        public View getView() {
            return new View(RuntimeEnvironment.getApplication());
        }

        @Override
        public int getType() {
            return type;
        }
    }

    @Test
    public void adStateReportsTypesOneTwoAndSixOnly() {
        AdStateSetter setter = new AdStateSetter();
        // Types 2 and 6 report 2, types 1 and 3 report 1, and a real container reports true, which
        // gives the first four expected entries.
        for (int type : new int[] {1, 2, 6, 3}) {
            new TaskRunnable(new ViewController(new State(type), setter, "r"), new FrameLayout(context)).run();
        }
        // A null container still reports the type but with false, which gives the last entry "r 1
        // false".
        new TaskRunnable(new ViewController(new State(1), setter, "r"), null).run();
        assertEquals(List.of("r 1 true", "r 2 true", "r 2 true", "r 1 true", "r 1 false"), setter.reports);
    }

    @Test
    public void signInResultFillsCallbacksOrFailsThemAndAlwaysDisconnects() {
        ClientSettings settings = new ClientSettings(null, Set.of(new Scope("email")), Collections.emptyMap(), 0, null,
                "pkg", "cls", SignInOptions.zaa);
        IAccountAccessor accessor = recording(IAccountAccessor.class);
        ConnectionResult ok = new ConnectionResult(ConnectionResult.SUCCESS);

        SignInClientImpl coordinator = coordinator(settings);
        SignInCallbacksImpl callbacks = coordinator.callbacks;
        // The callbacks are marked connected before the result arrives; only this first case sets
        // the flag.
        callbacks.connected = true;
        // A successful result with a successful resolve response gives the callbacks the account
        // accessor and the settings' scopes, and triggers a getRemoteService call on the recording
        // fake.
        new TaskRunnable(coordinator, new SignInResponse(1, ok, new ResolveResponse(ok, accessor))).run();
        assertSame(accessor, callbacks.accountAccessor);
        assertEquals(Set.of(new Scope("email")), callbacks.scopes);
        assertTrue(calls.stream().anyMatch(call -> call.startsWith("getRemoteService[")));
        // All three outcomes end with the sign-in client disconnected, success included.
        assertTrue(((q6.a_2) coordinator.signInClient).disconnected);

        coordinator = coordinator(settings);
        ConnectionResult resolveFailed = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);
        // The outer result succeeds but the resolve response does not, so the failure stored is
        // the resolve response's own result.
        new TaskRunnable(coordinator, new SignInResponse(1, ok, new ResolveResponse(resolveFailed, accessor))).run();
        assertSame(resolveFailed, coordinator.callbacks.signInFailure);
        assertTrue(((q6.a_2) coordinator.signInClient).disconnected);

        coordinator = coordinator(settings);
        ConnectionResult failed = new ConnectionResult(ConnectionResult.NETWORK_ERROR);
        // With a failed outer result and no resolve response, that result is stored as the failure
        // and no accessor is set.
        new TaskRunnable(coordinator, new SignInResponse(1, failed, null)).run();
        assertSame(failed, coordinator.callbacks.signInFailure);
        assertNull(coordinator.callbacks.accountAccessor);
        assertTrue(((q6.a_2) coordinator.signInClient).disconnected);
    }

    /**
     * Builds a coordinator on the main looper and replaces its client and callbacks with fresh
     * objects, so each outcome starts without state left by the one before.
     */
    SignInClientImpl coordinator(ClientSettings settings) {
        SignInClientImpl coordinator = new SignInClientImpl(context, new Handler(Looper.getMainLooper()), settings);
        coordinator.signInClient = new q6.a_2(context, Looper.getMainLooper(), settings, 3);
        coordinator.callbacks = new SignInCallbacksImpl(recording(Api.Client.class));
        return coordinator;
    }

    @Test
    public void adapterInitializationStartsConfiguredAdaptersAndReportsMalformedJson() throws Exception {
        List<AdapterRunnable> started = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        // Both executors run tasks inline, so all work is done before run returns.
        InitializerContext adapters = new InitializerContext(context, Runnable::run, Runnable::run,
                (name, settings) -> {
                    // The factory fails only for "Broken"; other names get an adapter that does
                    // nothing.
                    if (name.equals("Broken")) throw new AdapterException("no");
                    return (callback, configurations) -> {};
                },
                task -> started.add((AdapterRunnable) task), errors::add);
        // A has one banner entry with data, B lists two objects and the number 5, and Broken has
        // no data list.
        new TaskRunnable(new InitializerState(adapters), "{\"initializer_settings\":{\"config\":{"
                + "\"A\":{\"data\":[{\"format\":\"banner\",\"data\":{\"k\":\"v\"}}]},"
                + "\"B\":{\"data\":[{\"format\":\"native\"},5,{\"format\":\"late\"}]},\"Broken\":{}}}}").run();
        // All three names are logged as started, Broken included, yet only A and B reach the start
        // callback, and B ends up with a single response.
        assertEquals(List.of("A", "B", "Broken"), adapters.statsLogger.startedAdapters);
        assertEquals(2, started.size());
        AdapterResponse first = started.get(0).responses.get(0);
        assertEquals("banner", first.format);
        assertEquals("v", first.data.getString("k"));
        assertEquals(1, started.get(1).responses.size());
        // The factory exception becomes the adapter's state description and is not passed to the
        // error sink, which stays empty.
        assertEquals("Failed to create Adapter.", adapters.adapterStates.get("Broken").description);
        assertTrue(errors.isEmpty());

        InitializerContext malformed = new InitializerContext(context, Runnable::run, Runnable::run,
                (name, settings) -> null, task -> {}, errors::add);
        // Settings without a config object are treated as malformed JSON. Listeners get an error
        // with code 2, the stats entry carries "MalformedJson" under "aair", the sink gets a
        // JSONException and the transaction is logged as unsuccessful.
        new TaskRunnable(new InitializerState(malformed), "{\"initializer_settings\":{}}").run();
        assertEquals(2, ((ErrorResult) malformed.statusListeners.dispatched.get(0)).code);
        assertEquals("MalformedJson", malformed.statsLogger.entries.get(0).get("aair"));
        assertTrue(errors.get(0) instanceof JSONException);
        assertEquals(Boolean.FALSE, ((TransactionLogger) malformed.errorReporter.reports.get(0)).success);
    }

    @Test
    public void streamIsCopiedIntoTheDescriptor() throws Exception {
        File out = new File(context.getFilesDir(), "copy.bin");
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(out,
                ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE);
        // There are three thousand bytes with the last one set, so a copy that is cut short fails
        // the comparison.
        byte[] bytes = new byte[3000];
        bytes[2999] = 9;
        new TaskRunnable(new ByteArrayInputStream(bytes), descriptor).run();
        assertTrue(java.util.Arrays.equals(bytes, Files.readAllBytes(out.toPath())));
    }

    @Test
    public void futureValueOrFailureIsForwarded() throws Exception {
        SettableFuture source = new SettableFuture();
        source.set("value");
        SettableFuture target = new SettableFuture();
        // The source is already set, so run forwards its value immediately.
        TaskRunnable forward = new TaskRunnable(source, target);
        forward.run();
        assertEquals("value", target.get());
        // toString names the class and includes the target's own string.
        assertTrue(forward.toString().startsWith("TaskRunnable{") && forward.toString().contains(target.toString()));

        SettableFuture failedSource = new SettableFuture();
        IllegalStateException failure = new IllegalStateException("f");
        failedSource.setException(failure);
        SettableFuture failedTarget = new SettableFuture();
        new TaskRunnable(failedSource, failedTarget).run();
        // A failure is forwarded as the same exception object.
        assertSame(failure, failedTarget.getFailure());

        java.io.IOException cause = new java.io.IOException("io");
        SettableFuture unwrapped = new SettableFuture();
        // get() on a failed CompletableFuture wraps the cause in ExecutionException; the target
        // must still receive the original IOException.
        new TaskRunnable(CompletableFuture.failedFuture(cause), unwrapped).run();
        assertSame(cause, unwrapped.getFailure());
    }

    @Test
    public void appSetIdIsReusedWhileValidAndReplacedWhenExpired() {
        AppSetIdManager manager = new AppSetIdManager(context);
        TaskSource first = new TaskSource();
        // The first request creates an id and stores it in preferences under app_set_id.
        new TaskRunnable(manager, first).run();
        String id = first.task.getTask().getResult().getId();
        assertEquals(id, AppSetIdManager.getPreferences(context).getString("app_set_id", null));

        TaskSource again = new TaskSource();
        // While the stored id has not expired, the same id is returned again.
        new TaskRunnable(manager, again).run();
        assertEquals(id, again.task.getTask().getResult().getId());

        // Setting the expiration to 1 ms after the epoch makes the stored id expired, so the next
        // run issues a new id and records a non-zero creation time.
        AppSetIdManager.getPreferences(context).edit().putLong("app_set_id_expiration_time", 1L).commit();
        TaskSource expired = new TaskSource();
        new TaskRunnable(manager, expired).run();
        assertNotEquals(id, expired.task.getTask().getResult().getId());
        assertFalse(AppSetIdManager.getPreferences(context).getLong("app_set_id_creation_time", 0L) == 0L);
    }
}
