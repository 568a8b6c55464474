/*
 * Stand-in for the YouTube Android Player API, which no package registry serves: only the members
 * the app calls.
 */
package com.google.android.youtube.player;

/** Why a player could not be initialized. */
public enum YouTubeInitializationResult {
    SUCCESS,
    INVALID_APPLICATION_SIGNATURE
}
