/*
 * Predicate bound to one File. In modes 0 and 1 the argument is cast to an IOFileFilter, which is
 * asked to accept the file. In any other mode the argument is a wildcard pattern.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.IOFileFilter;

public final class FilterPredicate implements Predicate {
    public final /* synthetic */ File file;
    public final /* synthetic */ int mode;

    public /* synthetic */ FilterPredicate(File file, int i) {
        this.mode = i;
        this.file = file;
    }

    @Override
    public final boolean test(Object obj) {
        File file = this.file;
        switch (this.mode) {
            case 0:
                return ((IOFileFilter) obj).accept(file);
            case 1:
                return ((IOFileFilter) obj).accept(file);
            default:
                // Only the file's name is matched, not its path, and the match is case-sensitive.
                // For a file named "report.txt", the pattern "*.txt" returns true and "*.TXT"
                // returns false.
                String str = (String) obj;
                String name = file.getName();
                String[] strArr = FilenameUtils.a;
                return FilenameUtils.wildcardMatch(name, str, IOCase.SENSITIVE);
        }
    }
}
