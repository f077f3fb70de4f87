/*
 * Contract mapping a reflected Field to the name string used for it.
 */
package app.fieldfilter;

import java.lang.reflect.Field;

public interface FieldNamingStrategy {
    String translateName(Field f);
}
