/*
 * Wraps single Android platform calls that exist only on newer API levels, so callers can keep
 * each call behind their own version check.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class AndroidApiCompat {

  public static void noOp() {}

  public static int getSdkExtensionVersion30() {
    return SdkExtensions.getExtensionVersion(30);
  }

  public static int getSdkExtensionVersion1000000() {
    return SdkExtensions.getExtensionVersion(1000000);
  }

  public static ResourcesLoader newResourcesLoader() {
    return new ResourcesLoader();
  }

  public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor descriptor)
      throws IOException {
    // A null second argument loads the resource table without an asset provider.
    return ResourcesProvider.loadFromTable(descriptor, null);
  }

  public static FileDescriptor createMemfd() throws ErrnoException {
    // Creates an anonymous in-memory file with no flags; the name only labels it.
    return Os.memfd_create("temp.arsc", 0);
  }

  public static List getHistoricalExitReasons(ActivityManager manager) {
    // A null package with pid 0 and max 0 asks for every recorded exit of the calling package,
    // with no count limit.
    return manager.getHistoricalProcessExitReasons((String) null, 0, 0);
  }

  public static List getHistoricalExitReasonsFor(ActivityManager manager, String packageName) {
    // A max of 1 returns at most the newest record for the named package.
    return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
  }
}
