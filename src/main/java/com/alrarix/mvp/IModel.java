/*
 * Marker interface with no methods, implemented by model classes.
 */
package com.alrarix.mvp;

public interface IModel {
}
