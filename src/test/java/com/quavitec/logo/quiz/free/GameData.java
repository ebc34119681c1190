package com.quavitec.logo.quiz.free;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavitec.logo.quiz.free.utils.Constants;

import org.robolectric.RuntimeEnvironment;

/** Test support: the game's first-launch data, written by the app's own import. */
final class GameData {

    static void freshGame() {
        // Runs the app's own first-launch import; the empty callback ignores whether it succeeded.
        Constants.initPuzzleDb(RuntimeEnvironment.getApplication(), status -> { });
    }

    static void idle() {
        // Runs every task queued on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
