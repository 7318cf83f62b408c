package app.component;

import generated.GeneratedComponent;

/**
 * AppSingletonComponent extends this, which lets BaseSingletonApplication cast its component to
 * AppInitCallback.
 */
public abstract class SingletonComponentBase implements AppInitCallback,
                                                        dagger.hilt.android.internal.managers.c_2.a_2,
                                                        GeneratedComponent {}
