/*
 * Declares the abstract view-model component type; ViewModelCImpl supplies the view-model map that
 * Hilt's factory reads through its entry point.
 */
package app.component;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
                                                        ViewModelComponent,
                                                        GeneratedComponent {}
