package app.util;

/**
 * String 对。
 */
public class StringPair {
    /**
     * The first field.
     */
    public String first;

    /**
     * The second field.
     */
    public String second;
}
