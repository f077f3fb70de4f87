/*
 * Contract for deciding whether a given field or class is skipped.
 */
package app.fieldfilter;

public interface ExclusionStrategy {
    boolean shouldSkipField(FieldAttributes f);

    boolean shouldSkipClass(Class<?> clazz);
}
