/*
 * Single-method contract for anything that can be told to resume.
 */
package com.philips.moonshot.common;

public interface Resumable {
    void onResume();
}
