/*
 * Stand-in for the host SDK's error places (com.quicksdk.ex.ExNode).
 */
package com.quicksdk.ex;

public enum ExNode {
    INIT, LOGIN, LOGOUT, PAY, EXIT
}
