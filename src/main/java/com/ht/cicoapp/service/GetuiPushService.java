/*
 * Subclasses the push SDK's PushService and adds no behavior of its own.
 */
package com.ht.cicoapp.service;

import com.igexin.sdk.PushService;

public class GetuiPushService extends PushService {
}
