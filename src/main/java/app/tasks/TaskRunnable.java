/*
 * Bundles one of thirty deferred actions into a single Runnable. Each constructor stores a kind
 * selector and two operands, and run switches on that selector, casts the operands back and
 * performs the matching action. The actions include forwarding messages and events to listeners
 * and web views, passing a future's outcome to another future, starting adapters from a settings
 * JSON, handling a sign-in response, adding a bitmap to an image cache, copying a stream into a
 * file descriptor, and creating or reusing a stored app set ID. Every field is final, so an
 * instance's action and operands are fixed once it is built. Only kind 25 changes what toString
 * returns.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.a_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.j1_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.y1_2;

import ads.AdExecutorService;
import ads.AdExecutors;
import ads.AdState;
import ads.AdapterCallback;
import ads.AdapterException;
import ads.AdapterInstance;
import ads.AdapterResponse;
import ads.AdapterRunnable;
import ads.AppInfo;
import ads.AudioEventListener;
import ads.Bridge;
import ads.ByteData;
import ads.ByteStream;
import ads.CallerState;
import ads.CompletionListener;
import ads.ConfigCarrier;
import ads.ConfigHolder;
import ads.DeferredFuture;
import ads.ErrorLogger;
import ads.ErrorReporter;
import ads.ErrorResult;
import ads.Event;
import ads.EventDispatcher;
import ads.EventHandle;
import ads.EventTask;
import ads.ExecutorImpl;
import ads.FailedFuture;
import ads.Flag;
import ads.Flags;
import ads.ImageCache;
import ads.InitializerContext;
import ads.InitializerState;
import ads.JsHandlers;
import ads.JsResponder;
import ads.ListFactory;
import ads.LoadCallback;
import ads.Log2;
import ads.MessageHandler;
import ads.MessageHandlerB;
import ads.MessageQueue;
import ads.PendingFuture;
import ads.PlayerException;
import ads.PlayerHandle;
import ads.PlayerHolder;
import ads.PlayerInternal;
import ads.PlayerMessage;
import ads.PlayerTask;
import ads.ProtoBuilder;
import ads.ProtoContainer;
import ads.ProtoMessage;
import ads.ProtoUtils;
import ads.PubVideoHandler;
import ads.RequestHandle;
import ads.RequestHandler;
import ads.RequestHolder;
import ads.RequestProvider;
import ads.RequestTask;
import ads.ResponseItem;
import ads.ResultReceiver;
import ads.Scheduler;
import ads.SettableFuture;
import ads.SpawnedWebView;
import ads.StatsLogger;
import ads.TaskPayload;
import ads.ThreadUtils;
import ads.ToStringBuilder;
import ads.ToStringNode;
import ads.TransactionLogger;
import ads.VideoEventListener;
import ads.VideoMetadata;
import ads.ViewController;
import ads.WebBridge;
import ads.WebViewBridge;
import ads.WebViewContainer;
import ads.WebViewHolder;

import gms.signin.SignInCallbacksImpl;
import gms.signin.SignInCallbacksProvider;
import gms.signin.SignInClientImpl;
import com.google.android.gms.common.api.Api;
import appset.AppSetException;
import appset.AppSetIdManager;
import com.google.android.gms.appset.AppSetIdInfo;
import auth.SignInApiClient;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.common.internal.IAccountAccessor;
import client.ResolveResponse;
import com.google.android.gms.common.internal.BaseGmsClient;
import completion.TaskSource;
import core.AppController;
import overlay.ActivityHolder;
import pipeline.AdapterStatusCallback;
import pipeline.ResultQueueHolder;
import scheduling.ScheduledTask;
import signin.SignInResponse;
import com.google.android.gms.common.util.IOUtils;
import util.AdLog;
import util.AdStateSetter;
import util.InterstitialRequest;
import util.ShowTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
   /**
    * Chooses the branch of run. The thirty constructors each set a different value from 0 to 29,
    * and run has no case label for 29, so its default branch serves exactly that kind.
    */
   public final int kind;
   /**
    * first and second hold the two operands, whose runtime types depend on kind. For kinds 4, 5, 6
    * and 24 the owning object goes into second and the data into first, the reverse of the other
    * constructors.
    */
   public final Object first;
   public final Object second;

   /**
    * Kind 19 parses settingsJson and starts each adapter listed under initializer_settings.config.
    */
   public TaskRunnable(InitializerState state, String settingsJson) {
      this.kind = 19;
      this.first = state;
      this.second = settingsJson;
   }

   public TaskRunnable(RequestProvider provider, RequestHolder holder) {
      this.kind = 17;
      this.first = provider;
      this.second = holder;
   }

   public TaskRunnable(ActivityHolder holder, Drawable background) {
      this.kind = 1;
      this.first = holder;
      this.second = background;
   }

   public TaskRunnable(PlayerTask task, Event event) {
      this.kind = 27;
      this.first = task;
      this.second = event;
   }

   public TaskRunnable(RequestHandler handler, AdMessage message) {
      this.kind = 20;
      this.first = handler;
      this.second = message;
   }

   public TaskRunnable(MessageHandler handler, AdMessage message) {
      this.kind = 21;
      this.first = handler;
      this.second = message;
   }

   public TaskRunnable(InterstitialRequest request, AdExecutorService executor) {
      this.kind = 2;
      this.first = request;
      this.second = executor;
   }

   public TaskRunnable(ViewController controller, ViewGroup container) {
      this.kind = 16;
      this.first = controller;
      this.second = container;
   }

   public TaskRunnable(RequestTask task, Event event) {
      this.kind = 28;
      this.first = task;
      this.second = event;
   }

   public TaskRunnable(Bridge bridge, String message) {
      this.kind = 10;
      this.first = bridge;
      this.second = message;
   }

   public TaskRunnable(ImageCache cache, Bitmap bitmap) {
      this.kind = 11;
      this.first = cache;
      this.second = bitmap;
   }

   public TaskRunnable(ResultQueueHolder holder, ResponseItem[] items) {
      this.kind = 3;
      this.first = holder;
      this.second = items;
   }

   /**
    * Kind 14 does not run task here; it passes task and scheduler to a ScheduledTask on the
    * background executor.
    */
   public TaskRunnable(Scheduler scheduler, Runnable task) {
      this.kind = 14;
      this.first = scheduler;
      this.second = task;
   }

   public TaskRunnable(WebViewContainer container, String html) {
      this.kind = 8;
      this.first = container;
      this.second = html;
   }

   public TaskRunnable(MessageHandlerB handler, AdMessage message) {
      this.kind = 22;
      this.first = handler;
      this.second = message;
   }

   public TaskRunnable(ResultReceiver receiver, JsResponder responder) {
      this.kind = 9;
      this.first = receiver;
      this.second = responder;
   }

   public TaskRunnable(WebBridge bridge, JSONObject event) {
      this.kind = 15;
      this.first = bridge;
      this.second = event;
   }

   public TaskRunnable(WebViewBridge bridge, Map values) {
      this.kind = 12;
      this.first = bridge;
      this.second = values;
   }

   public TaskRunnable(CallerState state, String message) {
      this.kind = 18;
      this.first = state;
      this.second = message;
   }

   /**
    * Kind 25 copies the outcome of source, either a value or a failure, into target.
    */
   public TaskRunnable(Future source, SettableFuture target) {
      this.kind = 25;
      this.first = source;
      this.second = target;
   }

   public TaskRunnable(DeferredFuture future, Future delegate) {
      this.kind = 7;
      this.first = future;
      this.second = delegate;
   }

   public TaskRunnable(PubVideoHandler handler, Map command) {
      this.kind = 13;
      this.first = handler;
      this.second = command;
   }

   /**
    * Kind 23 closes both the stream and the descriptor when the copy ends, whether it succeeds or
    * not.
    */
   public TaskRunnable(InputStream input, ParcelFileDescriptor descriptor) {
      this.kind = 23;
      this.first = input;
      this.second = descriptor;
   }

   public TaskRunnable(a_2 layout, IObjectWrapper view) {
      this.kind = 0;
      this.first = layout;
      this.second = view;
   }

   public TaskRunnable(AppSetIdManager manager, TaskSource source) {
      this.kind = 29;
      this.first = manager;
      this.second = source;
   }

   /**
    * metadata goes in first and the carrier in second, which is the order kind 5 casts them in
    * run.
    */
   public TaskRunnable(ConfigCarrier carrier, VideoMetadata metadata) {
      this.kind = 5;
      this.second = carrier;
      this.first = metadata;
   }

   public TaskRunnable(ConfigHolder holder, VideoMetadata metadata) {
      this.kind = 6;
      this.second = holder;
      this.first = metadata;
   }

   /**
    * Kind 4 keeps the response in first and the coordinator in second, matching the casts in run.
    */
   public TaskRunnable(SignInClientImpl coordinator, SignInResponse response) {
      this.kind = 4;
      this.second = coordinator;
      this.first = response;
   }

   /**
    * The web view is read from spawned here, so run destroys this instance even if spawned.webView
    * is reassigned later.
    */
   public TaskRunnable(SpawnedWebView spawned) {
      this.kind = 24;
      this.second = spawned;
      this.first = spawned.webView;
   }

   public TaskRunnable(PlayerInternal player, PlayerMessage message) {
      this.kind = 26;
      this.first = player;
      this.second = message;
   }

   @Override
   public final void run() {
      // Each branch's casts rely on kind, and kind is final and set only by the matching
      // constructor. An operand of the wrong type therefore cannot reach a branch.
      switch(this.kind) {
      // Unwraps the view from the IObjectWrapper and adds it through addView on the layout's l
      // field.
      case 0:
         ((a_2)this.first).l.addView((View)ObjectWrapper.unwrap((IObjectWrapper)this.second));
         break;
      case 1: {
         Drawable background = (Drawable)this.second;
         ((ActivityHolder)this.first).overlay.activity.getWindow().setBackgroundDrawable(background);
         break;
      }
      // If the overlay manager has nothing ready for this context, ad unit and options, the
      // request only starts preparation and nothing is shown on this pass. Otherwise a ShowTask
      // with argument 5 goes to the executor that was supplied.
      case 2: {
         InterstitialRequest request = (InterstitialRequest)this.first;
         AdExecutorService executor = (AdExecutorService)this.second;
         Objects.requireNonNull(request);
         AppController controller = AppController.instance;
         if (!controller.overlayManager.isReady(request.context, request.adUnitId, request.options)) {
            controller.overlayManager.prepare(request.context, request.adUnitId, request.options);
         } else {
            executor.execute(new ShowTask(request, 5));
         }
         break;
      }
      case 3: {
         ResultQueueHolder holder = (ResultQueueHolder)this.first;
         ResponseItem[] items = (ResponseItem[])this.second;
         Objects.requireNonNull(holder);
         // Only the first array element is read. A null element queues nothing, and an empty array
         // throws ArrayIndexOutOfBoundsException.
         ResponseItem item = items[0];
         if (item != null) {
            MessageQueue queue = holder.queue;
            PendingFuture future = j1_2.q(item);
            // Locks the queue itself, so addFirst cannot interleave with other code that
            // synchronizes on it. The future goes to the front, ahead of entries already waiting.
            synchronized(queue) {
               queue.items.addFirst(future);
            }
         }
         break;
      }
      // Checks the sign-in response in two stages: first the outer ConnectionResult, then the
      // resolve-account result inside it. A failure at either stage goes to onSignInFailed. Every
      // path that completes normally disconnects the sign-in client at the end.
      case 4: {
         SignInClientImpl coordinator = (SignInClientImpl)this.second;
         SignInResponse response = (SignInResponse)this.first;
         Api.AbstractClientBuilder<? extends SignInApiClient, SignInOptions> builder = SignInClientImpl.DEFAULT_SIGN_IN_BUILDER;
         ConnectionResult result = response.connectionResult;
         if (result.isSuccess()) {
            ResolveResponse resolveResponse = response.resolveResponse;
            // A successful outer result must carry a resolve response. If it is null, a
            // NullPointerException with the text null reference ends run before the disconnect.
            Objects.requireNonNull(resolveResponse, "null reference");
            result = resolveResponse.connectionResult;
            if (result.isSuccess()) {
               SignInCallbacksProvider provider = coordinator.callbacks;
               IAccountAccessor accessor = resolveResponse.getAccountAccessor();
               Set<Scope> scopes = coordinator.scopes;
               SignInCallbacksImpl callbacks = (SignInCallbacksImpl)provider;
               Objects.requireNonNull(callbacks);
               // Both an account accessor and a scope set are required. They are stored on the
               // callbacks, and getRemoteService is called now only if the callbacks are already
               // connected; otherwise they are only stored.
               if (accessor != null && scopes != null) {
                  callbacks.accountAccessor = accessor;
                  callbacks.scopes = scopes;
                  if (callbacks.connected) {
                     callbacks.client.getRemoteService(accessor, scopes);
                  }
               } else {
                  Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                  // A missing accessor or scope set counts as a sign-in failure and is reported
                  // with a new ConnectionResult.
                  callbacks.onSignInFailed(new ConnectionResult(4));
               }
            } else {
               // Here the outer sign-in succeeded but resolving the account did not, so that inner
               // result is the one logged and reported.
               String resultText = String.valueOf(result);
               Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), new Exception());
               ((SignInCallbacksImpl)coordinator.callbacks).onSignInFailed(result);
            }
         } else {
            ((SignInCallbacksImpl)coordinator.callbacks).onSignInFailed(result);
         }

         ((BaseGmsClient)coordinator.signInClient).disconnect();
         break;
      }
      case 5: {
         // The listener is taken from the carrier and used as a WebViewHolder. Its bridge comes
         // from a reference whose get may return null.
         AudioEventListener listener = (AudioEventListener)((ConfigCarrier)this.second).listener;
         VideoMetadata metadata = (VideoMetadata)this.first;
         EventDispatcher dispatcher = (WebViewBridge)((WebViewHolder)listener).bridgeRef.get();
         Flag flag = Flags.METADATA_EVENTS_ENABLED;
         // The event is sent only when the metadata-events flag is on, a dispatcher is still
         // reachable and metadata is present. Otherwise the branch does nothing.
         if ((Boolean)Settings.instance.flagValues.get(flag) && dispatcher != null && metadata != null) {
            // The audio event carries only the MIME type, sample MIME type and codecs, all under
            // the event name onMetadataEvent.
            HashMap event = new HashMap();
            event.put("audioMime", metadata.mimeType);
            event.put("audioSampleMime", metadata.sampleMimeType);
            event.put("audioCodec", metadata.codecs);
            dispatcher.dispatchEvent("onMetadataEvent", event);
         }
         break;
      }
      case 6: {
         // Same gating as kind 5, but reads video fields, so both kinds share the event name
         // onMetadataEvent with different keys.
         VideoEventListener listener = (VideoEventListener)((ConfigHolder)this.second).listener;
         VideoMetadata metadata = (VideoMetadata)this.first;
         EventDispatcher dispatcher = (WebViewBridge)((WebViewHolder)listener).bridgeRef.get();
         Flag flag = Flags.METADATA_EVENTS_ENABLED;
         if ((Boolean)Settings.instance.flagValues.get(flag) && dispatcher != null && metadata != null) {
            HashMap event = new HashMap();
            // Numeric fields go through String.valueOf, so the event map holds only strings.
            event.put("frameRate", String.valueOf(metadata.frameRate));
            event.put("bitRate", String.valueOf(metadata.bitrate));
            // Resolution is width and height joined by x: a width of 1920 and a height of 1080
            // give 1920x1080.
            StringBuilder resolution = new StringBuilder();
            resolution.append(metadata.width);
            resolution.append("x");
            resolution.append(metadata.height);
            event.put("resolution", resolution.toString());
            event.put("videoMime", metadata.mimeType);
            event.put("videoSampleMime", metadata.sampleMimeType);
            event.put("videoCodec", metadata.codecs);
            dispatcher.dispatchEvent("onMetadataEvent", event);
         }
         break;
      }
      case 7:
         // Passes cancellation on to the delegate with interruption allowed. If the deferred
         // future is not cancelled when run executes, the delegate is left alone.
         if (((DeferredFuture)this.first).isCancelled()) {
            ((Future)this.second).cancel(true);
         }
         break;
      case 8:
         ((WebViewContainer)this.first).webView.loadData((String)this.second, "text/html", "UTF-8");
         break;
      case 9: {
         JsResponder responder = (JsResponder)this.second;
         // The result handler is registered on /result before finish is called on the responder.
         responder.registerHandler("/result", JsHandlers.RESULT_HANDLER);
         responder.finish();
         break;
      }
      case 10:
         ((Bridge)this.first).handleMessage((String)this.second);
         break;
      // Compresses the bitmap to PNG outside the lock; the quality argument 0 has no effect on the
      // lossless PNG format. Only the builder work on the shared cache builder is synchronized, so
      // concurrent bitmaps are appended one at a time.
      case 11: {
         ImageCache cache = (ImageCache)this.first;
         Bitmap bitmap = (Bitmap)this.second;
         Objects.requireNonNull(cache);
         ByteData empty = ByteData.EMPTY;
         ByteStream stream = new ByteStream(128);
         bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
         synchronized(cache.lock) {
            ProtoBuilder containerBuilder = cache.builder;
            ProtoBuilder imageBuilder = ProtoMessage.newBuilder();
            ByteData imageData = stream.toByteData();
            // Before each change to a builder whose isBuilt is set, copyOnWrite is called and the
            // flag cleared. This keeps a message that build already returned from being changed in
            // place.
            if (imageBuilder.isBuilt) {
               imageBuilder.copyOnWrite();
               imageBuilder.isBuilt = false;
            }

            // Sets the PNG bytes, then applies the format and the defaults, each behind the same
            // copy check, before building the image message.
            ProtoMessage.setData((ProtoMessage)imageBuilder.instance, imageData);
            if (imageBuilder.isBuilt) {
               imageBuilder.copyOnWrite();
               imageBuilder.isBuilt = false;
            }

            ProtoMessage.applyFormat((ProtoMessage)imageBuilder.instance);
            if (imageBuilder.isBuilt) {
               imageBuilder.copyOnWrite();
               imageBuilder.isBuilt = false;
            }

            ProtoMessage.applyDefaults((ProtoMessage)imageBuilder.instance);
            ProtoMessage image = (ProtoMessage)imageBuilder.build();
            // The container builder gets the same copy check before the image is added, because
            // cache.builder is shared and may already have been built.
            if (containerBuilder.isBuilt) {
               containerBuilder.copyOnWrite();
               containerBuilder.isBuilt = false;
            }

            // The break inside the synchronized block leaves the switch, so kind 11 does not fall
            // into kind 12.
            ProtoContainer.addImage((ProtoContainer)containerBuilder.instance, image);
            break;
         }
      }
      case 12: {
         WebViewBridge bridge = (WebViewBridge)this.first;
         Map values = (Map)this.second;
         int playerCount = WebViewHolder.playerCount;
         // The values map is forwarded unchanged as an onGcacheInfoEvent.
         bridge.dispatchEvent("onGcacheInfoEvent", values);
         break;
      }
      case 13: {
         Map command = (Map)this.second;
         ((PubVideoHandler)this.first).eventSink.dispatchEvent("pubVideoCmd", command);
         break;
      }
      case 14:
         ((ExecutorImpl)AdExecutors.BACKGROUND).execute(new ScheduledTask((Scheduler)this.first, (Runnable)this.second));
         break;
      case 15:
         ((WebBridge)this.first).sendEvent("AFMA_updateActiveView", (JSONObject)this.second);
         break;
      case 16: {
         ViewController controller = (ViewController)this.first;
         boolean hasContainer;
         // hasContainer is true only when a container ViewGroup was supplied; it is passed to
         // every report below.
         if ((ViewGroup)this.second != null) {
            hasContainer = true;
         } else {
            hasContainer = false;
         }

         // Reports only when the ad state has a view. Types 1 and 2 give one report whose value is
         // the type as text. Type 6 gives two reports, with values 2 and then 1. Any other type
         // reports nothing.
         AdState state = controller.adState;
         if (state.getView() != null) {
            AdStateSetter setter;
            String requestId;
            String value;
            if (state.getType() != 2 && state.getType() != 1) {
               if (state.getType() != 6) {
                  // Leaves run directly for types that are not reported; no code after the switch
                  // would run anyway.
                  return;
               }

               controller.stateSetter.report(controller.config.requestId, "2", hasContainer);
               setter = controller.stateSetter;
               requestId = controller.config.requestId;
               value = "1";
            } else {
               setter = controller.stateSetter;
               requestId = controller.config.requestId;
               value = String.valueOf(state.getType());
            }

            setter.report(requestId, value, hasContainer);
         }
         break;
      }
      case 17: {
         RequestProvider provider = (RequestProvider)this.first;
         RequestHolder holder = (RequestHolder)this.second;
         // Copies the provider's int into the holder's data through ProtoUtils.putInt.
         int value = provider.getValue();
         ProtoUtils.putInt(holder.data, value);
         break;
      }
      case 18:
         ((CallerState)this.first).listener.onMessage((String)this.second);
         break;
      case 19: {
         InitializerState state = (InitializerState)this.first;
         String settingsJson = (String)this.second;
         InitializerContext context = state.context;
         // Opens the overall transaction. On malformed JSON it is reported with success false;
         // otherwise it goes to AdapterStatusCallback.
         TransactionLogger transaction = f2_2.c(context.appContext, 5);
         transaction.start();

         try {
            ArrayList futures = new ArrayList();
            // Expects the form {initializer_settings:{config:{adapterName:{data:[...]}}}}. A
            // missing key or invalid JSON throws JSONException here, before any adapter starts,
            // and control jumps to the malformed-response branch.
            JSONObject config = (new JSONObject(settingsJson)).getJSONObject("initializer_settings").getJSONObject("config");
            Iterator adapterNames = config.keys();

            // Starts every configured adapter and tracks its initialization
            while(adapterNames.hasNext()) {
               String adapterName = (String)adapterNames.next();
               // Each adapter gets its own transaction, labelled with the adapter name.
               TransactionLogger adapterTransaction = f2_2.c(context.appContext, 5);
               adapterTransaction.start();
               adapterTransaction.setLabel(adapterName);
               Object lock = new Object();
               // Each adapter gets its own lock and DeferredFuture, which LoadCallback and
               // AdapterCallback share. initFuture is passed to j1_2.u together with the seconds
               // value of ADAPTER_INIT_TIMEOUT_SECONDS and the context scheduler.
               DeferredFuture initFuture = new DeferredFuture();
               Flag timeoutFlag = Flags.ADAPTER_INIT_TIMEOUT_SECONDS;
               PendingFuture timedFuture = j1_2.u(initFuture, (Long)Settings.instance.flagValues.get(timeoutFlag), TimeUnit.SECONDS, context.scheduler);
               // Stats and status listeners hear that the adapter started before creation is
               // attempted. startTime is read after that and given to both callbacks.
               context.statsLogger.onAdapterStarted(adapterName);
               context.statusListeners.dispatch(new TaskPayload(adapterName, 3));
               long startTime = AppController.instance.clock.now();
               LoadCallback loadCallback = new LoadCallback(context, lock, initFuture, adapterName, startTime, adapterTransaction);
               // LoadCallback listens on timedFuture and runs on the callback executor.
               // timedFuture is also collected in futures for the completion step after the loop.
               timedFuture.addListener(loadCallback, context.callbackExecutor);
               futures.add(timedFuture);
               AdapterCallback adapterCallback = new AdapterCallback(context, lock, adapterName, startTime, adapterTransaction, initFuture);
               JSONObject adapterConfig = config.optJSONObject(adapterName);
               ArrayList responses = new ArrayList();
               // Builds one AdapterResponse per element of the adapter's data array. For example,
               // {"format":"banner","data":{"k":1}} gives format banner and a bundle with k set to
               // "1". A missing format gives an empty string. A JSONException, such as a missing
               // data array, stops collecting but keeps the responses already added.
               if (adapterConfig != null) {
                  try {
                     JSONArray data = adapterConfig.getJSONArray("data");

                     for(int i = 0; i < data.length(); ++i) {
                        JSONObject entry = data.getJSONObject(i);
                        String format = entry.optString("format", "");
                        JSONObject entryData = entry.optJSONObject("data");
                        Bundle bundle = new Bundle();
                        if (entryData != null) {
                           Iterator keys = entryData.keys();

                           while(keys.hasNext()) {
                              String key = (String)keys.next();
                              bundle.putString(key, entryData.optString(key, ""));
                           }
                        }

                        responses.add(new AdapterResponse(format, bundle));
                     }
                  } catch (JSONException ignored) {
                  }
               }

               // Records a status for this adapter with false, an empty string and 0 before
               // creation.
               context.updateAdapterStatus(adapterName, false, "", 0);

               AdapterInstance adapter;
               // The adapter is created with an empty JSONObject. If creation fails, the failure
               // goes through adapterCallback and the loop moves on; timedFuture for this adapter
               // is already in futures.
               try {
                  adapter = context.adapterFactory.create(adapterName, new JSONObject());
               } catch (AdapterException adapterException) {
                  try {
                     adapterCallback.onInitializationFailed("Failed to create Adapter.");
                  } catch (RemoteException remoteException) {
                     // A RemoteException from the failure callback is only logged, so one adapter
                     // cannot stop the rest from starting.
                     Log2.error("", remoteException);
                  }
                  continue;
               }

               // Initialization runs on the adapter executor, not on this thread, and receives the
               // responses collected above.
               context.adapterExecutor.execute(new AdapterRunnable(context, adapter, adapterCallback, responses, adapterName));
            }

            ListFactory listFactory = k0_2.r;
            // futures is passed to k0_2.q. A CompletionListener over the result then runs
            // AdapterStatusCallback on the callback executor with the overall transaction.
            k0_2 futureList = k0_2.q(futures);
            AdapterStatusCallback statusCallback = new AdapterStatusCallback(context, transaction);
            Executor executor = context.callbackExecutor;
            new CompletionListener(futureList, false, executor, statusCallback);
         } catch (JSONException jsonException) {
            AdLog.warn("Malformed CLD response", jsonException);
            // On malformed settings, listeners get an ErrorResult(2). The exception also goes to
            // the error listener and the error logger, and the transaction is reported as failed.
            context.statusListeners.dispatch(new ErrorResult(2));
            StatsLogger statsLogger = context.statsLogger;
            // Locks statsLogger while appending to its shared entries list. An entry is added only
            // if reporting is on and not suppressed.
            synchronized(statsLogger) {
               Flag reportingFlag = Flags.ADAPTER_INIT_REPORTING_ENABLED;
               Settings settings = Settings.instance;
               if ((Boolean)settings.flagValues.get(reportingFlag)) {
                  Flag suppressedFlag = Flags.ADAPTER_INIT_REPORTING_SUPPRESSED;
                  if (!(Boolean)settings.flagValues.get(suppressedFlag)) {
                     Map entry = statsLogger.newEntry();
                     HashMap values = (HashMap)entry;
                     values.put("action", "aaia");
                     values.put("aair", "MalformedJson");
                     statsLogger.entries.add(entry);
                  }
               }
            }

            context.errorListener.onError(jsonException);
            AppInfo appInfo = AppController.instance.appInfo;
            ErrorLogger.getInstance(appInfo.context, appInfo.versionInfo).logException(jsonException, "AdapterInitializer.updateAdapterStatus");
            ErrorReporter reporter = context.errorReporter;
            transaction.setSuccess(false);
            reporter.report(transaction.build());
         }
         break;
      }
      // Kinds 20 to 22 forward an AdMessage to the owner's listener. Kind 20 goes one level
      // further, to that listener's delegate.
      case 20:
         ((RequestHandler)this.first).owner.listener.delegate.onMessage((AdMessage)this.second);
         break;
      case 21:
         ((MessageHandler)this.first).owner.listener.onMessage((AdMessage)this.second);
         break;
      case 22:
         ((MessageHandlerB)this.first).owner.listener.onMessage((AdMessage)this.second);
         break;
      case 23: {
         InputStream input = (InputStream)this.first;
         ParcelFileDescriptor descriptor = (ParcelFileDescriptor)this.second;

         // Copies the stream into the descriptor; I/O failures are ignored
         try (InputStream source = input;
              OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)) {
            // Copies in blocks of 1024 bytes. false is passed so the copy leaves closing to
            // try-with-resources, which closes the input and the output, and closing the
            // auto-close stream also closes the descriptor.
            IOUtils.copyStream(source, output, false, 1024);
         } catch (IOException ignored) {
         }
         break;
      }
      case 24:
         ((WebView)this.first).destroy();
         break;
      case 25: {
         Future source = (Future)this.first;
         // A FailedFuture with a non-null failure fails target at once, without reading a value.
         if (source instanceof FailedFuture) {
            Throwable failure = ((FailedFuture)source).getFailure();
            if (failure != null) {
               ((SettableFuture)this.second).setException(failure);
               break;
            }
         }

         Object value;
         try {
            // Any other outcome is read through j1_2.v, and every exception raised there becomes
            // target's failure.
            value = j1_2.v((Future)this.first);
         } catch (ExecutionException executionException) {
            ((SettableFuture)this.second).setException(executionException.getCause());
            break;
         } catch (RuntimeException runtimeException) {
            ((SettableFuture)this.second).setException(runtimeException);
            break;
         } catch (Error error) {
            ((SettableFuture)this.second).setException(error);
            break;
         }

         ((SettableFuture)this.second).set(value);
         break;
      }
      case 26: {
         PlayerMessage message = (PlayerMessage)this.second;
         try {
            // Delivers the message on the thread running this task. A PlayerException is logged
            // and rethrown inside a RuntimeException.
            PlayerInternal.deliverMessage(message);
            break;
         } catch (PlayerException playerException) {
            u_2.a("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playerException);
            throw new RuntimeException(playerException);
         }
      }
      case 27: {
         PlayerTask task = (PlayerTask)this.first;
         Event event = (Event)this.second;
         PlayerHandle handle = task.handle;
         int sdkLevel = ThreadUtils.SDK_LEVEL;
         PlayerHolder holder = (PlayerHolder)handle;
         x1_2 player = holder.player;
         int constant = x1_2.Y;
         // A null player throws here, before its p component is read.
         Objects.requireNonNull(player);
         y1_2 component = (y1_2)holder.player.p;
         EventHandle eventHandle = component.m();
         // The EventTask is built with mode 1, and its handle is stored under 1007 before the task
         // is queued under the same id and the queue is flushed.
         EventTask eventTask = new EventTask(eventHandle, event, 1);
         component.u.put(1007, eventHandle);
         component.v.queueEvent(1007, eventTask);
         component.v.flushEvents();
         break;
      }
      case 28: {
         RequestTask task = (RequestTask)this.first;
         Event event = (Event)this.second;
         Objects.requireNonNull(task);
         synchronized(event) {
         }

         RequestHandle handle = task.handle;
         int sdkLevel = ThreadUtils.SDK_LEVEL;
         PlayerHolder holder = (PlayerHolder)handle;
         y1_2 component = (y1_2)holder.player.p;
         EventHandle eventHandle = component.k();
         // Same sequence as kind 27, but the handle comes from k, the mode is 2 and the id is
         // 1020.
         EventTask eventTask = new EventTask(eventHandle, event, 2);
         component.u.put(1020, eventHandle);
         component.v.queueEvent(1020, eventTask);
         component.v.flushEvents();
         Objects.requireNonNull(holder.player);
         Objects.requireNonNull(holder.player);
         break;
      }
      default: {
         AppSetIdManager manager = (AppSetIdManager)this.first;
         TaskSource source = (TaskSource)this.second;
         // Reads the stored ID under app_set_id; null means none has been stored.
         String appSetId = AppSetIdManager.getPreferences(manager.context).getString("app_set_id", (String)null);
         long expirationTime = manager.getExpirationTime();
         // Reuses a stored ID while it is valid, otherwise generates and stores a new one
         stored: {
            AppSetException failure;
            // A stored ID is reused only while the current time is at or before its expiration
            // time. Reusing still refreshes the expiration, and a failure there fails the task.
            if (appSetId != null && System.currentTimeMillis() <= expirationTime) {
               try {
                  AppSetIdManager.refreshExpiration(manager.context);
                  break stored;
               } catch (AppSetException appSetException) {
                  failure = appSetException;
               }
            } else {
               // Otherwise a random UUID becomes the new ID. It is committed, the expiration is
               // refreshed and the creation time is stored, and a failure at any step fails the
               // task.
               appSetId = UUID.randomUUID().toString();

               try {
                  Context context = manager.context;
                  // commit writes synchronously and returns false on failure, which is how a
                  // failed write is detected here.
                  if (!AppSetIdManager.getPreferences(context).edit().putString("app_set_id", appSetId).commit()) {
                     String packageName = String.valueOf(context.getPackageName());
                     // The package name is appended to the log text only when it is not empty.
                     Log.e("AppSet", packageName.length() != 0
                           ? "Failed to store app set ID generated for App ".concat(packageName)
                           : new String("Failed to store app set ID generated for App "));
                     throw new AppSetException("Failed to store the app set ID.");
                  }

                  AppSetIdManager.refreshExpiration(context);
                  Context creationContext = manager.context;
                  SharedPreferences preferences = AppSetIdManager.getPreferences(creationContext);
                  long currentTimeMillis = System.currentTimeMillis();
                  if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                     String packageName = String.valueOf(creationContext.getPackageName());
                     Log.e("AppSet", packageName.length() != 0
                           ? "Failed to store app set ID creation time for App ".concat(packageName)
                           : new String("Failed to store app set ID creation time for App "));
                     throw new AppSetException("Failed to store the app set ID creation time.");
                  }
                  break stored;
               } catch (AppSetException appSetException) {
                  failure = appSetException;
               }
            }

            // Reached only from the catch blocks above; each success path leaves the labelled
            // block with break stored and skips this.
            source.task.setException(failure);
            return;
         }

         // Completes the task with the reused or new ID, paired with the value 1.
         AppSetIdInfo info = new AppSetIdInfo(appSetId, 1);
         source.task.setResult(info);
      }
      }

   }

   @Override
   public String toString() {
      // Only kind 25 builds a custom string, made of the class name followed by the target future.
      // Every other kind uses Object.toString.
      switch(this.kind) {
      case 25:
         ToStringBuilder builder = new ToStringBuilder(TaskRunnable.class.getSimpleName(), 7);
         SettableFuture target = (SettableFuture)this.second;
         ToStringNode node = new ToStringNode(25);
         ((ToStringNode)builder.tail).next = node;
         // Links the new node after the builder's current tail and makes it the tail, so the
         // target appears in the string.
         builder.tail = node;
         node.value = target;
         return builder.toString();
      default:
         return super.toString();
      }
   }
}
