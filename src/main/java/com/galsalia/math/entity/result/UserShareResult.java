package com.galsalia.math.entity.result;

/**
 * The current user's invitation share content. It has exactly the fields of ShareResult, which
 * Gson fills through the superclass.
 */
public class UserShareResult extends ShareResult {
}
