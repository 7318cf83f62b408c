/*
 * Hook that the application calls on its component during onCreate.
 */
package app.component;

import com.lanlevio.file.recovery.data.restore.app.App;

public interface AppInitCallback {
    void onAppCreated(App app);
}
