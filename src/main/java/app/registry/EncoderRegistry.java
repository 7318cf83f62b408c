package app.registry;

import java.util.ArrayList;
import java.util.List;


/** Contains all registered {@link com.bumptech.glide.load.Encoder}s for encoding data. */
public class EncoderRegistry  {


  public final List<Encoder<?>> encoders = new ArrayList<>();

  /** Returns the first {@link com.bumptech.glide.load.Encoder} whose data class accepts the given type, or null. */
  @SuppressWarnings("unchecked")
  public synchronized <Z> com.bumptech.glide.load.Encoder<Z> getEncoder(Class<Z> type) {

    final int size = encoders.size();
    // The first assignable entry wins, so a broad type such as Object registered early hides
    // narrower encoders added after it.
    for (int i = 0; i < size; i++) {
      final Encoder<?> encoder = encoders.get(i);
      if (encoder.dataClass.isAssignableFrom(type)) {
        return (com.bumptech.glide.load.Encoder<Z>) encoder.encoder;
      }
    }

    return null;
  }

  public static final class Encoder<T> {
    public final Class<T> dataClass;
    public final com.bumptech.glide.load.Encoder<T> encoder;

    public Encoder(Class<T> dataClass, com.bumptech.glide.load.Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
