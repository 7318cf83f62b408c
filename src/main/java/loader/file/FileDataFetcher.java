package loader.file;

import java.io.File;
import java.util.Objects;

import m3.v_2;

public class FileDataFetcher implements v_2 {

    public final Object file;

    public FileDataFetcher(File file) {
        // A null file throws NullPointerException with this message.
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }
    /**
     * Nothing is opened, so there is nothing to release.
     */
    @Override
    public void d() {

    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public Class c() {
        // The runtime class of the file, which may be a File subclass.
        return file.getClass();
    }
}
