/*
 * Bundles many small callbacks into one class: each constructor stores one target object with a
 * fixed kind, and each interface method casts the target back and, where it serves several uses,
 * switches on kind to pick its work. The work covers posting a gzipped JSON batch over HTTP and
 * turning the reply into a result record, grouping cursor rows into a map, running metrics and
 * event-store operations, scheduling work for active contexts, handling drawer menu clicks,
 * storing a deferred component and finishing task chains. An instance holds only its two final
 * fields.
 */
package app.injection;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanlevio.file.recovery.data.restore.app.R;
import com.lanlevio.file.recovery.data.restore.app.ui.mainactivity.MainActivity;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import g8.i0_2;
import g8.l0_2;
import g8.z_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;

import u4.j_2;
import u4.l_2;

import v4.EventStore;

public final class ActionDispatcher implements NavigationView.OnNavigationItemSelectedListener, SynchronizationGuard.CriticalSection, EventStore.Function, Deferred.DeferredHandler, Continuation, SuccessContinuation {
	// Selects which behaviour this instance performs; set by the constructor used.
	public final int kind;
	/**
	 * The object the chosen behaviour acts on; methods cast it to the type that matches kind, so
	 * calling a method that does not fit this instance's kind fails with ClassCastException.
	 */
	public final Object target;

	/**
	 * Kind 1 sends a request and returns a response record; every other kind reads cursor rows
	 * into the map. Any throwable, checked or not, leaves through sneakyThrow unchanged, so the
	 * interface signature need not declare IOException.
	 */
	@Override
	public Object apply(Object arg) {
		try {
			switch (kind) {
				case 1 -> {
					l4.c_2 backend = (l4.c_2) target;
					l4.c_2.a_2 request = (l4.c_2.a_2) arg;
					Objects.requireNonNull(backend);
					Logging.i("CctTransportBackend", "Making request to: %s", request.a);
					HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
					// The connect timeout is fixed at 30000 ms (30 s), while the read timeout
					// comes from the backend's own setting.
					connection.setConnectTimeout(30000);
					connection.setReadTimeout(backend.g);
					connection.setDoOutput(true);
					// Redirects are not followed here, so a 301, 302 or 307 reaches the redirect
					// branch below and its target goes back to the caller.
					connection.setInstanceFollowRedirects(false);
					connection.setRequestMethod("POST");
					connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
					connection.setRequestProperty("Content-Encoding", "gzip");
					connection.setRequestProperty("Content-Type", "application/json");
					connection.setRequestProperty("Accept-Encoding", "gzip");
					String apiKey = request.c;
					// The key header is sent only when the request carries a key.
					if (apiKey != null) {
						connection.setRequestProperty("X-Goog-Api-Key", apiKey);
					}
					// Resources close in reverse order, so the gzip stream is finished and writes
					// its trailer before the connection's output stream closes.
					try (OutputStream outputStream = connection.getOutputStream();
						 OutputStream stream = new GZIPOutputStream(outputStream)) {
						DataEncoder encoder = backend.a;
						BatchedLogRequest batchedRequest = request.b;
						BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
						encoder.encode(batchedRequest, writer);
					} catch (ConnectException | UnknownHostException e) {
						Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
						return new l4.c_2.b_2(500, null, 0L);
					} catch (EncodingException | IOException e) {
						Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
						return new l4.c_2.b_2(400, null, 0L);
					}
					// Reading the status code completes the exchange; the body was already written
					// above.
					int responseCode = connection.getResponseCode();
					Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
					Logging.d("CctTransportBackend", "Content-Type: %s",
							connection.getHeaderField("Content-Type"));
					Logging.d("CctTransportBackend", "Content-Encoding: %s",
							connection.getHeaderField("Content-Encoding"));
					// For example, a 302 with a Location header gives a record of (302, that URL,
					// 0), letting the caller retry against the new address.
					if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
						String headerField = connection.getHeaderField("Location");
						return new l4.c_2.b_2(responseCode, new URL(headerField), 0L);
					}
					// Any other non-200 code, such as 404, returns (404, null, 0) without reading
					// the body.
					if (responseCode != 200) {
						return new l4.c_2.b_2(responseCode, null, 0L);
					}
					// The body is decompressed only when the server labels it gzip; otherwise the
					// raw stream is parsed.
					try (InputStream inputStream = connection.getInputStream();
						 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
								 ? new GZIPInputStream(inputStream) : inputStream) {
						// The wait time parsed from the JSON reply becomes the record's third
						// field; redirects and errors above always carry 0.
						long nextRequestWait = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).getNextRequestWaitMillis();
						return new l4.c_2.b_2(responseCode, null, nextRequestWait);
					}
				}
				// Groups rows by the id in column 0, adding one metadata entry built from columns
				// 1 and 2; for example, rows (7,"a","x") and (7,"b","y") both land in the set
				// under key 7.
				default -> {
					Map map = (Map) target;
					Cursor cursor = (Cursor) arg;
					com.google.android.datatransport.Encoding encoding = EventStore.defaultEncoding;
					while (cursor.moveToNext()) {
						long id = cursor.getLong(0);
						Set set = (Set) map.get(id);
						// The first row for an id creates its set, so later rows with that id add
						// to the same set.
						if (set == null) {
							set = new HashSet<>();
							map.put(id, set);
						}
						set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
					}
					return null;
				}
			}
		} catch (Throwable thrown) {
			// sneakyThrow never returns; its RuntimeException return type only lets this line
			// compile as a throw.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Kind 9: once the deferred component is available, stores the provider's value into the
	 * proxy's holder; the debug log appears only when that tag is loggable at DEBUG.
	 */
	@Override
	public void handle(Provider provider) {
		d8.b_2 proxy = (d8.b_2) target;
		Objects.requireNonNull(proxy);
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
		}
		proxy.b.set((d8.a_2) provider.get());
	}

	/**
	 * Kind 0 drawer handler: each known item starts an activity, swallowing any failure such as no
	 * app able to handle the intent, then closes the drawer from the start edge. Every path
	 * returns true, marking the click handled; unknown ids leave the drawer open.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem menuItem) {
		MainActivity mainActivity = (MainActivity) target;
		Intrinsics.checkNotNullParameter(mainActivity, "this$0");
		Intrinsics.checkNotNullParameter(menuItem, "menuItem");
		switch (menuItem.getItemId()) {
			case R.id.nav_more_apps:
				try {
					mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps&hl=en&gl=US")));
				} catch (Exception ignored) {
				}
				DrawerLayout drawerLayout = mainActivity.drawerLayout;
				if (drawerLayout == null) {
					// drawerLayout must be set by now. If it is not, Intrinsics.throwUninitializedPropertyAccessException gets the field name and
					// the branch throws.
					Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
					throw null;
				}
				drawerLayout.closeDrawer(GravityCompat.START);
				return true;
			case R.id.nav_privacy:
				try {
					mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example-apps/home")));
				} catch (Exception ignored) {
				}
				DrawerLayout drawerLayout2 = mainActivity.drawerLayout;
				if (drawerLayout2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
					throw null;
				}
				drawerLayout2.closeDrawer(GravityCompat.START);
				return true;
			case R.id.nav_rate_us:
				try {
					// This scheme is handled by a store app; if none is installed, the exception
					// is swallowed and the drawer still closes.
					mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.lanlevio.file.recovery.data.restore.app")));
				} catch (Exception ignored) {
				}
				DrawerLayout drawerLayout3 = mainActivity.drawerLayout;
				if (drawerLayout3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
					throw null;
				}
				drawerLayout3.closeDrawer(GravityCompat.START);
				return true;
			case R.id.nav_share:
				try {
					Intent intent = new Intent("android.intent.action.SEND");
					intent.setType("text/plain");
					// trimIndent drops the blank first and last lines, so the shared text begins
					// at the recommendation line and ends with the store link.
					intent.putExtra("android.intent.extra.TEXT", kotlin.text.StringsKt.trimIndent("\n        \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.lanlevio.file.recovery.data.restore.app\n        \n        \n        "));
					// The chooser lets the user pick which app receives the plain-text share.
					mainActivity.startActivity(Intent.createChooser(intent, "choose one"));
				} catch (Exception ignored) {
				}
				DrawerLayout drawerLayout4 = mainActivity.drawerLayout;
				if (drawerLayout4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
					throw null;
				}
				drawerLayout4.closeDrawer(GravityCompat.START);
				return true;
			default:
				return true;
		}
	}

	/**
	 * Kinds 2, 3 and 4 each run one store operation; every other kind, as set up by the kind 5
	 * constructor, loads all active contexts and schedules each one.
	 */
	@Override
	public Object execute() {
		switch (kind) {
			case 2 -> {
				return ((ClientHealthMetricsStore) target).loadClientMetrics();
			}
			case 3 -> {
				((j_2) target).i.resetClientMetrics();
				return null;
			}
			case 4 -> {
				return ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) target).cleanUp();
			}
			default -> {
				l_2 scheduler = (l_2) target;
				for (TransportContext transportContext : scheduler.b.loadActiveContexts()) {
					scheduler.c.schedule(transportContext, 1);
				}
				return null;
			}
		}
	}

	/**
	 * Kind 12: ignores its argument and wraps the stored fetch response in an already-completed
	 * task, so the chain continues with that response.
	 */
	@Override
	public Task then(Object arg) {
		com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
		e9.e_2 container = (e9.e_2) arg;
		int[] backoffValues = com.google.firebase.remoteconfig.internal.a_2.j_3;
		return Tasks.forResult(fetchResponse);
	}

	/**
	 * Kind 10 reports whether the report was enqueued; every other kind, as set up by the kind 11
	 * constructor, releases one count of the latch, waking waiters when the count reaches zero.
	 */
	@Override
	public Object then(Task task) {
		switch (kind) {
			case 10 -> {
				Objects.requireNonNull((i0_2) target);
				boolean enqueued;
				if (task.isSuccessful()) {
					z_2 report = (z_2) task.getResult();
					d8.d_2 logger = d8.d_2.a;
					logger.b(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
							.append(report.c()).toString());
					File file = report.b();
					// A failed delete is only logged; the result stays true because enqueueing
					// itself succeeded.
					if (file.delete()) {
						logger.b(new StringBuilder("Deleted report file: ").append(file.getPath())
								.toString());
					} else {
						logger.e(new StringBuilder("Crashlytics could not delete report file: ")
								.append(file.getPath()).toString());
					}
					enqueued = true;
				} else {
					Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
							task.getException());
					enqueued = false;
				}
				return enqueued;
			}
			default -> {
				CountDownLatch latch = (CountDownLatch) target;
				ExecutorService executor = l0_2.a;
				latch.countDown();
				return null;
			}
		}
	}

	/**
	 * Each constructor pairs one target type with one fixed kind; the methods for kinds 0, 9 and
	 * 12 do not read kind at all.
	 */
	public ActionDispatcher(MainActivity mainActivity) {
		this.kind = 0;
		this.target = mainActivity;
	}

	public ActionDispatcher(com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse) {
		this.kind = 12;
		this.target = fetchResponse;
	}

	public ActionDispatcher(d8.b_2 proxy) {
		this.kind = 9;
		this.target = proxy;
	}

	public ActionDispatcher(i0_2 reportingCoordinator) {
		this.kind = 10;
		this.target = reportingCoordinator;
	}

	/**
	 * Kind 8: the map is filled in place by apply's cursor branch.
	 */
	public ActionDispatcher(Map map) {
		this.kind = 8;
		this.target = map;
	}

	public ActionDispatcher(CountDownLatch countDownLatch) {
		this.kind = 11;
		this.target = countDownLatch;
	}

	public ActionDispatcher(l4.c_2 backend) {
		this.kind = 1;
		this.target = backend;
	}

	public ActionDispatcher(j_2 initializer) {
		this.kind = 3;
		this.target = initializer;
	}

	public ActionDispatcher(l_2 scheduler) {
		this.kind = 5;
		this.target = scheduler;
	}

	public ActionDispatcher(com.google.android.datatransport.runtime.scheduling.persistence.EventStore store) {
		this.kind = 4;
		this.target = store;
	}

	public ActionDispatcher(ClientHealthMetricsStore store) {
		this.kind = 2;
		this.target = store;
	}

	// Rethrows any throwable without declaring it as a checked exception.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
