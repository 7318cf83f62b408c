/*
 * Decoder entries are filed under named buckets: getOrAddEntries creates a bucket on first use and
 * records its position in bucketOrder, and getResourceClasses walks buckets in that order to
 * gather distinct resource classes. Both methods lock on the registry instance.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Holds registered {@link ResourceDecoder}s grouped by named buckets and finds the resource
 * classes they can produce for a given data class.
 */
public class ModelRegistry {
  public final List<String> bucketOrder = new ArrayList<>();
  public final Map<String, List<Entry<?, ?>>> entriesByBucket = new HashMap<>();

  /** Returns the entry list of the bucket, registering the bucket if it is new. */
  public final synchronized List<Entry<?, ?>> getOrAddEntries(String bucket) {
    // A repeated bucket name is not appended again, so bucketOrder keeps first-registration order.
    if (!bucketOrder.contains(bucket)) {
      bucketOrder.add(bucket);
    }
    List<Entry<?, ?>> entries = entriesByBucket.get(bucket);
    if (entries == null) {
      entries = new ArrayList<>();
      entriesByBucket.put(bucket, entries);
    }
    return entries;
  }

  public synchronized <T, R> List<Class<R>> getResourceClasses(
      Class<T> modelClass, Class<R> resourceClass) {
    ArrayList<Class<R>> result = new ArrayList<>();
    for (String bucket : bucketOrder) {
      List<Entry<?, ?>> entries = entriesByBucket.get(bucket);
      // Both fields are public, so a name can sit in bucketOrder without a map entry; such buckets
      // are skipped.
      if (entries == null) {
        continue;
      }
      for (Entry entry : (List<Entry>) (List) entries) {
        // An entry matches when its data class accepts the model class and its resource class is
        // the requested type or a subtype. For example, an InputStream-to-Bitmap entry matches a
        // BufferedInputStream model asked for Object. A class already collected from an earlier
        // bucket is not added twice.
        if (entry.handles(modelClass, resourceClass) && !result.contains(entry.resourceClass)) {
          result.add(entry.resourceClass);
        }
      }
    }
    return result;
  }

  public static class Entry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> decoder;

    public Entry(
        Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    public boolean handles(Class<?> modelClass, Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(modelClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
