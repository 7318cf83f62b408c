/*
 * Declares the abstract root component of the app's Hilt graph, combining the startup callback
 * with the entry point Hilt uses to get retained-component builders.
 */
package app.component;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements AppInitCallback,
                                                        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                                                        SingletonComponent,
                                                        GeneratedComponent {}
