/*
 * Declares an empty public class with no members or behavior.
 */
package com.philips.moonshot.data_model;

public class DataModelStub {
}
