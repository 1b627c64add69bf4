package unnamed;

import com.lorvirio.sleepwell.mission.ScannerFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.function.Consumer;

/**
 * Consumer whose one remaining branch serves every kind: the target is cast to ScannerFragment on
 * every call.
 */
public final class ConsumerDispatcher implements Consumer {
  public final int kind;
  public final Object target;

  public ConsumerDispatcher(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch(this.kind) {
      default:
        ScannerFragment fragment = (ScannerFragment)this.target;
        Boolean success = (Boolean)value;
        // Unboxing throws NullPointerException for a null value. Only false shows the snackbar,
        // and -1 is the short duration.
        if(!success) {
          Snackbar.make(fragment.requireView(), 2131952130, -1).show();
        }
        break;
    }

  }
}
