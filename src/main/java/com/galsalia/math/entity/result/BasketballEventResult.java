/*
 * An empty class: it declares no fields or methods, so only its default constructor exists.
 */
package com.galsalia.math.entity.result;

public class BasketballEventResult {
}
