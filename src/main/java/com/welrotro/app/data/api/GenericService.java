/*
 * Declares an empty generic interface with type parameter T and no methods.
 */
package com.welrotro.app.data.api;

public interface GenericService<T> {
}
