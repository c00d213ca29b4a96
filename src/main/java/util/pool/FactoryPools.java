package util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides factory methods for constructing {@link Pools.Pool Pools} that create/reuse commonly needed
 * objects.
 */
public final class  FactoryPools {
  /**
   * This tag also goes to Log.isLoggable, which on older Android releases rejects tags longer than
   * 23 characters.
   */
  public static final String TAG = "FactoryPools";

  /**
   * Capacity used by createListPool() when no size is given.
   */
  public static final int DEFAULT_POOL_SIZE = 20;

  @NonNull
  public static <T extends Poolable> Pools.Pool<T> createPool(
          @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
    // Objects from this pool go back unchanged on release, since the resetter does nothing.
    return createPool(pool, factory, FactoryPools.<T>noOpResetter());
  }

  /**
   * Returns a new {@link Pools.Pool} implementation using the given {@link Pools.Pool} to store objects and
   * {@link FactoryPools.Factory} to construct new instances when necessary.
   *
   * @param pool The underlying {@link Pools.Pool} to use to store recycled objects.
   * @param factory The {@link FactoryPools.Factory} to use to construct new objects when the pool is
   *                empty.
   * @param resetter The {@link FactoryPools.Resetter} to use to reset recycled objects
   * before they are returned to the pool.
   * @param <T> The type of object the pool will contain.
   * @return The new non-null {@link Pools.Pool}.
   */
  @NonNull
  public static <T> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool,
                                             @NonNull Factory<T> factory,
                                             @NonNull Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  @NonNull
  public static <T> Resetter<T> noOpResetter() {
    // The unchecked cast holds for any T because the shared resetter never reads or alters its
    // argument.
    return (Resetter<T>) NO_OP_RESETTER;
  }

  @NonNull
  public static <T extends Poolable> Pools.Pool<T> createSimplePool(int size, @NonNull Factory<T> factory) {
    // SimplePool is not synchronized, so this pool must stay on one thread. SimplePool also throws
    // unless size is positive.
    Pools.Pool<T> pool = new Pools.SimplePool<T>(size);
    return createPool(pool, factory);
  }

  /**
   * Returns a new thread safe {@link Pools.Pool} of the given size that uses the given
   * {@link FactoryPools.Factory} to construct new instances when necessary.
   *
   * @param size The maximum number of objects to hold in the pool.
   * @param factory The {@link FactoryPools.Factory} to use to construct new objects.
   * @param <T> The type of object the pool will contain.
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> createSynchronizedPool(int size, @NonNull Factory<T> factory) {

    // SynchronizedPool locks acquire and release, so this pool may be shared between threads.
    Pools.Pool<T> pool = new Pools.SynchronizedPool<T>(size);
    return createPool(pool, factory);
  }

  /**
   * Returns a new thread safe {@link Pools.Pool} of {@link List Lists} with a max size of 20.
   *
   * <p> Note - All {@link List Lists} are cleared when they are released back to the pool. </p>
   *
   * @param <T> The type of objects contained in the {@link List Lists}.
   */
  @NonNull
  public static <T> Pools.Pool<List<T>> createListPool() {
    return createListPool(DEFAULT_POOL_SIZE);
  }

  /**
   * Returns a new thread safe {@link Pools.Pool} of {@link List Lists} of the given size.
   *
   * <p> Note - All {@link List Lists} are cleared when they are released back to the pool. </p>
   *
   * @param size The maximum number of {@link List Lists} to hold in the pool before
   *             discarding additional {@link List Lists}.
   * @param <T> The type of objects contained in the {@link List Lists}.
   */
  @NonNull
  public static <T> Pools.Pool<List<T>> createListPool(int size) {
    // Once size lists are held, release returns false and any further list is left for garbage
    // collection.
    Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(size);
    Factory<List<T>> factory = new Factory<List<T>>() {
      @NonNull
      @Override
      public List<T> create() {
        return new ArrayList<>();
      }
    };
    Resetter<List<T>> resetter = new Resetter<List<T>>() {
      @Override
      public void reset(@NonNull List<T> object) {
        // clear drops element references, so pooled lists keep nothing alive, while the ArrayList
        // keeps its grown capacity for reuse.
        object.clear();
      }
    };

    return createPool(pool, factory, resetter);
  }

  /**
   * Resets objects before they are returned to the pool.
   *
   * @param <T> The type of object this resetter handles.
   */
  public interface Resetter<T> {
    /**
     * Resets the given object back to a clean state to be reused.
     *
     * @param object Resets the given object back to a clean state
     */
    void reset(@NonNull T object);
  }

  /**
   * An factory for creating new instances of objects.
   *
   * @param <T> The type of object this factory will produce.
   */
  public interface Factory<T> {
    /**
     * Returns a new instance.
     */
    T create();
  }

  /**
   * An interface for objects whose recycled state is tracked by a {@link StateVerifier}.
   */
  public interface Poolable {
    /**
     * A helper object that provides methods for optionally implementing behavior enforcing state
     * assertions.
     */
    @NonNull
    StateVerifier getStateVerifier();
  }

  /**
   * A {@link Pools.Pool} wrapper. The factory is responsible for the allocation of new instances
   * when the underlying pool is empty, and the resetter for cleaning released instances.
   */
  public static final class FactoryPool<T> implements Pools.Pool<T> {

    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> pool;

    public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    /**
     * An empty pool falls back to the factory, so callers get an object either way. Every
     * Poolable, new or reused, is marked not recycled.
     */
    @Override
    public T acquire() {
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        // Creation is logged only at VERBOSE, so pool misses can be traced without logging in
        // normal runs.
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      if (result instanceof Poolable) {
        ((Poolable) result).getStateVerifier().setRecycled(false /*isRecycled*/);
      }
      return result;
    }

    /**
     * The object is marked recycled and reset before it is stored, so with a SynchronizedPool no
     * other thread can acquire it still dirty. Both steps run even when the pool is full and the
     * object is dropped.
     */
    @Override
    public boolean release(@NonNull T instance) {
      if (instance instanceof Poolable) {
        ((Poolable) instance).getStateVerifier().setRecycled(true /*isRecycled*/);
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  /**
   * One shared instance serves every type through noOpResetter.
   */
  public static final Resetter<Object> NO_OP_RESETTER =
          new Resetter<Object>() {
            @Override
            public void reset(@NonNull Object object) {
              // Do nothing.
            }
          };
}
