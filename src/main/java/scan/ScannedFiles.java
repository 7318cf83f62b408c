package scan;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * The files the deep scan found, one list per category. GetFilesDeepActivity replaces the lists
 * before each scan; ListingFilesActivity shows them.
 */
public final class ScannedFiles {
    public static List<File> images = new LinkedList<>();
    public static List<File> videos = new LinkedList<>();
    public static List<File> audios = new LinkedList<>();
    public static List<File> documents = new LinkedList<>();
    /**
     * Files of no listed kind.
     */
    public static List<File> hiddenFiles = new LinkedList<>();
}
