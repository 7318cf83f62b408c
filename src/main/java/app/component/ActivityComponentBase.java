package app.component;

import app.deepscan.GetFilesDeepActivityInjector;
import app.deletedfiles.ViewFilesDeletedActivityInjector;
import app.injection.MainActivityInjector;

import generated.GeneratedComponent;
import viewmodel.ViewModelFactories;

/**
 * ActivityCImpl extends this, so one activity component injects all three activities and also
 * supplies the view model factory.
 */
public abstract class ActivityComponentBase implements GetFilesDeepActivityInjector,
                                                       MainActivityInjector,
                                                       ViewFilesDeletedActivityInjector,
                                                       ViewModelFactories.ActivityEntryPoint,
                                                       GeneratedComponent {}
