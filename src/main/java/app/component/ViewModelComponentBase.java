package app.component;

import generated.GeneratedComponent;
import viewmodel.ViewModelFactory;

/**
 * ViewModelCImpl extends this and always returns an empty view model map.
 */
public abstract class ViewModelComponentBase implements ViewModelFactory.MapEntryPoint,
                                                        GeneratedComponent {}
