/*
 * Two stage light kinds, LASER then DISCO_BALL, in that ordinal order.
 */
package com.example.stagebox.light;

public enum StageLightType {
    LASER,
    DISCO_BALL
}
