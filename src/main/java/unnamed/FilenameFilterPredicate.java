/*
 * Predicate over IOFileFilter objects that asks each filter whether it accepts the stored
 * directory and name. Both mode branches make the same call, so the mode does not change the
 * result. An argument that is not an IOFileFilter fails with ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.IOFileFilter;

public final class FilenameFilterPredicate implements Predicate {
    public final /* synthetic */ File file;
    public final /* synthetic */ String name;
    public final /* synthetic */ int mode;

    public /* synthetic */ FilenameFilterPredicate(File file, String str, int i) {
        this.mode = i;
        this.file = file;
        this.name = str;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        IOFileFilter iOFileFilter = (IOFileFilter) obj;
        switch (i) {
            case 0:
                return iOFileFilter.accept(this.file, this.name);
            default:
                return iOFileFilter.accept(this.file, this.name);
        }
    }
}
