package unnamed;

import android.location.Location;

import com.lorvirio.sleepwell.mission.ScannerFragment;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/**
 * Consumer whose behaviour depends on kind. The target is cast to the matching type on every call.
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
      case 0:
        ((Collection)this.target).add(value);
        break;
      case 1:
        try {
          ((IOConsumer)this.target).accept(value);
        } catch (IOException e) {
          // Wrapped because Consumer.accept cannot throw checked exceptions.
          throw new UncheckedIOException(e);
        }
        break;
      case 2:
        ((androidx.core.util.Consumer)this.target).accept((Location)value);
        break;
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
