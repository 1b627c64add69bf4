/*
 * Runnable that defers one SearchView action, chosen by mode. Mode 0 calls SearchView.d, mode 1
 * calls SearchView.e and mode 2 calls show(). Any other mode calls
 * requestFocusAndShowKeyboardIfNeeded.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final /* synthetic */ SearchView searchView;
    public final /* synthetic */ int mode;

    public /* synthetic */ SearchViewRunnable(SearchView searchView, int i) {
        this.mode = i;
        this.searchView = searchView;
    }

    @Override //java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                SearchView.d(this.searchView);
                return;
            case 1:
                SearchView.e(this.searchView);
                return;
            case 2:
                this.searchView.show();
                return;
            default:
                this.searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
