package storage;

import android.os.Environment;

/**
 * The app's folders on external storage.
 */
public final class RestoreState {
    /**
     * Where recovered files are copied; MainFileRecovery creates it when it starts.
     */
    public static String restoreFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.datarecoverypro";
    public static String mediaDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FileRecovery/Media";
    public static String audioDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FileRecovery/Audio";
}
