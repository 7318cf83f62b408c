package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The loader manager of one owner: it keeps the owner's view model store, where the loaders live,
 * and dumps its own state and that of androidx's loader manager for the owner.
 */
final class LoaderManagerImpl extends LoaderManager {
    final LifecycleOwner owner;
    final ViewModelStore viewModelStore;
    final androidx.loader.app.LoaderManager loaders;

    <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManagerImpl(T owner, ViewModelStore viewModelStore) {
        this.owner = owner;
        this.viewModelStore = viewModelStore;
        this.loaders = androidx.loader.app.LoaderManager.getInstance(owner);
    }

    @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.println("LoaderManager{owner=" + owner + ", viewModelStore=" + viewModelStore + "}");
        loaders.dump(prefix + "  ", fd, writer, args);
    }
}
