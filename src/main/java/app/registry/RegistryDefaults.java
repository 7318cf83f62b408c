/*
 * Holds one shared placeholder load path over Object types, with a single decode path that has no
 * decoders and a unit transcoder, plus a per-instance map from class keys to load paths and an
 * atomic holder for one key.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** Shared empty load chain and a cache of load chains keyed by class keys. */
public class RegistryDefaults {

  @SuppressWarnings("rawtypes")
  public static final LoadPath<?, ?, ?> EMPTY_PATH =
      new LoadPath<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new UnitTranscoder(),
                  null)),
          null);

  /**
   * ArrayMap has no internal locking, so concurrent use needs outside synchronization.
   */
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> codecs = new ArrayMap<>();

  public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();


}
