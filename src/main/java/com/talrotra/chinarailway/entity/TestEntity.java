/*
 * Declares an empty class holding no fields, methods or state.
 */
package com.talrotra.chinarailway.entity;

public class TestEntity {
}
