// Stands in for ARouter's @Autowired (com.alibaba:arouter-annotation), see Route. It only marks the
// fields that the checked-in <Class>$$ARouter$$Autowired injectors fill.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    String name() default "";
}
