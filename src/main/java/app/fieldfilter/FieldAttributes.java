package app.fieldfilter;

import com.google.gson.internal.$Gson$Preconditions;

import java.lang.reflect.Field;

public final class FieldAttributes {

    // only validates the field; nothing is stored
    public FieldAttributes(Field f) {
        // Throws at once when the field is null.
        $Gson$Preconditions.checkNotNull(f);
    }
}
