/*
 * Qualifier kept at runtime; ApplicationComponent uses it to label the Context it exposes.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
