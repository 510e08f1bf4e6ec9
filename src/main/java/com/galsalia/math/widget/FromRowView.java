/*
 * Declares no fields or methods, so instances hold no state.
 */
package com.galsalia.math.widget;

public class FromRowView {
}
