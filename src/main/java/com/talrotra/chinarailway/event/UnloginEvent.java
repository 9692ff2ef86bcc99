/*
 * Empty class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.talrotra.chinarailway.event;

public class UnloginEvent {
}
