package app.loader;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.l_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager {

    /**
     * Each call builds a new instance, and the owner must implement both lifecycle interfaces.
     */
    public static <T extends l_2 & c0_2> LoaderManager getInstance(T owner) {
        return new LoaderManagerImpl(owner, owner.l());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer,
            String[] args);

}
