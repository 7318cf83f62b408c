package app.component;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.w_2;

import builders.ActivityComponentBuilder;
import builders.RetainedComponentBuilder;
import builders.ViewModelComponentBuilder;

import caching.CachedProvider;

import com.lanlevio.file.recovery.data.restore.app.App;
import com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity.GetFilesDeepActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.mainactivity.MainActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.viewdeletedimages.ViewFilesDeletedActivity;

import contexts.ContextUtils;

import coroutinecontext.ContextSet;

import coroutines.Dispatcher;
import coroutines.DispatcherPool;
import coroutines.ParentJob;
import coroutines.Scope;

import coroutinescope.ScopeFactory;

import entries.ListEntry;

import maindispatch.MainDispatcherHolder;

import modules.AppContextModule;

import providers.Provider;

import retained.RetainedLifecycle;

import viewmodel.ViewModelFactories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Root component. Activity-level parts reach the shared scope, dispatcher and list providers
 * through their singletonComponent reference.
 */
public final class AppSingletonComponent extends SingletonComponentBase {
    public final AppSingletonComponent self;

    public final AppContextModule applicationModule;

    public Provider<Scope> scopeProvider;

    public Provider<Dispatcher> dispatcherProvider;

    public Provider<ArrayList<ListEntry>> listProvider;

    /**
     * Set applicationModule before initialize, because ActivityCImpl.getFactory later reads its
     * context. initialize only builds providers and calls no get().
     */
    private AppSingletonComponent(AppContextModule applicationModuleParam) {
        this.self = this;
        this.applicationModule = applicationModuleParam;
        initialize(applicationModuleParam);

    }

    private void initialize(final AppContextModule applicationModuleParam) {
        // Ids 0, 1 and 2 must match the cases in SwitchingProvider.get. Any other id only fails,
        // with an AssertionError, on the first get().
        Provider<Scope> scopeSource = new SwitchingProvider<>(this, 0);
        Object unset = CachedProvider.UNSET;
        // Wrap each provider in a caching provider unless it already is one
        this.scopeProvider = !(scopeSource instanceof CachedProvider) ? new CachedProvider<>(scopeSource) : scopeSource;
        Provider<Dispatcher> dispatcherSource = new SwitchingProvider<>(this, 1);
        this.dispatcherProvider = !(dispatcherSource instanceof CachedProvider) ? new CachedProvider<>(dispatcherSource) : dispatcherSource;
        Provider<ArrayList<ListEntry>> listSource = new SwitchingProvider<>(this, 2);
        this.listProvider = !(listSource instanceof CachedProvider) ? new CachedProvider<>(listSource) : listSource;
    }

    @Override
    public void onAppCreated(App app) {

    }

    @Override
    public RetainedComponentBuilder b() {
        // Each call returns a new builder tied to this same singleton component.
        return new ActivityRetainedBuilder(self);
    }

    /**
     * One provider class serves three bindings, chosen by providerId. The component argument is
     * not stored.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final int providerId;

        public SwitchingProvider(AppSingletonComponent singletonComponent, int providerId) {
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (providerId) {
                case 0: {
                    // Each call builds a scope from a new job with no parent, combined with the
                    // main dispatcher.
                    ParentJob job = new ParentJob(null);
                    Dispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
                    return (T) ScopeFactory.create(ContextSet.Element.Defaults.plus(job, MainDispatcherHolder.dispatcher));
                }
                case 1: {
                    Dispatcher dispatcher = DispatcherPool.backgroundDispatcher;
                    // If the background dispatcher is null, this fails here with
                    // NullPointerException instead of handing null to an injected field.
                    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dispatcher;
                }
                case 2:
                    // Every direct call creates a new empty list.
                    return (T) new ArrayList<>();
                default:
                    throw new AssertionError(providerId);
            }

        }


    }

    public static final class ActivityRetainedBuilder implements RetainedComponentBuilder {
        public final AppSingletonComponent singletonComponent;

        private ActivityRetainedBuilder(AppSingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

    }

    public static final class ViewModelCImpl extends ViewModelComponentBase {

        @Override
        public Map<String, Provider<androidx.lifecycle.z_2>> getViewModelMap() {
            // No view models are bound, so any lookup in this map finds nothing.
            return Collections.emptyMap();
        }

        public ViewModelCImpl(AppSingletonComponent singletonComponent,
                       ActivityRetainedCImpl activityRetainedCImpl, final w_2 savedStateHandle) {}

    }

    public static final class ActivityCImpl extends ActivityComponentBase {
        public final AppSingletonComponent singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        public ActivityCImpl(AppSingletonComponent singletonComponent,
                      ActivityRetainedCImpl activityRetainedComponent, final Activity activity) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;

        }

        @Override
        public ViewModelFactories.InternalFactory getFactory() {
            // Needs applicationModule's context to resolve to an Application. If it does not,
            // requireNonNull throws with the message below.
            Application application = ContextUtils.getApplication(singletonComponent.applicationModule.context);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // The key set is empty, which matches the empty map from
            // ViewModelCImpl.getViewModelMap.
            Set<String> keys = Collections.emptySet();
            FragmentBuilder builder = new FragmentBuilder(singletonComponent, activityRetainedComponent);
            return new ViewModelFactories.InternalFactory(application, keys, builder);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public void injectGetFilesDeepActivity(GetFilesDeepActivity getFilesDeepActivity) {
            // Each field is filled from the singleton-level providers, so every activity reads the
            // same provider objects.
            getFilesDeepActivity.coroutineScope = singletonComponent.scopeProvider.get();
            getFilesDeepActivity.coroutineDispatcher = singletonComponent.dispatcherProvider.get();
            getFilesDeepActivity.menuList = singletonComponent.listProvider.get();
        }

        @Override
        public void injectViewFilesDeletedActivity(ViewFilesDeletedActivity viewFilesDeletedActivity) {
            // This activity receives only the coroutine scope, not the dispatcher or the list.
            viewFilesDeletedActivity.coroutineScope = singletonComponent.scopeProvider.get();

        }

    }

    public static final class FragmentBuilder implements ViewModelComponentBuilder {
        public final AppSingletonComponent singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        public w_2 owner;

        private FragmentBuilder(AppSingletonComponent singletonComponent,
                        ActivityRetainedCImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

    }

    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        public final AppSingletonComponent singletonComponent;

        public final ActivityRetainedCImpl self;

        public Provider componentManagerProvider;

        private ActivityRetainedCImpl(AppSingletonComponent singletonComponent) {
            this.self = this;
            this.singletonComponent = singletonComponent;
            initialize();

        }

        private void initialize() {
            // The provider ignores its arguments and id, and creates a new object on each get().
            // Wrapping it is what lets b() go through the CachedProvider.
            Provider source = new ActivityRetainedProvider<>(singletonComponent, this, 0);
            Object unset = CachedProvider.UNSET;
            this.componentManagerProvider = !(source instanceof CachedProvider) ? new CachedProvider<>(source) : source;
        }

        @Override
        public RetainedLifecycle b() {
            // The cast throws ClassCastException if the provider returns anything other than a
            // RetainedLifecycle.
            return (RetainedLifecycle) componentManagerProvider.get();
        }

        @Override
        public ActivityComponentBuilder a() {
            // Each call returns a new builder that shares this retained component.
            return new ActivityBuilder(singletonComponent, self);
        }

        public static final class ActivityRetainedProvider<T> implements Provider<T> {
            public ActivityRetainedProvider(AppSingletonComponent singletonComponent,
                                     ActivityRetainedCImpl retainedComponent, int providerId) {}

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
            }
        }

    }

    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final AppSingletonComponent singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        public Activity activity;

        private ActivityBuilder(AppSingletonComponent singletonComponent,
                        ActivityRetainedCImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

    }
}
