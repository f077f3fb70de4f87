package app.fieldfilter;

import app.fieldfilter.internal.Preconditions;

import java.lang.reflect.Field;

public final class FieldAttributes {

    // only validates the field; nothing is stored
    public FieldAttributes(Field f) {
        Preconditions.checkNotNull(f);
    }
}
