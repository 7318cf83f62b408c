/*
 * Glide ResourceDecoder from File to File: decode ignores width, height and options and wraps the
 * model unchanged in a FileDataFetcher, which throws NullPointerException for a null model.
 */
package loader.file;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

// Wraps a File model in a FileDataFetcher; every File is accepted.
public class FileModelLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File model, int width, int height, Options options) {
        File file = (File) model;
        return new FileDataFetcher(file);
    }


    @Override
    public boolean handles(File model, Options loadOptions) {
        File file = (File) model;
        return true;
    }
}
