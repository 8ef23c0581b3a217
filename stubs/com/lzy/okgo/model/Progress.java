// Stand-in for the OkGo 3.x library (not served): only the members this app calls.
package com.lzy.okgo.model;

/**
 * Download progress.
 */
public class Progress {
    /** Share done, from 0 to 1. */
    public float fraction;
}
