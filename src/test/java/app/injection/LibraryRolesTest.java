/*
 * Tests check, against local fakes, what ActionDispatcher, DeferredAction, DeferredProvider and
 * FetchCompleteListener produce for the library objects they are built around. The fake helper
 * builds interface implementations from a map of name to answer and logs each call into a list,
 * which tests read back in order. One test runs a loopback HTTP server that gunzips each request
 * and answers by path. This lets it check how the request is encoded and how success, a redirect,
 * a server error, an encoder failure and a refused connection are each handled.
 */
package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.database.MatrixCursor;
import android.util.JsonReader;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Provider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.component.DeferredAction;
import app.component.FetchCompleteListener;
import components.DeferredProvider;
import components.EmptyProvider;
import l4.c_2;

@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {
    /** An implementation of the interface whose methods answer from the map by name (else null, 0 or false). */
    @SuppressWarnings("unchecked")
    public static <T> T fake(Class<T> type, Map<String, Object> answers, List<String> calls) {
        // The proxy uses the interface's own class loader. Answers are looked up by method name
        // alone, so overloads of one name share an answer, and an answer must match the method's
        // return type or the caller gets a ClassCastException.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Each call is logged as its name, plus its arguments as a list when there are any,
            // e.g. "schedule[ctx, 1]" or just "resetClientMetrics"; tests match these strings
            // exactly.
            calls.add(method.getName() + (args == null ? "" : List.of(args)));
            Object answer = answers.get(method.getName());
            if (answer != null) return answer;
            // Without an answer, int methods give 0, boolean methods give false and everything
            // else gives null, so void methods and object getters need no entry.
            return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
        });
    }

    @Test
    public void cctRequestPostsGzipJsonAndReadsEveryKindOfAnswer() throws Exception {
        // Binding port 0 lets the system pick a free port; base reads the real one back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> seen = new ArrayList<>();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Every request body is gunzipped before it is recorded, so the test also proves that
            // the client compresses what it posts.
            new GZIPInputStream(exchange.getRequestBody()).transferTo(body);
            // Each entry is "method key-header encoding body"; a missing header prints as null.
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Goog-Api-Key") + " "
                    + exchange.getRequestHeaders().getFirst("Content-Encoding") + " " + body);
            if (path.equals("/ok")) {
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
                // Length 0 streams the response with chunked encoding, since the gzipped size is
                // not known up front.
                exchange.sendResponseHeaders(200, 0);
                try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                    // The wait value is sent as a JSON string, and the test expects it back as the
                    // number 42.
                    out.write("{\"nextRequestWaitMillis\":\"42\"}".getBytes());
                }
            } else if (path.equals("/moved")) {
                exchange.getResponseHeaders().add("Location", "http://127.0.0.1/new");
                // Length -1 sends no body; the redirect target is carried only in Location.
                exchange.sendResponseHeaders(302, -1);
            } else {
                exchange.sendResponseHeaders(503, -1);
            }
            // Closing the exchange ends the response so that the client's read returns.
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            c_2 backend = new c_2(BatchedLogRequest.createDataEncoder(), 5000);
            ActionDispatcher send = new ActionDispatcher(backend);
            BatchedLogRequest body = BatchedLogRequest.create(new ArrayList<>());
            c_2.b_2 ok = (c_2.b_2) send.apply(new c_2.a_2(new URL(base + "/ok"), body, "key-1"));
            assertEquals(200, ok.a);
            assertEquals(42L, ok.c);
            assertEquals("POST key-1 gzip {\"logRequest\":[]}", seen.get(0));
            c_2.b_2 moved = (c_2.b_2) send.apply(new c_2.a_2(new URL(base + "/moved"), body, null));
            assertEquals(302, moved.a);
            assertEquals("http://127.0.0.1/new", moved.b.toString());
            assertTrue(seen.get(1).startsWith("POST null gzip"));
            // Any other path, here /busy, gets 503.
            assertEquals(503, ((c_2.b_2) send.apply(new c_2.a_2(new URL(base + "/busy"), body, null))).a);

            // This encoder throws EncodingException from every method, so encoding the body fails;
            // the result expected for that is 400.
            DataEncoder failing = (DataEncoder) Proxy.newProxyInstance(DataEncoder.class.getClassLoader(),
                    new Class<?>[] {DataEncoder.class}, (proxy, method, args) -> {
                        throw new EncodingException("no");
                    });
            ActionDispatcher badEncoder = new ActionDispatcher(new c_2(failing, 5000));
            assertEquals(400, ((c_2.b_2) badEncoder.apply(new c_2.a_2(new URL(base + "/ok"), body, null))).a);
        } finally {
            // Stopping with delay 0 frees the port at once, and doing it in finally keeps a failed
            // assertion from leaving the server running.
            server.stop(0);
        }
        int closed;
        // Opening and closing a socket on port 0 yields a port with no listener, so the next
        // request is refused; the test expects 500 for that.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        c_2.b_2 refused = (c_2.b_2) new ActionDispatcher(new c_2(BatchedLogRequest.createDataEncoder(), 5000))
                .apply(new c_2.a_2(new URL("http://127.0.0.1:" + closed + "/"), BatchedLogRequest.create(new ArrayList<>()), null));
        assertEquals(500, refused.a);
    }

    @Test
    public void transportRolesGroupMetadataAndRunCriticalSections() {
        Map<Long, Set<?>> groups = new HashMap<>();
        MatrixCursor rows = new MatrixCursor(new String[] {"id", "key", "value"});
        rows.addRow(new Object[] {1L, "k", "v"});
        rows.addRow(new Object[] {1L, "k2", "v2"});
        rows.addRow(new Object[] {2L, "a", "b"});
        // Rows are grouped by their id column: id 1 has two key/value rows and id 2 has one,
        // giving sets of size 2 and 1.
        new ActionDispatcher(groups).apply(rows);
        assertEquals(2, groups.get(1L).size());
        assertEquals(1, groups.get(2L).size());

        List<String> calls = new ArrayList<>();
        Object metrics = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics.getDefaultInstance();
        ClientHealthMetricsStore store = fake(ClientHealthMetricsStore.class, Map.of("loadClientMetrics", metrics), calls);
        // calls now holds "loadClientMetrics" at index 0, which is why the reset is looked for at
        // index 1.
        assertSame(metrics, new ActionDispatcher(store).execute());
        new ActionDispatcher(new u4.j_2(store)).execute();
        assertEquals("resetClientMetrics", calls.get(1));
        EventStore events = fake(EventStore.class, Map.of("cleanUp", 3), calls);
        // The count 3 comes straight from the fake's cleanUp answer.
        assertEquals(3, new ActionDispatcher(events).execute());

        TransportContext one = TransportContext.builder().setBackendName("one").build();
        TransportContext two = TransportContext.builder().setBackendName("two").build();
        List<String> scheduled = new ArrayList<>();
        // The event store fake returns two contexts, and the work scheduler fake logs into its own
        // list, so only schedule calls appear there.
        new ActionDispatcher(new u4.l_2(fake(EventStore.class, Map.of("loadActiveContexts", List.of(one, two)), calls),
                fake(WorkScheduler.class, Map.of(), scheduled))).execute();
        // There is one schedule call per context, in list order, each with the argument 1.
        assertEquals(List.of("schedule[" + one + ", 1]", "schedule[" + two + ", 1]"), scheduled);
    }

    @Test
    public void crashlyticsAndRemoteConfigRoles() throws Exception {
        d8.b_2 proxy = new d8.b_2();
        d8.a_2 component = new d8.a_2() {};
        new ActionDispatcher(proxy).handle(() -> component);
        assertSame(component, proxy.b.get());

        com.google.firebase.remoteconfig.internal.a_2.a_3 response =
                new com.google.firebase.remoteconfig.internal.a_2.a_3(0, new e9.e_2(Map.of()));
        assertSame(response, new ActionDispatcher(response).then(new e9.e_2(Map.of("k", "v"))).getResult());

        File report = File.createTempFile("report", ".json");
        ActionDispatcher enqueue = new ActionDispatcher(new g8.i0_2());
        // A successful task carrying a session id and a report file gives true and deletes that
        // file.
        assertEquals(true, enqueue.then((Task) Tasks.forResult(new g8.z_2("session-1", report))));
        assertFalse(report.exists());
        // A failed task gives false.
        assertEquals(false, enqueue.then((Task) Tasks.forException(new Exception("down"))));

        CountDownLatch latch = new CountDownLatch(2);
        // A failed task counts the latch down once, from 2 to 1, rather than releasing it.
        new ActionDispatcher(latch).then((Task) Tasks.forException(new Exception("down")));
        assertEquals(1, latch.getCount());
    }

    @Test
    public void deferredActionsFinishJobAndProvideOnce() {
        JobInfoSchedulerService service = Robolectric.buildService(JobInfoSchedulerService.class).get();
        // Given a job service and null, the action finishes the job without asking for a
        // reschedule.
        new DeferredAction(service, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());

        List<Provider<?>> handed = new ArrayList<>();
        // The handler receives each provider the holder is given; until then get() returns null.
        DeferredProvider<String> holder = new DeferredProvider<>(handed::add);
        Provider<String> value = () -> "ready";
        assertNull(holder.get());
        new DeferredAction(holder, value).run();
        assertSame(value, handed.get(0));
        assertEquals("ready", holder.get());
        try {
            // A second provide on the same holder throws IllegalStateException with the exact
            // message checked below.
            new DeferredAction(holder, value).run();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("provide() can be called only once.", expected.getMessage());
        }
        assertTrue(EmptyProvider.INSTANCE.get() == null);
    }

    @Test
    public void fetchCompleteListenerReadsRowsRegistrarsAndJson() throws Exception {
        MatrixCursor cursor = new MatrixCursor(new String[] {"n"});
        cursor.addRow(new Object[] {7L});
        // The row function reads the first column of the next row: 7 first, then null once the
        // single row is used up.
        assertEquals(7L, FetchCompleteListener.ROW_FUNCTION.apply(cursor));
        assertNull(FetchCompleteListener.ROW_FUNCTION.apply(cursor));

        ComponentRegistrar registrar = ArrayList::new;
        // ArrayList::new fits ComponentRegistrar because its one method takes no arguments and
        // returns a list, here empty, so the processed result is empty too.
        assertEquals(List.of(), FetchCompleteListener.REGISTRAR_PROCESSOR.processRegistrar(registrar));

        // Integers come back as Long, decimals as Double and JSON null as null; Arrays.asList is
        // used below because List.of rejects null elements.
        Object json = FetchCompleteListener.JSON_READER.read(new JsonReader(new StringReader("{\"a\":[1,2.5,\"x\",true,null]}")));
        assertEquals(Map.of("a", java.util.Arrays.asList(1L, 2.5, "x", true, null)), json);
    }
}
