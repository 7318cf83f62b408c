package app.registry;

import java.util.ArrayList;
import java.util.List;

import app.codec.DataEncoder;

/** Contains all registered {@link DataEncoder}s for encoding data. */
public class EncoderRegistry  {


  public final List<Encoder<?>> encoders = new ArrayList<>();

  /** Returns the first {@link DataEncoder} whose data class accepts the given type, or null. */
  @SuppressWarnings("unchecked")
  public synchronized <Z> DataEncoder<Z> getEncoder(Class<Z> type) {

    final int size = encoders.size();
    // The first assignable entry wins, so a broad type such as Object registered early hides
    // narrower encoders added after it.
    for (int i = 0; i < size; i++) {
      final Encoder<?> encoder = encoders.get(i);
      if (encoder.dataClass.isAssignableFrom(type)) {
        return (DataEncoder<Z>) encoder.encoder;
      }
    }

    return null;
  }

  public static final class Encoder<T> {
    public final Class<T> dataClass;
    public final DataEncoder<T> encoder;

    public Encoder(Class<T> dataClass, DataEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
