/*
 * Stand-in for the Facebook SDK 3 Response: the SDK's Graph calls need Facebook's servers, which
 * can't be reached here; the stand-in Request hands one to its callback, and the app reads nothing
 * from it.
 */
package com.facebook;

public class Response {

    Response() {
    }
}
