package app.util;

import java.security.MessageDigest;

import t.f_2;

public class DataCacheKey implements f_2 {

    public final f_2 sourceKey;
    public final f_2 signature;

    public DataCacheKey(f_2 sourceKey, f_2 signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // Digest order is source key, then signature; swapping them changes the resulting digest.
        sourceKey.a(messageDigest);
        signature.a(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both parts are equal. hashCode combines the same two parts, so equal
        // keys hash alike.
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    public f_2 getSourceKey() {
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
