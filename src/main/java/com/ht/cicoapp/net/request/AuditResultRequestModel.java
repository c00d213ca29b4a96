/*
 * Holds fixed values of limit 10, page 1 and status 1, with no constructor or setters to change
 * them.
 */
package com.ht.cicoapp.net.request;

public class AuditResultRequestModel {

    /**
     * limit : 10
     * pageNumber : 1
     * status : 1
     */

    private int limit = 10;
    private int pageNumber = 1;
    private int status = 1;
}
