/*
 * Declares a final response class that has no fields and no methods.
 */
package com.ht.cicoapp.net.response;

final public class EmptyResponse {
}
