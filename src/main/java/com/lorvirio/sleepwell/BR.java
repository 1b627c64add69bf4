/*
 * Empty binding-resource holder; the variable IDs used at runtime are listed in
 * DataBinderMapperImpl.InnerBrLookup.
 */
package com.lorvirio.sleepwell;

public class BR {
}
