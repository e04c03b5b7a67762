/*
 * Qualifier annotation, kept at runtime and documented, that tells apart injected bindings sharing
 * one type.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
