/*
 * Declares the abstract per-activity component of the app's Hilt graph. It gathers the
 * member-injection entry points for three activities and the activity's view-model factory entry
 * point.
 */
package app.component;

import app.deepscan.GetFilesDeepActivityInjector;
import app.deletedfiles.ViewFilesDeletedActivityInjector;
import app.injection.MainActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ActivityCImpl in AppSingletonComponent is the concrete subclass. It must supply every injector
 * method plus getHiltInternalFactoryFactory from ActivityEntryPoint.
 */
public abstract class ActivityComponentBase implements GetFilesDeepActivityInjector,
                                                       MainActivityInjector,
                                                       ViewFilesDeletedActivityInjector,
                                                       DefaultViewModelFactories.ActivityEntryPoint,
                                                       ActivityComponent,
                                                       GeneratedComponent {}
