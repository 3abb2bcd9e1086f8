// Stand-in for Unity's player class (the host engine, not rebuilt): holds the current activity and
// records each UnitySendMessage, printing it when a stream is set.
package com.unity3d.player;

import android.app.Activity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    public static Activity currentActivity;
    /** Each message as {gameObject, method, message}, in the order sent. */
    public static final List<String[]> messages = Collections.synchronizedList(new ArrayList<>());
    public static PrintStream out;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        messages.add(new String[]{gameObject, method, message});
        if (out != null) {
            out.println(gameObject + "." + method + "(" + message + ")");
        }
    }
}
