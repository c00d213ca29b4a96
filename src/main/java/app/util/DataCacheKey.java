/*
 * Glide cache key that combines a source key with a signature key. Both keys feed the disk-cache
 * digest, and equality and hashing consider both, so equal pairs map to the same cache entry.
 */
package app.util;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class DataCacheKey implements Key {

    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source key goes into the digest before the signature; swapping the order changes the
        // resulting disk-cache key.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Both keys must be non-null here and in equals, since each is dereferenced directly.
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    public Key getSourceKey() {
        return sourceKey;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" +
                "sourceKey=" + sourceKey +
                ", signature=" + signature +
                '}';
    }
}
