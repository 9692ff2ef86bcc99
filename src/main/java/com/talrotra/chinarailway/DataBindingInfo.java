/*
 * Declares an empty public class with no members or behaviour.
 */
package com.talrotra.chinarailway;

public class DataBindingInfo {
}
