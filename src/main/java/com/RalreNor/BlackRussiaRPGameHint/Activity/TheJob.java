/*
 * An empty static hook: calls to it do nothing and need no instance.
 */
package com.RalreNor.BlackRussiaRPGameHint.Activity;

/**
 * MainActivity calls StartTheJob() on Android 9 and older only. Nothing in the project tells what
 * job it starts, so this is the smallest class that the call and its name allow: it starts none.
 */
public class TheJob {

    public static void StartTheJob() {
    }
}
