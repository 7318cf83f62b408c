/*
 * Builds the app's dependency graph by hand in the shape Hilt expects: one singleton component
 * plus retained, activity and view-model components, each made by a small builder that passes its
 * parent references down. The singleton owns three cached providers: a coroutine scope, an IO
 * dispatcher and a menu-entry list. Every activity component reads through them, so all injected
 * activities in one process share the same three objects. Hilt's managers reach the graph through
 * retainedComponentBuilder, then activityComponentBuilder, then ActivityBuilder.activity and
 * build, and finally the inject methods. View-model components come from the FragmentBuilder
 * returned by getHiltInternalFactoryFactory.
 */
package app.component;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import com.lanlevio.file.recovery.data.restore.app.App;
import com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity.GetFilesDeepActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity.MenuEntry;
import com.lanlevio.file.recovery.data.restore.app.ui.mainactivity.MainActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.viewdeletedimages.ViewFilesDeletedActivity;

import javax.inject.Provider;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete singleton component. Its package-private constructor is called from the component
 * supplier in BaseSingletonApplication.
 */
public final class AppSingletonComponent extends SingletonComponentBase {
    /**
     * The same object, passed to ActivityRetainedBuilder so retained components can reach the
     * singleton providers.
     */
    public final AppSingletonComponent self;

    /**
     * Kept so activity components can recover the Application from its context when building
     * view-model factories.
     */
    public final ApplicationContextModule applicationModule;

    /**
     * Cached provider of the shared coroutine scope, assigned in initialize.
     */
    public Provider<CoroutineScope> scopeProvider;

    /**
     * Cached provider of the IO dispatcher injected into GetFilesDeepActivity.
     */
    public Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Cached provider of a single list, so every injection receives the same ArrayList instance
     * rather than a new one.
     */
    public Provider<ArrayList<MenuEntry>> listProvider;

    AppSingletonComponent(ApplicationContextModule applicationModuleParam) {
        this.self = this;
        this.applicationModule = applicationModuleParam;
        // The three providers must exist before any inject call reads them; they are set here,
        // during construction.
        initialize(applicationModuleParam);

    }

    /**
     * Ids 0, 1 and 2 must match the cases in SwitchingProvider.get, and each must be paired with
     * the Provider type of the field it fills.
     */
    private void initialize(final ApplicationContextModule applicationModuleParam) {
        Provider<CoroutineScope> scopeSource = new SwitchingProvider<>(this, 0);
        // Wrap each provider in a caching provider unless it already is one
        this.scopeProvider = DoubleCheck.provider(scopeSource);
        // Id 1 stays tied to the dispatcher case. Swapping ids here or in get hands the wrong type
        // to a field and fails with ClassCastException at injection.
        Provider<CoroutineDispatcher> dispatcherSource = new SwitchingProvider<>(this, 1);
        this.dispatcherProvider = DoubleCheck.provider(dispatcherSource);
        Provider<ArrayList<MenuEntry>> listSource = new SwitchingProvider<>(this, 2);
        this.listProvider = DoubleCheck.provider(listSource);
    }

    /**
     * Called from BaseSingletonApplication.onCreate, ahead of Application.onCreate.
     */
    @Override
    public void onAppCreated(App app) {

    }

    /**
     * Each call returns a fresh builder holding this singleton, so the retained component it
     * builds can pass the singleton on to activity components.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedBuilder(self);
    }

    /**
     * One Provider class serves all three singleton bindings by switching on providerId.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final int providerId;

        /**
         * The component argument is not kept, since none of the three cases depends on another
         * binding.
         */
        public SwitchingProvider(AppSingletonComponent singletonComponent, int providerId) {
            this.providerId = providerId;
        }

        /**
         * The unchecked cast holds only while id 0 yields a CoroutineScope, 1 a
         * CoroutineDispatcher and 2 an ArrayList, as initialize expects.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (providerId) {
                // Builds a scope from a fresh Job plus the Main dispatcher. DoubleCheck makes this
                // run once, so cancelling that job cancels coroutines launched in it by any
                // activity.
                case 0: {
                    CompletableJob job = JobKt.Job(null);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    return (T) CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
                }
                case 1: {
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // Follows Dagger's contract for non-nullable provides methods: a null
                    // dispatcher fails here with NullPointerException rather than later at use.
                    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dispatcher;
                }
                // A new empty list, made only once because of the DoubleCheck wrapper.
                case 2:
                    return (T) new ArrayList<>();
                // Any id outside 0 to 2 is a wiring error and fails at the first get.
                default:
                    throw new AssertionError(providerId);
            }

        }


    }

    /**
     * Needs no input beyond the singleton parent, so build can be called straight away.
     */
    public static final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        public final AppSingletonComponent singletonComponent;

        private ActivityRetainedBuilder(AppSingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        /**
         * Each build makes a new ActivityRetainedCImpl with its own cached lifecycle provider.
         */
        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(singletonComponent);
        }

    }

    public static final class ViewModelCImpl extends ViewModelComponentBase {

        /**
         * Returns an empty map each time, matching the empty key set the activity component passes
         * to the factory.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return Collections.emptyMap();
        }

        public ViewModelCImpl(AppSingletonComponent singletonComponent,
                       ActivityRetainedCImpl activityRetainedCImpl, final SavedStateHandle savedStateHandle) {}

    }

    /**
     * Holds its singleton and retained parents so injection and view-model factories can reach
     * shared providers.
     */
    public static final class ActivityCImpl extends ActivityComponentBase {
        public final AppSingletonComponent singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        public ActivityCImpl(AppSingletonComponent singletonComponent,
                      ActivityRetainedCImpl activityRetainedComponent, final Activity activity) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;

        }

        /**
         * Resolves the Application from the module's context and fails fast if that is null. It
         * then bundles the Application with an empty key set and a FragmentBuilder for Hilt's
         * default factory.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule));
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // With no keys, Hilt's factory treats every view model as non-Hilt and hands creation
            // to the default factory.
            Set<String> keys = Collections.emptySet();
            // A new builder per call, carrying both parents so any ViewModelCImpl it builds sits
            // under this activity's retained component.
            FragmentBuilder builder = new FragmentBuilder(singletonComponent, activityRetainedComponent);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keys, builder);
        }

        @Override
        public void inject(MainActivity mainActivity) {
        }

        /**
         * Because of DoubleCheck, every call, for any activity instance, assigns the same scope,
         * dispatcher and list objects.
         */
        @Override
        public void injectGetFilesDeepActivity(GetFilesDeepActivity getFilesDeepActivity) {
            getFilesDeepActivity.coroutineScope = singletonComponent.scopeProvider.get();
            getFilesDeepActivity.coroutineDispatcher = singletonComponent.dispatcherProvider.get();
            getFilesDeepActivity.menuList = singletonComponent.listProvider.get();
        }

        /**
         * Only the scope is injected, and it is the same CoroutineScope object that
         * GetFilesDeepActivity receives.
         */
        @Override
        public void injectViewFilesDeletedActivity(ViewFilesDeletedActivity viewFilesDeletedActivity) {
            viewFilesDeletedActivity.coroutineScope = singletonComponent.scopeProvider.get();

        }

    }

    /**
     * Builds view-model components. savedStateHandle should be called before build, or build
     * passes a null handle.
     */
    public static final class FragmentBuilder implements ViewModelComponentBuilder {
        public final AppSingletonComponent singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        /**
         * Stays set after build, so reusing the builder without a new savedStateHandle call passes
         * the previous handle.
         */
        public SavedStateHandle owner;

        private FragmentBuilder(AppSingletonComponent singletonComponent,
                        ActivityRetainedCImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.owner = handle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelCImpl(singletonComponent, activityRetainedComponent, owner);
        }

    }

    /**
     * Retained component: it produces a new activity builder on each request, and every builder
     * shares this component's lifecycle provider.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        public final AppSingletonComponent singletonComponent;

        public final ActivityRetainedCImpl self;

        /**
         * Raw Provider cached by DoubleCheck, so getActivityRetainedLifecycle returns one
         * lifecycle object for the whole life of this component.
         */
        public Provider componentManagerProvider;

        private ActivityRetainedCImpl(AppSingletonComponent singletonComponent) {
            this.self = this;
            this.singletonComponent = singletonComponent;
            initialize();

        }

        private void initialize() {
            Provider source = new ActivityRetainedProvider<>(singletonComponent, this, 0);
            this.componentManagerProvider = DoubleCheck.provider(source);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast holds because ActivityRetainedProvider returns the Hilt lifecycle created
            // by its factory.
            return (ActivityRetainedLifecycle) componentManagerProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Passes this component itself, so all activity components built from it share the
            // same retained parent.
            return new ActivityBuilder(singletonComponent, self);
        }

        /**
         * Serves the single retained binding. Its constructor arguments are ignored, and get
         * creates a new lifecycle that DoubleCheck then caches.
         */
        public static final class ActivityRetainedProvider<T> implements Provider<T> {
            public ActivityRetainedProvider(AppSingletonComponent singletonComponent,
                                     ActivityRetainedCImpl retainedComponent, int providerId) {}

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }

    }

    /**
     * activity should be called before build to hand over the Activity; the setter returns the
     * builder so the calls chain.
     */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final AppSingletonComponent singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        public Activity activity;

        private ActivityBuilder(AppSingletonComponent singletonComponent,
                        ActivityRetainedCImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Each build gives a new activity component bound to the same retained parent.
            return new ActivityCImpl(singletonComponent, activityRetainedComponent, activity);
        }

    }
}
