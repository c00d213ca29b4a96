/*
 * Declares no fields or methods, so instances carry no data at all.
 */
package com.ht.cicoapp.bean;

public class EmptyBean {
}
