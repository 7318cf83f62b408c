package app.component;

import generated.GeneratedComponent;
import scopes.RetainedComponent;

/**
 * ActivityRetainedCImpl extends this and supplies the activity builder and the retained lifecycle.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedComponent {}
