/*
 * Glide Resource that hands back the same non-null File it was built with; it reports size 1,
 * frees nothing on recycle, and gives the file's runtime class as its resource class.
 */
package loader.file;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileDataFetcher implements Resource<File> {

    public final File file;

    public FileDataFetcher(File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }
    @Override
    public void recycle() {

    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final File get() {
        return file;
    }

    @Override
    public Class getResourceClass() {
        return file.getClass();
    }
}
