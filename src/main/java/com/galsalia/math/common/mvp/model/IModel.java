package com.galsalia.math.common.mvp.model;

/**
 * Marker for model classes (the request facades).
 */
public interface IModel {
}
