/*
 * Holds two fixed lookup tables filled once when the class loads: code to prompt, and its inverse,
 * prompt to code. Both getters return the same map instances on every call.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Liveness action codes and their on-screen prompts. Code "0" (face the screen) is the silent
 * check.
 */
public class LivenessPrompts {

    private static final Map<String, String> ACTION_TO_PROMPT = new HashMap<>();
    private static final Map<String, String> PROMPT_TO_ACTION = new HashMap<>();

    static {
        ACTION_TO_PROMPT.put("0", "请正对屏幕");
        ACTION_TO_PROMPT.put("1", "眨眨眼");
        ACTION_TO_PROMPT.put("2", "张张嘴");
        ACTION_TO_PROMPT.put("3", "左右摇头");
        ACTION_TO_PROMPT.put("4", "上下点头");
        // The inverse is built from the forward table. It is one-to-one only while all prompts are
        // distinct, so a new prompt must not repeat an existing one.
        for (Map.Entry<String, String> entry : ACTION_TO_PROMPT.entrySet()) {
            PROMPT_TO_ACTION.put(entry.getValue(), entry.getKey());
        }
    }

    public static Map<String, String> getActionToPromptMap() {
        return ACTION_TO_PROMPT;
    }

    public static Map<String, String> getPromptToActionMap() {
        return PROMPT_TO_ACTION;
    }
}
