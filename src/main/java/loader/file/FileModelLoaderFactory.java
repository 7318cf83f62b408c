package loader.file;

import java.io.File;

import k3.e_2;
import k3.f_2;

import m3.v_2;

// Wraps a File model in a FileDataFetcher; every File is accepted.
public class FileModelLoaderFactory implements f_2 {
    @Override
    public v_2 a(Object model, int width, int height, e_2 options) {
        // A model that is not a File throws ClassCastException. A null model makes the
        // FileDataFetcher constructor throw.
        File file = (File) model;
        return new FileDataFetcher(file);
    }


    @Override
    public boolean b(Object model, e_2 loadOptions) {
        // Every model is accepted, so nothing filters out non-File models before a is called.
        File file = (File) model;
        return true;
    }
}
