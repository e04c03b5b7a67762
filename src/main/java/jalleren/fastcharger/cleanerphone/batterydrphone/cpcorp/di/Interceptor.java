/*
 * Qualifier annotation, kept at runtime and documented, that marks one binding apart from others
 * of its type.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Interceptor {
}
