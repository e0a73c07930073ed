/*
 * Type returned by the builder; its methods all come from FoodLoggingInjector.
 */
package com.philips.moonshot.food_logging.dependency_injection;

public interface FoodLoggingComponent extends FoodLoggingInjector {
}
