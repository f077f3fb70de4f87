// Stands in for ARouter's @Route (com.alibaba:arouter-annotation): the served ARouter runtime finds
// routes only by scanning dex files and needs the pre-androidx support library. Kept at runtime so
// the stand-in ARouter can match a path against the activities the manifest declares.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
