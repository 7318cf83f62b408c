package app.registry;

import app.collection.CompactMap;
import app.convert.DefaultConverter;
import app.decode.DecodeStep;
import app.decode.LoadChain;
import app.keys.ClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** Shared empty load chain and a cache of load chains keyed by class keys. */
public class RegistryDefaults {

  /**
   * Shared static placeholder built from Object types. Its single step has an empty list.
   */
  @SuppressWarnings("rawtypes")
  public static final LoadChain<?, ?, ?> EMPTY_PATH =
      new LoadChain<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodeStep<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new DefaultConverter(),
                  null)),
          null);

  public final CompactMap<ClassKey, LoadChain<?, ?, ?>> codecs = new CompactMap<>();

  public final AtomicReference<ClassKey> currentKey = new AtomicReference<>();


}
